/*
 * Reads and writes LocalizationEntry rows in a Room database. insert adds entries, delete removes
 * them by id, and findByLang loads every row for one lang value. Each write call runs in one
 * transaction, uses an adapter built once in the constructor, and checks the calling thread first.
 * findByLang maps each cursor row into a new entry and keeps SQL NULLs as Java nulls.
 */
package app.translation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrerio.app.translation.PersistentTranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class LocalizationEntryDao implements PersistentTranslationService.LocalizationDao {

    /**
     * Shared by both adapters and every query, and it supplies all transactions and cursors.
     */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PersistentTranslationService.LocalizationEntry> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<PersistentTranslationService.LocalizationEntry> deleteAdapter;

    @Override
    public void insert(final PersistentTranslationService.LocalizationEntry... localizationEntries) {
        // Room's thread checks run before any SQL, and assertNotMainThread throws when called on
        // the main thread.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        if (database.getOpenHelper() == null) {
            throw null;
        }
        database.beginTransaction();
        try {
            // INSERT OR ABORT throws on a constraint conflict. setTransactionSuccessful is then
            // skipped and endTransaction rolls back every entry of this call, so a batch is stored
            // whole or not at all.
            insertAdapter.insert(localizationEntries);
            // This must come after all the writes and before endTransaction, or the transaction
            // rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(final PersistentTranslationService.LocalizationEntry... localizationEntries) {
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        if (database.getOpenHelper() == null) {
            throw null;
        }
        database.beginTransaction();
        try {
            // One compiled DELETE statement is rebound and run for each entry. It is handed back
            // to the adapter in the finally block even if a delete throws.
            final SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                for (final PersistentTranslationService.LocalizationEntry entry : localizationEntries) {
                    final Long id = entry.id;
                    if (id == null) {
                        // In SQL, id = NULL matches no row, so an entry without an id deletes
                        // nothing.
                        statement.bindNull(1);
                    } else {
                        statement.bindLong(1, id);
                    }
                    // The affected-row count is ignored, so deleting an id that has no row is not
                    // an error.
                    statement.executeUpdateDelete();
                }
            } finally {
                deleteAdapter.release(statement);
            }
            // This is reached only if every delete ran, so a failure partway through also rolls
            // back the earlier deletes.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<PersistentTranslationService.LocalizationEntry> findByLang(final String lang) {
        // Takes a pooled query with at least one argument slot, or creates a new one.
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = new TreeMap<>();
        RoomSQLiteQuery statement;
        acquire: {
            synchronized (queryPool) {
                final Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(1);
                if (entry != null) {
                    queryPool.remove(entry.getKey());
                    statement = entry.getValue();
                    statement = RoomSQLiteQuery.acquire("SELECT * FROM localizationentry WHERE lang == ?",
                            1);
                    break acquire;
                }
            }
            // The query has one placeholder, which is bound to lang just below.
            statement = RoomSQLiteQuery.acquire(
                    "SELECT * FROM localizationentry WHERE lang == ?",
                    1);
        }
        if (lang == null) {
            // In SQLite, lang == NULL is never true, so a null lang returns an empty list.
            statement.bindNull(1);
        } else {
            statement.bindString(1, lang);
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(statement, null);
        try {
            // Each lookup throws IllegalArgumentException if the result lacks that column.
            final int columnIndexOrThrow_id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int columnIndexOrThrow_lang = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
            final int columnIndexOrThrow_key = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            final int columnIndexOrThrow_value = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // The list is sized to the row count, so it never grows while it fills.
            final List<PersistentTranslationService.LocalizationEntry> result = new ArrayList<PersistentTranslationService.LocalizationEntry>(cursor.getCount());
            PersistentTranslationService.LocalizationEntry item;
            while (cursor.moveToNext()) {
                final Long _tmpId;
                // getLong would turn NULL into 0, so this check keeps a missing id distinct from
                // id 0.
                if (cursor.isNull(columnIndexOrThrow_id)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getLong(columnIndexOrThrow_id);
                }
                final String _tmpLang;
                if (cursor.isNull(columnIndexOrThrow_lang)) {
                    _tmpLang = null;
                } else {
                    _tmpLang = cursor.getString(columnIndexOrThrow_lang);
                }
                final String _tmpKey;
                if (cursor.isNull(columnIndexOrThrow_key)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = cursor.getString(columnIndexOrThrow_key);
                }
                final String _tmpValue;
                if (cursor.isNull(columnIndexOrThrow_value)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = cursor.getString(columnIndexOrThrow_value);
                }
                item = new PersistentTranslationService.LocalizationEntry(_tmpId, _tmpLang, _tmpKey, _tmpValue);
                result.add(item);
            }
            return result;
        } finally {
            // This runs even if mapping throws, so the cursor is closed and the query is released.
            cursor.close();
            statement.release();
        }
    }

    // Binds a value of an entry's column, or null.
    static void bindValue(SupportSQLiteStatement statement, int index, Object value) {
        // Long values bind as integers. Every other non-null value, String included, binds as its
        // toString() text, so an Integer would be bound as text.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    /**
     * Both adapters are created once here and reused by every insert and delete call.
     */
    public LocalizationEntryDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PersistentTranslationService.LocalizationEntry>(database) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 4 follow the column list and match the bind order below.
                return "INSERT OR ABORT INTO `LocalizationEntry` (`id`,`lang`,`key`,`value`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PersistentTranslationService.LocalizationEntry entry) {
                bindValue(statement, 1, entry.id);
                bindValue(statement, 2, entry.lang);
                bindValue(statement, 3, entry.key);
                bindValue(statement, 4, entry.value);
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PersistentTranslationService.LocalizationEntry>(database) {
            @Override
            public String createQuery() {
                // The row is matched by id alone, and the entry's other fields play no part.
                return "DELETE FROM `LocalizationEntry` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PersistentTranslationService.LocalizationEntry entry) {
                bindValue(statement, 1, entry.id);
            }
        };
    }
}
