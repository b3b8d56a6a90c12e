package base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import injection.HasAndroidInjector;
import uz.activemedia.udic.russian.R;

/**
 * The screens' base: the activity injects each screen when it is attached. The Java screens
 * override the short names: x = onCreateView, H = onViewCreated, y = onDestroyView.
 */
public abstract class BaseFragment extends Fragment {
    /** Set by y(), the end of onDestroyView. */
    public boolean E;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((HasAndroidInjector) requireActivity()).getAndroidInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container, savedInstanceState);
    }

    public View x(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        H(view);
    }

    public void H(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        y();
    }

    public void y() {
        E = true;
    }

    /** requireActivity() */
    public final Host K() {
        return new Host(requireActivity());
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner n() {
        return getViewLifecycleOwner();
    }

    /** requireContext() */
    public final Context L() {
        return requireContext();
    }

    /** Shows the screen in the activity's container, "back" returning here. */
    public final void open(Fragment screen) {
        getParentFragmentManager().beginTransaction().replace(R.id.container, screen).addToBackStack(null).commit();
    }

    public final void back() {
        getParentFragmentManager().popBackStack();
    }

    public static final class Host {
        private final FragmentActivity activity;

        Host(FragmentActivity activity) {
            this.activity = activity;
        }

        /** The activity's OnBackPressedDispatcher. */
        public OnBackPressedDispatcher l() {
            return activity.getOnBackPressedDispatcher();
        }
    }
}
