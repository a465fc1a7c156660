package androidx.databinding;

import android.view.LayoutInflater;
import com.xs.ctmh.DataBinderMapperImpl;

/**
 * Stand-in for DataBindingUtil: inflates a layout and binds it through the app's mapper.
 */
public final class b {
    public static e_2 a(LayoutInflater inflater, int layoutId) {
        // This asks only the app's mapper, unlike the library, which also asks the mappers it
        // depends on.
        return new DataBinderMapperImpl().b(inflater.inflate(layoutId, null, false), layoutId);
    }
}
