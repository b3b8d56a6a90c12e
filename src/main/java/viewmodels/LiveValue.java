package viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The screens' observable values: d = observe, i = setValue.
 */
public class LiveValue<T> extends MutableLiveData<T> {

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void i(T value) {
        setValue(value);
    }
}
