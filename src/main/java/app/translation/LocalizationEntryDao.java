package app.translation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrerio.app.translation.PersistentTranslationService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class LocalizationEntryDao implements PersistentTranslationService.LocalizationDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<PersistentTranslationService.LocalizationEntry> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<PersistentTranslationService.LocalizationEntry> deleteAdapter;

    @Override
    public void insert(final PersistentTranslationService.LocalizationEntry... localizationEntries) {
        database.b();
        database.a();
        if (database.i != null) {
            throw null;
        }
        database.h();
        try {
            insertAdapter.e(localizationEntries);
            database.c.U().C();
        } finally {
            database.e();
        }
    }

    @Override
    public void delete(final PersistentTranslationService.LocalizationEntry... localizationEntries) {
        database.b();
        database.a();
        if (database.i != null) {
            throw null;
        }
        database.h();
        try {
            final SupportSQLiteStatement statement = deleteAdapter.a();
            try {
                for (final PersistentTranslationService.LocalizationEntry entry : localizationEntries) {
                    final Long id = entry.id;
                    if (id == null) {
                        statement.M(1);
                    } else {
                        statement.z(1, id);
                    }
                    statement.E();
                }
            } finally {
                deleteAdapter.d(statement);
            }
            database.c.U().C();
        } finally {
            database.e();
        }
    }

    @Override
    public List<PersistentTranslationService.LocalizationEntry> findByLang(final String lang) {
        // Takes a pooled query with at least one argument slot, or creates a new one.
        final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.k;
        RoomSQLiteQuery statement;
        acquire: {
            synchronized (queryPool) {
                final Map.Entry<Integer, RoomSQLiteQuery> entry = queryPool.ceilingEntry(1);
                if (entry != null) {
                    queryPool.remove(entry.getKey());
                    statement = entry.getValue();
                    statement.l = "SELECT * FROM localizationentry WHERE lang == ?";
                    statement.s = 1;
                    break acquire;
                }
            }
            statement = new RoomSQLiteQuery(1);
            statement.l = "SELECT * FROM localizationentry WHERE lang == ?";
            statement.s = 1;
        }
        if (lang == null) {
            statement.M(1);
        } else {
            statement.x(1, lang);
        }
        database.b();
        final Cursor cursor = database.k(statement, null);
        try {
            final int columnIndexOrThrow_id = z.s.w.b.d(cursor, "id");
            final int columnIndexOrThrow_lang = z.s.w.b.d(cursor, "lang");
            final int columnIndexOrThrow_key = z.s.w.b.d(cursor, "key");
            final int columnIndexOrThrow_value = z.s.w.b.d(cursor, "value");
            final List<PersistentTranslationService.LocalizationEntry> result = new ArrayList<PersistentTranslationService.LocalizationEntry>(cursor.getCount());
            PersistentTranslationService.LocalizationEntry item;
            while (cursor.moveToNext()) {
                final Long _tmpId;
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
            cursor.close();
            statement.W();
        }
    }

    public LocalizationEntryDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PersistentTranslationService.LocalizationEntry>(database) {
            @Override
            public String c() {
                return "INSERT OR ABORT INTO `LocalizationEntry` (`id`,`lang`,`key`,`value`) VALUES (?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PersistentTranslationService.LocalizationEntry>(database) {
            @Override
            public String c() {
                return "DELETE FROM `LocalizationEntry` WHERE `id` = ?";
            }
        };
    }
}
