/*
 * Static helpers for stored songs (MusicInfo rows) that go through the DaoSession held by
 * DBManager. The key-based calls use the row's primary key, while the two query methods match on
 * SongId instead, so a song can be found by either value.
 */
package com.cyterel.dj.db;

import com.cyterel.dj.bean.music.MusicInfo;
import com.cyterel.dj.db.dao.MusicInfoDao;

import java.util.List;

public class MusicDao {


    /**
     * save(model).
     */
    public static void saveMusic(MusicInfo data) {
        DBManager.getInstance().getDaoSession().getMusicInfoDao().save(data);
    }

    /**
     * insertOrReplace(model).
     */
    public static void insertMusic(MusicInfo data) {
        // Replaces any row with the same primary key instead of failing.
        DBManager.getInstance().getDaoSession().getMusicInfoDao().insertOrReplace(data);
    }

    /**
     * update(model).
     */
    public static void updateUser(MusicInfo data) {
        DBManager.getInstance().getDaoSession().getMusicInfoDao().update(data);
    }

    /**
     * delete(model).
     */
    public static void deleteMusic(MusicInfo data) {
        DBManager.getInstance().getDaoSession().getMusicInfoDao().delete(data);
    }

    public static void deleteInTx(List<MusicInfo> data) {
        // Deletes the listed entities in one transaction.
        DBManager.getInstance().getDaoSession().getMusicInfoDao().deleteInTx(data);
    }

    /**
     * refresh(entity).
     */
    public static void refresh(MusicInfo data) {
        DBManager.getInstance().getDaoSession().getMusicInfoDao().refresh(data);
    }

    /**
     * loadAll().
     */
    public static List<MusicInfo> queryAll() {
        return DBManager.getInstance().getDaoSession().getMusicInfoDao().loadAll();
    }

    /**
     * load(KEY).
     */
    public static MusicInfo queryUserByKey(long id) {
        // Uses the primary key, not SongId, and returns null when no row has it.
        return DBManager.getInstance().getDaoSession().getMusicInfoDao().load(id);
    }

    /**
     * queryBuilder(where).
     */
    public static List<MusicInfo> queryUserByBuilder(long id) {
        // Matches on SongId and returns an empty list when none match.
        return DBManager.getInstance().getDaoSession().queryBuilder(MusicInfo.class)
                .where(MusicInfoDao.Properties.SongId.eq(id))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static MusicInfo querySingleMusic(long id) {
        // unique throws if more than one row shares the SongId and returns null when none does.
        return DBManager.getInstance().getDaoSession().queryBuilder(MusicInfo.class)
                .where(MusicInfoDao.Properties.SongId.eq(id))
                .build().unique();
    }

    /**
     * deleteAll().
     */
    public static void deleteAll() {
        DBManager.getInstance().getDaoSession().getMusicInfoDao().deleteAll();
    }
}
