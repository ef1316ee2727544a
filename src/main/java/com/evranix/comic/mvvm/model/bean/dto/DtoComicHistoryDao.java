/*
 * Maps DtoComicHistory to its table for greenDAO. Properties lists the nine columns with their
 * ordinals, and createTable and dropTable manage the table. bindValues writes an entity into a
 * statement in column order, and readEntity reads one back from a cursor row starting at a given
 * offset. The key is the comic id string, so an insert keeps that id instead of the SQLite row id.
 */
package com.evranix.comic.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DTO_COMIC_HISTORY", keyed by the comic id.
 */
public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, String> {

    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    /**
     * Properties of entity DtoComicHistory, in column order.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, type, field name, primary-key flag and column name. The
         * ordinal is the column read at offset plus ordinal, and ordinal plus one is the bind
         * index.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property ChapterId = new Property(4, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(5, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterPosition = new Property(6, Integer.class, "chapterPosition", false, "CHAPTER_POSITION");
        public final static Property ChapterCount = new Property(7, Integer.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property UpdateTime = new Property(8, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS; with false it
        // fails if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY, so a plain insert of a second row with an existing comic id
        // conflicts; only a replace or an update can change that row.
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC_HISTORY\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"NAME\" TEXT," +
                "\"COVER\" TEXT," +
                "\"UID\" TEXT," +
                "\"CHAPTER_ID\" TEXT," +
                "\"CHAPTER_NAME\" TEXT," +
                "\"CHAPTER_POSITION\" INTEGER," +
                "\"CHAPTER_COUNT\" INTEGER," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    /** Drops the table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC_HISTORY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // Clears earlier bindings first, so a value skipped below stays NULL instead of keeping
        // the previous entity's value.
        stmt.clearBindings();
        bindString(stmt, 1, entity.getId());
        bindString(stmt, 2, entity.getName());
        bindString(stmt, 3, entity.getCover());
        bindString(stmt, 4, entity.getUid());
        bindString(stmt, 5, entity.getChapterId());
        bindString(stmt, 6, entity.getChapterName());
        // A null position or count is left unbound, so it is stored as NULL.
        Integer chapterPosition = entity.getChapterPosition();
        if (chapterPosition != null) {
            stmt.bindLong(7, chapterPosition);
        }
        Integer chapterCount = entity.getChapterCount();
        if (chapterCount != null) {
            stmt.bindLong(8, chapterCount);
        }
        // Always bound; 0 when it was never set.
        stmt.bindLong(9, entity.getUpdateTime());
    }

    /**
     * A null value is skipped, which leaves that index NULL after clearBindings. Indexes are
     * 1-based.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        // Used for a raw SQLiteStatement: the same values, bound through greenDAO's wrapper.
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first column of this entity, at offset.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public DtoComicHistory readEntity(Cursor cursor, int offset) {
        DtoComicHistory entity = new DtoComicHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        // offset is where this entity's columns start in the row, so a query can place other
        // columns first. Example: with offset 0, ID is read from column 0 and UPDATE_TIME from
        // column 8.
        entity.setId(cursor.isNull(offset) ? null : cursor.getString(offset));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The isNull check keeps a NULL column as null instead of turning it into 0.
        entity.setChapterPosition(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setChapterCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        // No null check here, because the column is NOT NULL.
        entity.setUpdateTime(cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // The string id is the key, so the row id SQLite returns is not used.
        return entity.getId();
    }

    @Override
    public String getKey(DtoComicHistory entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DtoComicHistory entity) {
        // An entity without an id has no key, so it cannot be matched to a row.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update an existing row by its key.
        return true;
    }
}
