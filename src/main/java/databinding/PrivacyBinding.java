/*
 * Holds privacy policy screen views that the caller has already found and passes in; it does no
 * lookups itself. getRoot returns the ConstraintLayout root, and the other three views are public
 * final fields.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of screen_private_policy. */
public final class PrivacyBinding {
    private final ConstraintLayout rootView;
    public final TextView actionText;
    public final ImageView buttonBack;
    public final TextView policyText;

    public PrivacyBinding(ConstraintLayout rootView, TextView actionText, ImageView buttonBack, TextView policyText) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.buttonBack = buttonBack;
        this.policyText = policyText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
