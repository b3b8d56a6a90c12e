package listeners;

import android.view.View;

import base.BaseFragment;

/**
 * The screens' click listeners, told apart by index: 8 Bookmarks back, 9 Server error "leave app",
 * 10 Not connection "repeat" (back to the screen that failed, which tries again), 11 Privacy policy back.
 */
public final class ScreenClickListener implements View.OnClickListener {
    private final int index;
    private final Object screen;

    public ScreenClickListener(int index, Object screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        BaseFragment fragment = (BaseFragment) screen;
        switch (index) {
            case 9:
                fragment.requireActivity().finish();
                break;
            case 8:
            case 10:
            case 11:
                fragment.back();
                break;
        }
    }
}
