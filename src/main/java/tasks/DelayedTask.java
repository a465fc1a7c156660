/*
 * A Runnable whose id picks one action on target: 5 hides a SimpleHybridActivity's rootLayout, and
 * 6 hides a TestActivity's image, status text and progress bar. Any other id does nothing.
 */
package tasks;

import android.view.View;

import com.xs.ctmh.SimpleHybridActivity;
import com.xs.ctmh.TestActivity;

/**
 * Work posted to run later: 5 hides SimpleHybridActivity's loading screen, 6 TestActivity's
 * loading views.
 */
public final class DelayedTask implements Runnable {
    public final int id;
    public final Object target;

    public DelayedTask(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            // target must be of the class the id expects, or the cast throws ClassCastException.
            case 5: {
                ((SimpleHybridActivity) target).binding.rootLayout.setVisibility(View.GONE);
                break;
            }
            case 6: {
                TestActivity activity = (TestActivity) target;
                activity.binding.loadingImage.setVisibility(View.GONE);
                activity.binding.statusText.setVisibility(View.GONE);
                activity.binding.progressBar.setVisibility(View.GONE);
                break;
            }
        }
    }
}
