package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a view binding: holds the root view `d` of a bound layout.
 */
public abstract class e_2 {
    public final View d;

    protected e_2(View root) {
        this.d = root;
    }

    // Runs the pending bindings.
    public abstract void n0();

    /**
     * Puts each view of the tree into `views`: the root by the index its "layout/..._N" tag ends
     * in, every other view by the index viewsWithIds gives its id.
     */
    public static void m0(View view, Object[] views, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        // Inner views' binding_N tags are ignored here, unlike the library; only ids place them.
        int index = isRoot && tag instanceof String
                ? Integer.parseInt(((String) tag).substring(((String) tag).lastIndexOf('_') + 1))
                : viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && views[index] == null) {
            views[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                m0(group.getChildAt(i), views, viewsWithIds, false);
            }
        }
    }
}
