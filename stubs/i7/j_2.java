// Replacement for an outside library's remote call, which can't be had: runs against a client and
// completes a result.
package i7;

public interface j_2 {
    void a(Object client, Object result);
}
