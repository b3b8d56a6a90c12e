/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight to the
 * function.
 */
package wrappers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Hands each value to the function. */
public final class ObserverWrapper implements Observer<Object> {
    private final Function1<Object, ?> function;

    public ObserverWrapper(Function1<Object, ?> function, int n) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
