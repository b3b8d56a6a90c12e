/*
 * One Function1 serves three callbacks, and the index given at construction picks which. The
 * screen is cast to BaseFragment in the constructor, so a fragment of another type fails there
 * rather than on the first call. An index outside the three does nothing, and each call returns
 * Unit.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uz.activemedia.udic.russian.presentation.ui.screens.ErrorServerScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.NotConnectionScreen;
import viewmodels.PolicyViewModel;

/**
 * 17 Server error back press (leaves the app), 19 Privacy policy load status (opens the Not
 * connection or the Server error screen), 20 Settings back press (back).
 */
public final class ViewObserver implements Function1<Object, Unit> {
    private final int index;
    private final BaseFragment screen;

    public ViewObserver(int index, Fragment screen) {
        this.index = index;
        this.screen = (BaseFragment) screen;
    }

    @Override
    public Unit invoke(Object value) {
        switch (index) {
            case 17:
                // Finishes the hosting activity, not just this screen.
                screen.requireActivity().finish();
                break;
            case 19:
                // Calling equals on the boxed constant makes a null or non-Integer value match
                // neither case, so any other status opens no screen.
                if (Integer.valueOf(PolicyViewModel.NO_CONNECTION).equals(value)) {
                    // open puts the screen on the back stack, so back returns to the policy
                    // screen.
                    screen.open(new NotConnectionScreen());
                } else if (Integer.valueOf(PolicyViewModel.SERVER_ERROR).equals(value)) {
                    screen.open(new ErrorServerScreen());
                }
                break;
            case 20:
                screen.back();
                break;
        }
        return Unit.INSTANCE;
    }
}
