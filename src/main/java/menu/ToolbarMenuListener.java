/*
 * Callbacks to inflate an options menu, take a toolbar, and handle a selected menu item.
 */
package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public interface ToolbarMenuListener {

    boolean onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    void setToolbar(Toolbar toolbar);

    boolean onMenuItemSelected(MenuItem item);

}
