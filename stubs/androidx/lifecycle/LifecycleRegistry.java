// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not on Maven Central):
// moves each observer through the events between its state and the owner's state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    private final LifecycleOwner owner;

    public LifecycleRegistry(LifecycleOwner provider) {
        // The owner is held strongly in this stub; the library keeps only a weak reference to it.
        owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        ObserverWithState entry = new ObserverWithState(observer,
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        entry.moveTo(state);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        state = next;
        List<ObserverWithState> copy = new ArrayList<>(observers.values());
        // Observers are moved in the order they were added, also on the way down; the library
        // moves them down in reverse order, so the last one added gets ON_PAUSE, ON_STOP and
        // ON_DESTROY first.
        for (ObserverWithState entry : copy) {
            if (observers.containsValue(entry)) {
                entry.moveTo(next);
            }
        }
    }

    public void markState(State next) {
        setCurrentState(next);
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(stateAfter(event));
    }

    static State stateAfter(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            case ON_DESTROY:
                return State.DESTROYED;
            default:
                throw new IllegalArgumentException("Unexpected event value " + event);
        }
    }

    private final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void moveTo(State target) {
            while (state.compareTo(target) < 0) {
                Event event = upFrom(state);
                state = stateAfter(event);
                observer.onStateChanged(owner, event);
            }
            while (state.compareTo(target) > 0) {
                Event event = downFrom(state);
                state = stateAfter(event);
                observer.onStateChanged(owner, event);
            }
        }
    }

    private static Event upFrom(State state) {
        switch (state) {
            case INITIALIZED:
            case DESTROYED:
                return Event.ON_CREATE;
            case CREATED:
                return Event.ON_START;
            default:
                return Event.ON_RESUME;
        }
    }

    private static Event downFrom(State state) {
        switch (state) {
            case CREATED:
                return Event.ON_DESTROY;
            case STARTED:
                return Event.ON_STOP;
            default:
                return Event.ON_PAUSE;
        }
    }
}
