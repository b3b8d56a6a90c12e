/*
 * Fragment that shows a policy text. onCreateView inflates the layout and keeps the root,
 * actionText, buttonBack and policyText in a PrivacyBinding, and throws if any of them is missing.
 * onViewCreated sets the back button's listener and observes two LiveData streams from the view
 * model under the view's lifecycle. The view model has to be assigned before onViewCreated runs.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import callbacks.ViewObserver;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScreenClickListener;

import databinding.PrivacyBinding;

import observers.ScreenObserver;

import uz.activemedia.udic.russian.R;

import viewmodels.PolicyViewModel;

import views.ViewFinder;

import wrappers.ObserverWrapper;

public final class PrivacyPolicyScreen extends BaseFragment {
    public static final int LAYOUT_FLAG = 0;
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public PrivacyBinding binding;
    /**
     * Assigned from outside this class; onViewCreated throws if it is still null.
     */
    public PolicyViewModel viewModel;
    /**
     * Built with the int 0; SplashScreen builds its own ScreenObserver with 1.
     */
    public final ScreenObserver policyObserver = new ScreenObserver(this, 0);

    /**
     * viewModel is checked before use and throws if it was never assigned. The binding must
     * come from onCreateView.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PrivacyBinding privacyBinding = this.binding;
        Intrinsics.checkNotNull(privacyBinding);
        // The binding is checked before the view model, so a missing binding fails first even if
        // viewModel is also unset.
        privacyBinding.buttonBack.setOnClickListener(new ScreenClickListener(11, this));
        PolicyViewModel policyViewModel = this.viewModel;
        if (policyViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // statusData gets a fresh observer on each call: a ViewObserver with the int 19, wrapped
        // with the int 2. policyData reuses the field observer.
        policyViewModel.statusData.observe(getViewLifecycleOwner(), new ObserverWrapper(new ViewObserver(19, this), 2));
        policyViewModel.policyData.observe(getViewLifecycleOwner(), this.policyObserver);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.screen_private_policy, viewGroup, false);
        // i is moved to each ID before its lookup, so the exception below names the view that
        // failed.
        int i = R.id.actionText;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.actionText);
        if (textView != null) {
            i = R.id.buttonBack;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.buttonBack);
            if (imageView != null) {
                i = R.id.policyText;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.policyText);
                if (textView2 != null) {
                    // Built only after all three views are found; the root is cast to
                    // ConstraintLayout.
                    this.binding = new PrivacyBinding((ConstraintLayout) inflate, textView, imageView, textView2);
                    return this.binding.getRoot();
                }
            }
        }
        // Reached only when a lookup returned null.
        resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding, so onCreateView has to run again before onViewCreated can use it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
