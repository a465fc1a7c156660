package web;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the touched view focus, so that a page's inputs take the keyboard.
 */
public final class FocusTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) && !view.hasFocus()) {
            view.requestFocus();
        }
        // Returns false so the touch still reaches the view itself, including scrolling and taps.
        return false;
    }
}
