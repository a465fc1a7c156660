/*
 * Wraps one call of LoadUrlCoroutineKt.loadUrl as a coroutine body. invoke or create binds it to
 * the launching scope, and invokeSuspend runs loadUrl once, returning the suspension marker if
 * loadUrl suspends and Unit when it is done.
 */
package app.web;

import com.xs.ctmh.SimpleHybridActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body SimpleHybridActivity launches on the main thread: runs loadUrl in the launched scope
 * and ends when it has.
 */
public final class LoadUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleHybridActivity activity;
    private Object scope;
    /**
     * 0 before loadUrl is called, 1 after; a resumed run sees 1 and goes straight to returning
     * Unit.
     */
    private int label;

    public LoadUrlCoroutine(SimpleHybridActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each launch gets a fresh instance that holds the scope value and starts at label 0.
        LoadUrlCoroutine coroutine = new LoadUrlCoroutine(this.activity, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        return ((LoadUrlCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before any state is checked.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (LoadUrlCoroutineKt.loadUrl((CoroutineScope) this.scope, this.activity, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
