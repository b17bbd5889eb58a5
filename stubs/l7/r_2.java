// Replacement for an outside library's precondition check, which can't be had.
package l7;

public final class r_2 {

    private r_2() {
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
