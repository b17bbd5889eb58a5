// Replacement for an outside library's cancellation listener, which can't be had.
package h8;

public interface f0_2 {
    void q();
}
