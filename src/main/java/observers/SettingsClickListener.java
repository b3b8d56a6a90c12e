/*
 * Index 0 opens PrivacyPolicyScreen through open, which adds it to the back stack, so back returns
 * to settings.
 */
package observers;

import android.view.View;

import uz.activemedia.udic.russian.presentation.ui.screens.PrivacyPolicyScreen;
import uz.activemedia.udic.russian.presentation.ui.screens.SettingsScreen;

/** 0 opens the privacy policy, 1 goes back. */
public final class SettingsClickListener implements View.OnClickListener {
    private final SettingsScreen screen;
    private final int index;

    public SettingsClickListener(SettingsScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            screen.open(new PrivacyPolicyScreen());
        } else {
            screen.back();
        }
    }
}
