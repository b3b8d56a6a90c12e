/*
 * Fragment for a lost connection. onCreateView inflates its layout, checks that the buttonRepeat,
 * description, image and title views exist and keeps the root and button in an ErrorBinding built
 * with the int 1. onViewCreated only sets the button's click listener, and onDestroyView clears
 * the binding.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScreenClickListener;

import databinding.ErrorBinding;

import uz.activemedia.udic.russian.R;

import views.ViewFinder;

public final class NotConnectionScreen extends BaseFragment {
    public static final int LAYOUT_FLAG = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public ErrorBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ErrorBinding errorBinding = this.binding;
        Intrinsics.checkNotNull(errorBinding);
        // The listener is built with the int 10 and this fragment.
        errorBinding.button.setOnClickListener(new ScreenClickListener(10, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.screen_not_connection, viewGroup, false);
        // i tracks the ID being looked up, so a missing view is named in the exception below. If
        // title alone is missing, i is R.id.title.
        int i = R.id.buttonRepeat;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.buttonRepeat);
        if (appCompatButton != null) {
            i = R.id.description;
            if (ViewFinder.findChildViewById(inflate, R.id.description) != null) {
                i = R.id.image;
                if (ViewFinder.findChildViewById(inflate, R.id.image) != null) {
                    i = R.id.title;
                    if (ViewFinder.findChildViewById(inflate, R.id.title) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // The same binding type as ErrorServerScreen, but with 1 as its last
                        // argument.
                        this.binding = new ErrorBinding(constraintLayout, appCompatButton, 1);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Drops the binding; onViewCreated must not run again until onCreateView has rebuilt it.
        super.onDestroyView();
        this.binding = null;
    }
}
