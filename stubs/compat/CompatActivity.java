package compat;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.List;
import savedstate.StateRegistry;

/**
 * Stand-in for the compat library's activity: a saved-state registry, context-ready listeners,
 * and a lifecycle registry whose observers hear of each resume and pause.
 */
public class CompatActivity extends Activity implements LifecycleOwner {
    public final SavedStateController savedStateController = new SavedStateController();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private final List<ContextReadyListener> contextReadyListeners = new ArrayList<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void addContextReadyListener(ContextReadyListener listener) {
        contextReadyListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ContextReadyListener listener : contextReadyListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.state = Lifecycle.State.RESUMED;
        for (DefaultLifecycleObserver observer : new ArrayList<>(lifecycleRegistry.observers)) {
            observer.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.state = Lifecycle.State.STARTED;
        for (DefaultLifecycleObserver observer : new ArrayList<>(lifecycleRegistry.observers)) {
            observer.onPause(this);
        }
        super.onPause();
    }

    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    public static final class LifecycleRegistry extends Lifecycle {
        final List<DefaultLifecycleObserver> observers = new ArrayList<>();
        State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Only resume and pause reach observers in this stub. The cast fails for any observer
            // that is not a DefaultLifecycleObserver, and a late observer gets no replayed events,
            // unlike androidx's LifecycleRegistry, which accepts any observer and brings it to the
            // current state.
            observers.add((DefaultLifecycleObserver) observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
