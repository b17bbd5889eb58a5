// Replacement for an outside library's settings client interface, which can't be had.
package h8;

import com.google.android.gms.tasks.Task;

public interface q_2 {
    Task<m_2> g(l_2 settingsRequest);
}
