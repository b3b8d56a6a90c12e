package base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import injection.HasAndroidInjector;
import uz.activemedia.udic.russian.R;

/**
 * The screens' base: the activity injects each screen when it is attached.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasAndroidInjector) requireActivity()).getAndroidInjector().inject(this);
    }

    /** Shows the screen in the activity's container, "back" returning here. */
    public final void open(Fragment screen) {
        getParentFragmentManager().beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
    }

    public final void back() {
        getParentFragmentManager().popBackStack();
    }
}
