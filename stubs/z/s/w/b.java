// Stand-in for androidx.room.util.CursorUtil under its renamed name.
package z.s.w;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b {
    private b() {
    }

    // CursorUtil.getColumnIndexOrThrow(Cursor, String)
    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
