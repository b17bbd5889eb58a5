// Stand-in for a store app's referrer content provider, which is not rebuilt: it answers a query
// with the one row that the test or the example gave it (referrer, click_time, install_begin_time,
// campaign), or with nothing.
package hosts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public final class StandInProvider extends ContentProvider {

    private Object[] row;

    public void answer(String referrer, long clickTime, long installBeginTime, String campaign) {
        row = new Object[] {referrer, clickTime, installBeginTime, campaign};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (row == null) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"referrer", "click_time", "install_begin_time", "campaign"});
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
