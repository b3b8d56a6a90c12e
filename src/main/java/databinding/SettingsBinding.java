/*
 * Holds the settings screen views that the caller finds and passes in, exposing them as final
 * fields and the root through getRoot. SettingsObserver writes the example word into titleSettings
 * and subTitleSettings and marks the three size buttons. A view the binding does not keep, such as
 * textTwo, has to be found through getRoot, as SettingsObserver does.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of screen_settings that the screen keeps. */
public final class SettingsBinding {
    private final ConstraintLayout rootView;
    public final ImageView buttonBack;
    public final TextView buttonLarge;
    public final TextView buttonMedium;
    public final TextView buttonSmall;
    public final LinearLayout privatePolicy;
    public final TextView subTitleSettings;
    public final TextView titleSettings;

    public SettingsBinding(ConstraintLayout rootView, ImageView buttonBack, TextView buttonLarge, TextView buttonMedium,
                           TextView buttonSmall, LinearLayout privatePolicy, TextView subTitleSettings, TextView titleSettings) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonLarge = buttonLarge;
        this.buttonMedium = buttonMedium;
        this.buttonSmall = buttonSmall;
        this.privatePolicy = privatePolicy;
        this.subTitleSettings = subTitleSettings;
        this.titleSettings = titleSettings;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
