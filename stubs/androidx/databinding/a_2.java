package androidx.databinding;

import android.view.View;
import java.util.List;

/**
 * Stand-in for a data binding mapper: binds an inflated layout to its view holder.
 */
public abstract class a_2 {
    // The mappers this one depends on.
    public abstract List a();

    public abstract e_2 b(View view, int layoutId);
}
