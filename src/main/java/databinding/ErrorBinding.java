package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of screen_error_server (n = 0) and screen_not_connection (n = 1). */
public final class ErrorBinding {
    public final AppCompatButton button;

    public ErrorBinding(ConstraintLayout rootView, AppCompatButton button, int n) {
        this.button = button;
    }
}
