package compat;

import android.app.Activity;
import android.os.Bundle;
import androidx.lifecycle.d_2;
import androidx.lifecycle.r_2;
import java.util.ArrayList;
import java.util.List;
import savedstate.StateRegistry;

/**
 * Stand-in for the compat library's activity: a saved-state registry, context-ready listeners,
 * and a lifecycle registry whose observers hear of each resume and pause.
 */
public class CompatActivity extends Activity implements r_2 {
    public final SavedStateController savedStateController = new SavedStateController();
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();
    private final List<ContextReadyListener> contextReadyListeners = new ArrayList<>();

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
        for (d_2 observer : new ArrayList<>(lifecycleRegistry.observers)) {
            observer.a(this);
        }
    }

    @Override
    protected void onPause() {
        for (d_2 observer : new ArrayList<>(lifecycleRegistry.observers)) {
            observer.b(this);
        }
        super.onPause();
    }

    public static final class SavedStateController {
        public final StateRegistry registry = new StateRegistry();
    }

    public static final class LifecycleRegistry {
        final List<d_2> observers = new ArrayList<>();

        public void addObserver(d_2 observer) {
            observers.add(observer);
        }
    }
}
