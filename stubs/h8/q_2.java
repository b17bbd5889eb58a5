// Replacement for an outside library's settings client interface, which can't be had.
package h8;

public interface q_2 {
    p8.l_2<m_2> g(l_2 settingsRequest);
}
