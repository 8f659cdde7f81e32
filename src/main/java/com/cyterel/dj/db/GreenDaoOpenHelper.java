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
public class GreenDaoOpenHelper extends DaoMaster.OpenHelper {

    /**
     * Both constructors only pass their arguments to OpenHelper.
     */
    public GreenDaoOpenHelper(Context context, String name) {
        super(context, name);
    }

    public GreenDaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * The parent upgrade drops nothing, so MigrationHelper keeps the rows of the listed DAOs; a new
     * entity DAO must be added to this list to be passed to the migration.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        MigrationHelper.migrate(db, MusicInfoDao.class, SearchHistoryDao.class, TimeModelDao.class, FileInfoDao.class, EqualizerDao.class);
    }
}
