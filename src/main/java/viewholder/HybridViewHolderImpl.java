/*
 * The concrete binding the mapper returns for activity_simple_hybrid, filling the view fields
 * HybridViewHolder declares.
 */
package viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xs.ctmh.HpWebView;
import com.xs.ctmh.R;

public final class HybridViewHolderImpl extends HybridViewHolder {
    /**
     * Seven ids numbered 1 to 7; unlike the fragment table, it lists backView and loadingBar
     * instead of divider and loadingImage.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.backView, 2);
        viewsWithIds.put(R.id.iconView, 3);
        viewsWithIds.put(R.id.statusText, 4);
        viewsWithIds.put(R.id.loadingBar, 5);
        viewsWithIds.put(R.id.webView, 6);
        viewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * Reset to 0 under this object's lock by n0.
     */
    public long dirtyFlags;

    /**
     * HybridViewHolder keeps each given view as is, with no null check of its own.
     */
    public HybridViewHolderImpl(View root, HpWebView webView, ImageView loadingImage, ConstraintLayout rootLayout, ProgressBar progressBar, TextView statusText) {
        super(root, webView, loadingImage, rootLayout, progressBar, statusText);
    }

    // The layout binds no variables, so running the bindings only clears the flags.
    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
