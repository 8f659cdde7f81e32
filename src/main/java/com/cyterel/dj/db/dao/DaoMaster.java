/*
 * Ties the five entity DAOs to one schema version. It creates or drops their tables together,
 * registers their classes so sessions can build them, and supplies open helpers that create the
 * tables on first open. DevOpenHelper handles a version upgrade by dropping every table and
 * recreating it, so stored rows are lost. newDevSession chains these steps: it opens a writable
 * database through DevOpenHelper, wraps it in a DaoMaster, and then starts a session.
 */
package com.cyterel.dj.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 22): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed to the open helpers, and onUpgrade runs when it is higher than the
     * version already stored in the database file.
     */
    public static final int SCHEMA_VERSION = 22;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        EqualizerDao.createTable(db, ifNotExists);
        TimeModelDao.createTable(db, ifNotExists);
        MusicInfoDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        FileInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        EqualizerDao.dropTable(db, ifExists);
        TimeModelDao.dropTable(db, ifExists);
        MusicInfoDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        FileInfoDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passing false builds CREATE TABLE without IF NOT EXISTS, so an existing table of the
            // same name makes creation fail.
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Passing ifExists as true lets the drop succeed even when a table is absent, and
            // onCreate then rebuilds all five tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO class must be registered here, because DaoSession looks up its config by class
        // and finds nothing for a class left out.
        registerDaoClass(EqualizerDao.class);
        registerDaoClass(TimeModelDao.class);
        registerDaoClass(MusicInfoDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(FileInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Default sessions use a session-wide identity scope, so repeated loads of one key within
        // a session return the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

}
