package content;

import android.content.Context;

/**
 * Stand-in for resolving a colour resource in a context's theme.
 */
public final class ColorResolver {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
