/*
 * Keeps one process-wide instance that opens the music_infos.db database through
 * GreenDaoOpenHelper and holds a single DaoMaster and DaoSession, plus an AsyncSession built on
 * demand from that session. init must run first, because getDaoSession returns null until init has
 * created the session.
 */
package com.cyterel.dj.db;

import android.content.Context;

import com.cyterel.dj.db.dao.DaoMaster;
import com.cyterel.dj.db.dao.DaoSession;

import org.greenrobot.greendao.async.AsyncSession;

public class DBManager {
    private static final String TAG = "DBManager";
    private static DBManager instance;
    private AsyncSession asyncSession;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * Builds the async session on the first call. The second null check inside the class lock
     * means only one thread creates it, and every later call returns that same session.
     */
    public AsyncSession getAsyncSession() {
        if (asyncSession == null) {
            synchronized (DBManager.class) {
                if (asyncSession == null) {
                    if (daoSession == null) {
                        daoSession = getDaoSession();
                    }
                    asyncSession = daoSession.startAsyncSession();
                }
            }
        }
        return asyncSession;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    public static DBManager getInstance() {
        if (instance == null) {
            synchronized (DBManager.class) {
                if (instance == null) {
                    instance = new DBManager();
                }
            }
        }
        return instance;
    }

    /**
     * Once a session exists, further calls do nothing; the context is only used to open the
     * database the first time.
     */
    public void init(Context context) {
        if (daoSession == null) {
            if (daoMaster == null) {
                daoMaster = new DaoMaster(new GreenDaoOpenHelper(context, "music_infos.db", null)
                        .getWritableDatabase());
            }
            daoSession = daoMaster.newSession();
        }
    }
}
