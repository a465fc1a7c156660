/*
 * The concrete binding the mapper returns for activity_test; it adds a view-id table and a
 * dirty-flag word to the views TestViewHolder holds.
 */
package viewholder;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xs.ctmh.R;

public final class TestViewHolderImpl extends TestViewHolder {
    /**
     * Five ids numbered 1 to 5, with webView first; the loadingImage field is the iconView entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
        viewsWithIds.put(R.id.backView, 2);
        viewsWithIds.put(R.id.iconView, 3);
        viewsWithIds.put(R.id.progressBar, 4);
        viewsWithIds.put(R.id.statusText, 5);
    }

    /**
     * Cleared under this object's lock by n0.
     */
    public long dirtyFlags;

    public TestViewHolderImpl(View root, WebView webView, ImageView loadingImage, ProgressBar progressBar, TextView statusText, ImageView backView) {
        super(root, webView, loadingImage, progressBar, statusText, backView);
    }

    // The layout binds no variables, so running the bindings only clears the flags.
    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
