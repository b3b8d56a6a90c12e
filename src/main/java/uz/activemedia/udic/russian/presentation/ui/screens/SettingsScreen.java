/*
 * Settings fragment. onCreateView inflates the layout, confirms thirteen child views exist and
 * keeps the root and seven of them in a SettingsBinding. onViewCreated first seeds storedData and
 * sizeData from the view model's repository, then sets click listeners on the three size buttons,
 * the policy row and the back button, registers a back-press callback, and only then observes the
 * size, language and settings LiveData under the view's lifecycle. viewModel must be assigned
 * before onViewCreated, and its repository must be a SettingsState.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseFragment;

import callbacks.ViewObserver;

import kotlin.jvm.internal.Intrinsics;

import databinding.SettingsBinding;

import observers.ClickObserver;
import observers.SettingsClickListener;
import observers.SettingsObserver;

import settings.SettingsState;

import uz.activemedia.udic.russian.R;

import viewmodels.SettingsViewModel;

import views.ViewFinder;

public final class SettingsScreen extends BaseFragment {
    public static final int LAYOUT_FLAG = 0;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public SettingsBinding binding;
    public SettingsViewModel viewModel;
    /**
     * The three observers differ only by the int 0, 1 or 2. As fields, the same instances are
     * reused each time the view is recreated.
     */
    public final SettingsObserver settingsObserver = new SettingsObserver(this, 0);
    public final SettingsObserver sizeObserver = new SettingsObserver(this, 1);
    public final SettingsObserver langObserver = new SettingsObserver(this, 2);

    /**
     * Throws an uninitialized-property exception naming viewModel when it was never assigned.
     */
    public final SettingsViewModel getViewModel() {
        SettingsViewModel settingsViewModel = this.viewModel;
        if (settingsViewModel != null) {
            return settingsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        SettingsViewModel viewModel = getViewModel();
        // The cast throws ClassCastException if the repository has any other type.
        SettingsState repository = (SettingsState) viewModel.repository;
        // These values are set before any observer attaches. LiveData hands its latest value to an
        // observer when it becomes active, so sizeObserver receives the seeded size once it is
        // attached below.
        viewModel.storedData.setValue(repository.preferences.getStoredValue());
        viewModel.sizeData.setValue(repository.getSize());
        SettingsBinding settingsBinding = this.binding;
        Intrinsics.checkNotNull(settingsBinding);
        // Each size button gets its own ClickObserver holding this fragment, the binding and an
        // index: 0 for small, 1 for medium, 2 for large.
        settingsBinding.buttonSmall.setOnClickListener(new ClickObserver(this, settingsBinding, 0));
        settingsBinding.buttonMedium.setOnClickListener(new ClickObserver(this, settingsBinding, 1));
        settingsBinding.buttonLarge.setOnClickListener(new ClickObserver(this, settingsBinding, 2));
        // The same listener class serves both views and is told apart by the int: 0 for the policy
        // row, 1 for the back button.
        settingsBinding.privatePolicy.setOnClickListener(new SettingsClickListener(this, 0));
        settingsBinding.buttonBack.setOnClickListener(new SettingsClickListener(this, 1));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // The back-press callback uses the ViewObserver built with the int 20 and is tied to the
        // view's lifecycle owner.
        ViewFinder.addCallback(dispatcher, getViewLifecycleOwner(), new ViewObserver(20, this));
        // Attached last to the view's lifecycle, in the order size, language, settings.
        getViewModel().sizeData.observe(getViewLifecycleOwner(), this.sizeObserver);
        getViewModel().langData.observe(getViewLifecycleOwner(), this.langObserver);
        getViewModel().settingsData.observe(getViewLifecycleOwner(), this.settingsObserver);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String s;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.screen_settings, viewGroup, false);
        // Thirteen lookups in a row. i is set before each one, so the exception names the first
        // missing view. If exampleItem is missing, for instance, the message ends with its
        // resource name.
        int i = R.id.about;
        // about, actionText, all, exampleItem, textPrivatePolity and textTwo are checked for
        // presence only and are not passed to the binding.
        if (ViewFinder.findChildViewById(inflate, R.id.about) != null) {
            i = R.id.actionText;
            if (ViewFinder.findChildViewById(inflate, R.id.actionText) != null) {
                i = R.id.all;
                if (ViewFinder.findChildViewById(inflate, R.id.all) != null) {
                    i = R.id.buttonBack;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.buttonBack);
                    if (imageView != null) {
                        i = R.id.buttonLarge;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonLarge);
                        if (textView != null) {
                            i = R.id.buttonMedium;
                            TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonMedium);
                            if (textView2 != null) {
                                i = R.id.buttonSmall;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.buttonSmall);
                                if (textView3 != null) {
                                    i = R.id.exampleItem;
                                    if (ViewFinder.findChildViewById(inflate, R.id.exampleItem) != null) {
                                        i = R.id.privatePolicy;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.privatePolicy);
                                        if (linearLayout != null) {
                                            i = R.id.subTitleSettings;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(inflate, R.id.subTitleSettings);
                                            if (textView4 != null) {
                                                i = R.id.textPrivatePolity;
                                                if (ViewFinder.findChildViewById(inflate, R.id.textPrivatePolity) != null) {
                                                    i = R.id.textTwo;
                                                    if (ViewFinder.findChildViewById(inflate, R.id.textTwo) != null) {
                                                        i = R.id.titleSettings;
                                                        TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.titleSettings);
                                                        if (textView5 != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                            // The root plus seven views: back button, the large,
                                                            // medium and small buttons, the policy row, the
                                                            // subtitle and the title.
                                                            this.binding = new SettingsBinding(constraintLayout, imageView, textView, textView2, textView3, linearLayout, textView4, textView5);
                                                            return constraintLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    /**
     * Drops the binding. onViewCreated reads it and needs onCreateView to have run again first.
     */
    @Override
    public final void onDestroyView() {
        // After this, onViewCreated's null check fails until onCreateView builds a new binding.
        super.onDestroyView();
        this.binding = null;
    }
}
