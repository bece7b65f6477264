// Stand-in for androidx.lifecycle.LiveData (lifecycle-livedata-core, not on Maven Central): holds a
// value and hands each change to its observers on the main thread while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveData<T> {

    private static final Object NOT_SET = new Object();
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private final Map<Observer<? super T>, Integer> seenVersion = new LinkedHashMap<>();
    private volatile Object data;
    private int version = -1;

    public LiveData(T value) {
        data = value;
        version = 0;
    }

    public LiveData() {
        data = NOT_SET;
    }

    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Binding an observer that is already registered under a different owner is accepted here;
        // the library throws IllegalArgumentException.
        observers.put(observer, owner);
        seenVersion.put(observer, -1);
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeObserver(observer);
                    owner.getLifecycle().removeObserver(this);
                } else {
                    dispatch(observer);
                }
            }
        });
        dispatch(observer);
    }

    public void observeForever(Observer<? super T> observer) {
        observers.put(observer, null);
        seenVersion.put(observer, -1);
        dispatch(observer);
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
        seenVersion.remove(observer);
    }

    public boolean hasObservers() {
        return !observers.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object value = data;
        return value != NOT_SET ? (T) value : null;
    }

    protected void postValue(final T value) {
        // Each call posts its own task, so every value arrives; the library keeps one pending
        // value, so several posts before it runs deliver only the last.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        });
    }

    protected void setValue(T value) {
        version++;
        data = value;
        List<Observer<? super T>> copy = new ArrayList<>(observers.keySet());
        for (Observer<? super T> observer : copy) {
            dispatch(observer);
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Observer<? super T> observer) {
        if (!observers.containsKey(observer) || version < 0) {
            return;
        }
        LifecycleOwner owner = observers.get(observer);
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        Integer seen = seenVersion.get(observer);
        if (seen != null && seen >= version) {
            return;
        }
        seenVersion.put(observer, version);
        observer.onChanged((T) data);
    }
}
