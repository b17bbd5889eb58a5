package app.location;

import i7.n_2;

/**
 * Adapts a result callback to the task: a result completes the task with its status, and
 * cancellation notifies the listener.
 */
final class TaskCallbackAdapter
extends ResultCallbackBase{
    final p8.m_2 taskSource;
    final h8.f0_2 listener;

    TaskCallbackAdapter(p8.m_2 taskSource2, h8.f0_2 sampleListener)
    {
        taskSource = taskSource2;
        listener = sampleListener;
    }

    @Override
    public final void onCancelled()
    {
        // Cancellation only notifies the listener and leaves the task source untouched.
        listener.q();
    }

    @Override
    public final void onResult(ResultHolder paramStatus)
    {
        n_2.b(paramStatus.getStatus(), this.taskSource);
    }
}
