// Stand-in for androidx.lifecycle.MutableLiveData under its renamed name.
package z.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class q<T> extends MutableLiveData<T> {
    // mActiveCount: the code only tests d > 0, so it follows onActive/onInactive.
    public int d;

    // observe(LifecycleOwner, Observer)
    public void e(l owner, r<? super T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        l renamedOwner = owner instanceof l ? (l) owner : owner::getLifecycle;
        // A plain Observer is wrapped in a new lambda, so removeObserver with it then finds
        // nothing, unlike LiveData.
        @SuppressWarnings("unchecked")
        r<? super T> renamedObserver = observer instanceof r ? (r<? super T>) observer : (r<T>) observer::onChanged;
        e(renamedOwner, renamedObserver);
    }

    // setValue(T)
    public void i(T value) {
        super.setValue(value);
    }

    @Override
    public void setValue(T value) {
        i(value);
    }

    // postValue(T)
    public void j(T value) {
        postValue(value);
    }

    @Override
    protected void onActive() {
        d = 1;
    }

    @Override
    protected void onInactive() {
        d = 0;
    }
}
