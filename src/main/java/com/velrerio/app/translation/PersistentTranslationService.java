package com.velrerio.app.translation;

import android.content.Context;
import android.content.Intent;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;

import app.translation.AppService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Translations kept in the local database, one set per language. The texts of the active language
 * are held in memory; choosing a language loads them and announces the change with the
 * {@value #LANGUAGE_CHANGED} broadcast.
 */
public class PersistentTranslationService implements AppService {

    public static final String LANGUAGE_CHANGED = "VELRERIO_LANG_CHANGED";
    public static final String EXTRA_LANGUAGE = "language";

    public final Store store;
    private final Context context;
    private volatile String languageCode = "";
    private volatile Map<String, String> texts = Collections.emptyMap();

    public PersistentTranslationService(Context context, LocalizationDao dao) {
        this.context = context.getApplicationContext();
        this.store = new Store(dao);
    }

    public final String getLanguageCode() {
        return languageCode;
    }

    /**
     * Makes the language active: loads its texts and broadcasts the change.
     */
    public final void setLanguage(String language) {
        String code = language != null ? language : "";
        Map<String, String> loaded = new HashMap<>();
        for (LocalizationEntry entry : store.dao.findByLang(code)) {
            if (entry.key != null && entry.value != null) {
                loaded.put(entry.key, entry.value);
            }
        }
        texts = loaded;
        languageCode = code;
        context.sendBroadcast(new Intent(LANGUAGE_CHANGED).putExtra(EXTRA_LANGUAGE, code));
    }

    @Override
    public String translate(String translationKey) {
        if (translationKey == null) {
            return "";
        }
        String text = texts.get(translationKey.toLowerCase(Locale.getDefault()));
        return text != null ? text : translationKey;
    }

    /**
     * The stored translations.
     */
    public static final class Store {
        final LocalizationDao dao;

        Store(LocalizationDao dao) {
            this.dao = dao;
        }

        /**
         * The operations of one change to the stored translations; each runs in a database
         * transaction of its own.
         */
        public Transaction beginTransaction() {
            return new Transaction(dao);
        }
    }

    public static final class Transaction {
        private final LocalizationDao dao;

        Transaction(LocalizationDao dao) {
            this.dao = dao;
        }

        public List<LocalizationEntry> getByLanguage(String lang) {
            return dao.findByLang(lang);
        }

        public void insert(LocalizationEntry... entries) {
            dao.insert(entries);
        }

        public void delete(LocalizationEntry... entries) {
            dao.delete(entries);
        }
    }

    @Dao
    public interface LocalizationDao {
        @Insert
        void insert(LocalizationEntry... localizationEntries);

        @Delete
        void delete(LocalizationEntry... localizationEntries);

        @Query("SELECT * FROM localizationentry WHERE lang == :lang")
        List<LocalizationEntry> findByLang(String lang);
    }

    /**
     * One translated text: the key (lower case) and its value in one language.
     */
    @Entity(tableName = "LocalizationEntry")
    public static class LocalizationEntry {
        @PrimaryKey(autoGenerate = true)
        public Long id;
        public String lang;
        public String key;
        public String value;

        public LocalizationEntry(Long id, String lang, String key, String value) {
            this.id = id;
            this.lang = lang;
            this.key = key;
            this.value = value;
        }
    }

    /**
     * A new translation to store.
     */
    public static final class TranslationEntity extends LocalizationEntry {
        public TranslationEntity(Long id, String lang, String key, String value) {
            super(id, lang, key, value);
        }
    }
}
