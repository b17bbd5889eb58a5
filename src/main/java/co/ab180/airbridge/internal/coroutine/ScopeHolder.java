/*
 * Holds a named coroutine scope that is built on the first launch and dropped on cancel, so a
 * launch after cancel starts in a fresh scope. Each scope carries an ExceptionHandler that points
 * back at this holder, so failures are logged under the holder's name.
 */
package co.ab180.airbridge.internal.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class ScopeHolder {
    private final String name;
    private CoroutineScope scope;

    public ScopeHolder(String name) {
        this.name = name;
    }

    /**
     * Static so that ExceptionHandler can read the name for its log message.
     */
    public static final String getName(ScopeHolder scopeHolder) {
        return scopeHolder.name;
    }

    public Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> callback) {
        return BuildersKt.launch(ensureScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, callback);
    }

    public void cancel() {
        CoroutineScope scope = this.scope;

        if (scope != null) {
            CoroutineScopeKt.cancel(scope, (CancellationException) null);
        }

        this.scope = null;
    }

    /**
     * The CoroutineScope factory adds a Job to the context, and cancel later cancels that Job.
     */
    protected final CoroutineScope ensureScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(new ExceptionHandler(CoroutineExceptionHandler.Key, this));
        }

        return scope;
    }
}
