// Replacement for an outside library's task source, which can't be had: completes its task.
package p8;

public final class m_2<T> {

    private final l_2<T> task = new l_2<>();

    public l_2<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        synchronized (task) {
            task.result = result;
            task.complete = true;
        }
    }

    public void setException(Exception exception) {
        synchronized (task) {
            task.exception = exception;
            task.complete = true;
        }
    }
}
