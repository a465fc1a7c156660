package androidx.databinding.library.baseAdapters;

import android.view.View;
import androidx.databinding.a_2;
import androidx.databinding.e_2;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data binding library's own mapper, which binds no layout of the app.
 */
public final class DataBinderMapperImpl extends a_2 {
    @Override
    public List a() {
        return Collections.emptyList();
    }

    @Override
    public e_2 b(View view, int layoutId) {
        return null;
    }
}
