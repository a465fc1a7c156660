/*
 * The binding class for the fragment_simple_hybrid layout. It holds a table of the layout's view
 * ids and, since the layout has no variables, only a dirty-flag word to reset.
 */
package viewholder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;

import com.xs.ctmh.R;

/**
 * Binding of fragment_simple_hybrid.
 */
public final class HybridFragmentViewHolder extends e_2 {
    /**
     * Static table of seven view ids, each mapped to its own number from 1 to 7.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headerLayout, 1);
        viewsWithIds.put(R.id.divider, 2);
        viewsWithIds.put(R.id.iconView, 3);
        viewsWithIds.put(R.id.statusText, 4);
        viewsWithIds.put(R.id.loadingImage, 5);
        viewsWithIds.put(R.id.webView, 6);
        viewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * Read and written only under this object's lock in the code shown.
     */
    public long dirtyFlags;

    public HybridFragmentViewHolder(View root) {
        super(root);
    }

    // The layout binds no variables, so running the bindings only clears the flags.
    @Override
    public final void n0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
