/*
 * Splash fragment with a layout that has no bound children. onCreateView only inflates and returns
 * the root. onViewCreated observes the view model's splashData with a single observer under the
 * view's lifecycle, so viewModel has to be assigned before then.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import observers.ScreenObserver;

import uz.activemedia.udic.russian.R;

import viewmodels.SplashViewModel;

public final class SplashScreen extends BaseFragment {
    public static final int LAYOUT_FLAG = 0;
    /**
     * Built with the int 1; PrivacyPolicyScreen uses 0 for its own ScreenObserver.
     */
    public final ScreenObserver splashObserver = new ScreenObserver(this, 1);
    public SplashViewModel viewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Throws an uninitialized-property exception naming viewModel if it was never assigned.
        SplashViewModel splashViewModel = this.viewModel;
        if (splashViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // splashObserver is a field, so the same instance is passed each time onViewCreated runs.
        splashViewModel.splashData.observe(getViewLifecycleOwner(), this.splashObserver);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.screen_splash, viewGroup, false);
        // A null inflate result throws a NullPointerException with the message "rootView";
        // otherwise the root is cast to ConstraintLayout.
        if (inflate != null) {
            return (ConstraintLayout) inflate;
        }
        throw new NullPointerException("rootView");
    }

    /**
     * No binding is kept here, so there is nothing to clear beyond the superclass call.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
