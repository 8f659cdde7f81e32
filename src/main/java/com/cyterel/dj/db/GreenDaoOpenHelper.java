package com.cyterel.dj.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.cyterel.dj.db.dao.DaoMaster;
import com.cyterel.dj.db.dao.EqualizerDao;
import com.cyterel.dj.db.dao.FileInfoDao;
import com.cyterel.dj.db.dao.MusicInfoDao;
import com.cyterel.dj.db.dao.SearchHistoryDao;
import com.cyterel.dj.db.dao.TimeModelDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 升级数据库
 */
public class GreenDaoOpenHelper extends DaoMaster.DevOpenHelper {

    /**
     * Both constructors only pass their arguments to DevOpenHelper.
     */
    public GreenDaoOpenHelper(Context context, String name) {
        super(context, name);
    }

    public GreenDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The parent upgrade runs first, then MigrationHelper for the listed DAOs; a new entity DAO
     * must be added to this list to be passed to the migration.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        MigrationHelper.migrate(db, MusicInfoDao.class, SearchHistoryDao.class, TimeModelDao.class, FileInfoDao.class, EqualizerDao.class);
    }
}
