/*
 * Callbacks that mirror a fragment's lifecycle, from creation and view inflation through state
 * saving to destruction, plus a back-press hook that returns a boolean.
 */
package menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import annotation.Nullable;

public interface FragmentLifecycleListener {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container);

    boolean onBackPressed();

    void onDestroy();
}
