/*
 * Coroutine exception handler that logs any uncaught exception from a coroutine in a ScopeHolder's
 * scope, tagged with that holder's name; ScopeHolder.ensureScope installs it under
 * CoroutineExceptionHandler.Key when it builds the scope.
 */
package co.ab180.airbridge.internal.coroutine;

import co.ab180.airbridge.internal.Logger;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    final ScopeHolder scopeHolder;

    public ExceptionHandler(CoroutineContext.Key<?> key, ScopeHolder scopeHolder) {
        super(key);
        this.scopeHolder = scopeHolder;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // The exception is only logged, not rethrown.
        Logger.Companion.error(exception, "Unexpected exception emitted in " + ScopeHolder.getName(scopeHolder));
    }
}
