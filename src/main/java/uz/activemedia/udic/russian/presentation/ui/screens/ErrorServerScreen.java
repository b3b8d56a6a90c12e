/*
 * Fragment shown for a server error. onCreateView inflates its layout, confirms four child views
 * exist and keeps the root and button in an ErrorBinding built with the int 0. onViewCreated
 * registers a back-press callback on the activity's dispatcher for the view's lifecycle and sets
 * the button's click listener. onDestroyView clears the binding again.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import callbacks.ViewObserver;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScreenClickListener;

import databinding.ErrorBinding;

import uz.activemedia.udic.russian.R;

import views.ViewFinder;

public final class ErrorServerScreen extends BaseFragment {
    public static final int LAYOUT_FLAG = 0;
    /**
     * Set by onCreateView and cleared by onDestroyView.
     */
    public ErrorBinding binding;

    /**
     * Adds a back-press callback on the activity's dispatcher, then wires the button. The binding
     * must already come from onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // This runs before the binding check below, so if the binding were null the callback would
        // already be registered when the check throws.
        ViewFinder.addCallback(dispatcher, getViewLifecycleOwner(), new ViewObserver(17, this));
        ErrorBinding errorBinding = this.binding;
        Intrinsics.checkNotNull(errorBinding);
        errorBinding.button.setOnClickListener(new ScreenClickListener(9, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.screen_error_server, viewGroup, false);
        // The button is the only one of the four views kept; description, image and title are
        // checked for presence only.
        int i = R.id.buttonLeaveApp;
        AppCompatButton appCompatButton = (AppCompatButton) ViewFinder.findChildViewById(inflate, R.id.buttonLeaveApp);
        if (appCompatButton != null) {
            i = R.id.description;
            if (ViewFinder.findChildViewById(inflate, R.id.description) != null) {
                i = R.id.image;
                if (ViewFinder.findChildViewById(inflate, R.id.image) != null) {
                    i = R.id.title;
                    if (ViewFinder.findChildViewById(inflate, R.id.title) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        // ErrorBinding is shared with NotConnectionScreen, which passes 1 here in
                        // place of 0.
                        this.binding = new ErrorBinding(constraintLayout, appCompatButton, 0);
                        return constraintLayout;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i then names the missing view, for example
        // R.id.image when the button and description were both found.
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
