/*
 * Extends ScopeHolder's lazily built scope so that launches through this class keep a single live
 * job: launch reuses that job while it is active, cancelJob stops only the job, and cancel stops
 * the job and then the scope.
 */
package co.ab180.airbridge.internal.coroutine;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CancellableScope extends ScopeHolder {
    private Job job;

    public CancellableScope(String name) {
        super(name);
    }

    @Override
    public Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> callback) {
        // While the stored job is active the callback is ignored and that job is returned;
        // otherwise a new job is launched and stored.
        return isActive() ? job : (job = super.launch(callback));
    }

    @Override
    public void cancel() {
        cancelJob();
        super.cancel();
    }

    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            job.cancel((CancellationException) null);
        }

        this.job = null;
    }

    public final boolean isActive() {
        Job job = this.job;
        return job != null && job.isActive();
    }
}
