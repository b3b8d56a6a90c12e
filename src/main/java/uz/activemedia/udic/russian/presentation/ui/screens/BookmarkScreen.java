/*
 * Fragment that shows a bookmark list. onCreateView inflates the layout, checks that each required
 * child view exists and keeps them in a TabBinding. onViewCreated then wires the back button,
 * attaches the lazily built adapter to the list, sets its item listener and subscribes five
 * observers to the view model's LiveData under the view's lifecycle. viewModel has to be assigned
 * from outside before onViewCreated runs, or getViewModel throws.
 */
package uz.activemedia.udic.russian.presentation.ui.screens;

import adapters.BookmarkAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScreenClickListener;

import databinding.TabBinding;

import factories.AdapterFactory;

import kotlin.LazyKt;

import kotlin.Lazy;

import listeners.AdapterClickListener;

import observers.BookmarkObserver;

import uz.activemedia.udic.russian.R;

import viewmodels.BookmarkViewModel;

import views.ViewFinder;

public final class BookmarkScreen extends BaseFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Holds a value only between onCreateView and onDestroyView; it is null at any other time.
     */
    public TabBinding binding;
    public BookmarkViewModel viewModel;
    /**
     * AdapterFactory builds the adapter on the first getValue and the same instance is returned
     * afterwards, so it outlives a destroyed view and is reattached to each new RecyclerView.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * The five observers differ only in their int argument, 0 to 4, one per LiveData stream
     * subscribed in onViewCreated. As fields, they are the same instances on every view
     * recreation.
     */
    public final BookmarkObserver bookmarkObserver = new BookmarkObserver(this, 0);
    public final BookmarkObserver listObserver = new BookmarkObserver(this, 1);
    public final BookmarkObserver emptyObserver = new BookmarkObserver(this, 2);
    public final BookmarkObserver loadingObserver = new BookmarkObserver(this, 3);
    public final BookmarkObserver errorObserver = new BookmarkObserver(this, 4);

    public final BookmarkAdapter getAdapter() {
        return (BookmarkAdapter) this.adapterLazy.getValue();
    }

    /**
     * Returns the assigned view model, or throws an uninitialized-property exception naming
     * viewModel when nothing was assigned.
     */
    public final BookmarkViewModel getViewModel() {
        BookmarkViewModel bookmarkViewModel = this.viewModel;
        if (bookmarkViewModel != null) {
            return bookmarkViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        // Not reachable, because the call above always throws; it only keeps the method from
        // ending without a return.
        throw null;
    }

    /**
     * Wires the built view. It needs the binding set by onCreateView and not yet cleared by
     * onDestroyView, or the null check fails.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        TabBinding tabBinding = this.binding;
        Intrinsics.checkNotNull(tabBinding);
        // The listener is built with the int 8 and this fragment.
        tabBinding.buttonBack.setOnClickListener(new ScreenClickListener(8, this));
        BookmarkAdapter bookmarkAdapter = getAdapter();
        RecyclerView recyclerView = tabBinding.bookmarkList;
        recyclerView.setAdapter(bookmarkAdapter);
        // Vertical, not reversed, so items are laid out top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        // getAdapter returns the same lazy instance attached above, so the click listener lands on
        // the adapter the list is showing.
        BookmarkAdapter adapter = getAdapter();
        AdapterClickListener adapterClickListener = new AdapterClickListener(3, this);
        adapter.itemClickListener = adapterClickListener;
        // Observing with the view lifecycle owner ties each subscription to the current view, so
        // LiveData stops delivering once the view is destroyed and the binding has been cleared.
        getViewModel().bookmarkData.observe(getViewLifecycleOwner(), this.bookmarkObserver);
        getViewModel().listData.observe(getViewLifecycleOwner(), this.listObserver);
        getViewModel().emptyData.observe(getViewLifecycleOwner(), this.emptyObserver);
        getViewModel().loadingData.observe(getViewLifecycleOwner(), this.loadingObserver);
        getViewModel().errorData.observe(getViewLifecycleOwner(), this.errorObserver);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String resourceName;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the inflated view is only returned here and is not added to
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.screen_bookmark, viewGroup, false);
        // i always holds the ID of the view being looked up, so the exception below names the
        // first one that is missing. For example, if actionText is found but bookmarkList is not,
        // i is R.id.bookmarkList when the lookup fails.
        int i = R.id.actionText;
        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.actionText);
        if (textView != null) {
            i = R.id.bookmarkList;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.bookmarkList);
            if (recyclerView != null) {
                i = R.id.buttonBack;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.buttonBack);
                if (imageView != null) {
                    i = R.id.buttonChange;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.buttonChange);
                    if (imageView2 != null) {
                        i = R.id.emptyBookmark;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.emptyBookmark);
                        if (textView2 != null) {
                            // The binding is built only after all five lookups succeed; the root
                            // is cast to ConstraintLayout.
                            this.binding = new TabBinding((ConstraintLayout) inflate, textView, recyclerView, imageView, imageView2, textView2);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of i goes into the message.
        resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding; onViewCreated must not run again until onCreateView has rebuilt it.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
