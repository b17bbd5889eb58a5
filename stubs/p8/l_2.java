// Replacement for an outside library's task, which can't be had: whether it is complete, its result
// and its failure.
package p8;

public final class l_2<T> {

    boolean complete;
    T result;
    Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
