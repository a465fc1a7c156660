package kotlinx.coroutines.scheduling;

import coroutinecontext.Interceptor;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in for the default dispatcher: runs blocks on kotlinx's background pool.
 */
public final class d_2 extends Interceptor {
    public d_2() {
        super(Dispatchers.getDefault());
    }
}
