/*
 * Holds one public Cursor field; neither constructor assigns it, so it starts null.
 */
package app.loader;

import android.database.Cursor;

import data.DataSource;

public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder() {}

    public CursorHolder(DataSource source) {}
}
