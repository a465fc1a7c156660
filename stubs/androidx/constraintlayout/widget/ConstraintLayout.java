package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ConstraintLayout: a plain frame layout, so that the layouts inflate.
 */
public class ConstraintLayout extends FrameLayout {
    /**
     * Only the inflation constructor exists, unlike ConstraintLayout, which also has a
     * Context-only one.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
