/*
 * Two observers share one class, and index picks which. The screen is cast to PrivacyPolicyScreen
 * only in case 0, so case 1 works with any Fragment.
 */
package observers;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import uz.activemedia.udic.russian.R;
import uz.activemedia.udic.russian.presentation.ui.screens.MainScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.PrivacyPolicyScreen;

/** 0 shows the policy text in policyText, 1 opens MainScreen in place of the splash. */
public final class ScreenObserver implements Observer<Object> {
    private final Fragment screen;
    private final int index;

    public ScreenObserver(Fragment screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        switch (index) {
            case 0:
                ((PrivacyPolicyScreen) screen).binding.policyText.setText(Html.fromHtml((String) value));
                break;
            case 1:
                // No addToBackStack here, so back does not return to the screen being replaced.
                screen.getParentFragmentManager().beginTransaction().replace(R.id.container, new MainScreen()).commit();
                break;
        }
    }
}
