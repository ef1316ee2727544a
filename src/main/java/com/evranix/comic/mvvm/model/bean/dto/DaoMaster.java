/*
 * Ties the history schema to greenDAO. The constructor takes an open database, passes
 * SCHEMA_VERSION to the base class and registers the one DAO. newSession then builds a DaoSession
 * over the same database and DAO configs. OpenHelper opens the file and, depending on the stored
 * version, creates the table or rebuilds it.
 */
package com.evranix.comic.mvvm.model.bean.dto;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Entry to the reading-history database (schema version 1): registers the DAO and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Without this registration daoConfigMap has no entry for the DAO, and the lookup in
        // DaoSession's constructor would fail.
        registerDaoClass(DtoComicHistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the table on first open; on a schema change the history is dropped and the table made anew.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false means no IF NOT EXISTS clause, because onCreate runs only for a new database.
            DtoComicHistoryDao.createTable(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any upgrade drops every history row; nothing is migrated.
            DtoComicHistoryDao.dropTable(db, true);
            onCreate(db);
        }
    }
}
