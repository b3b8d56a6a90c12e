/*
 * Wraps two Android calls for callers that pass plain functions. findChildViewById looks up a view
 * by id under a root, returning null when none matches. addCallback registers an enabled
 * back-press handler that forwards to the function.
 */
package views;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class ViewFinder {

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /** A back-press callback, living as long as the owner, that hands itself to the function. */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                    Function1<Object, ?> function) {
        // Created enabled, so it takes back presses as soon as it is registered. The function
        // receives the callback itself and can disable it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                function.invoke(this);
            }
        };
        // Registered with the owner, so the dispatcher drops the callback when the owner is
        // destroyed.
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
