/*
 * Static holder for the shared database session; it is null until App.onCreate sets it.
 */
package com.evranix.comic.db.manager;

import com.evranix.comic.mvvm.model.bean.dto.DaoSession;

/**
 * Holds the reading-history session, opened once in App.onCreate.
 */
public final class DbManager {

    public static DaoSession daoSession;
}
