/*
 * Static helpers that read and write download file records (FileInfo rows) through the shared
 * DaoSession from DBManager, so DBManager.init must have run before any call. Simple methods pass
 * straight to the generated FileInfoDao. The others build queries on Id, Url or Mid, and the
 * url-and-mid helpers first find one record and then change or remove it through updateModel or
 * deleteModel.
 */
package com.cyterel.dj.db;

import com.cyterel.dj.db.dao.FileInfoDao;
import com.cyterel.dj.down.FileInfo;

import java.util.List;

/**
 * 下载文件信息表的增删改查
 */
public class DownFileDao {


    /**
     * save(model).
     */
    public static void saveFile(FileInfo data) {
        // greenDAO save inserts when the entity has no key yet and updates its row otherwise.
        DBManager.getInstance()
                .getDaoSession().getFileInfoDao().save(data);
    }

    /**
     * insertOrReplace(model).
     */
    public static void insertFile(FileInfo data) {
        // A row with the same primary key is overwritten instead of causing a failure.
        DBManager.getInstance().getDaoSession().getFileInfoDao().insertOrReplace(data);
    }

    public static void insertOrReplaceInTx(List<FileInfo> data) {
        // Writes the whole list inside one transaction.
        DBManager.getInstance().getDaoSession().getFileInfoDao().insertOrReplaceInTx(data);
    }

    /**
     * update(model).
     */
    public static void updateModel(FileInfo data) {
        DBManager.getInstance().getDaoSession().getFileInfoDao().update(data);
    }

    /**
     * delete(model).
     */
    public static void deleteModel(FileInfo data) {
        DBManager.getInstance().getDaoSession().getFileInfoDao().delete(data);
    }

    public static void deleteInTx(List<FileInfo> data) {
        DBManager.getInstance().getDaoSession().getFileInfoDao().deleteInTx(data);
    }

    /**
     * refresh(entity).
     */
    public static void refresh(FileInfo data) {
        DBManager.getInstance().getDaoSession().getFileInfoDao().refresh(data);
    }

    /**
     * loadAll().
     */
    public static List<FileInfo> queryAll() {
        return DBManager.getInstance().getDaoSession().getFileInfoDao().loadAll();
    }

    /**
     * load(KEY).
     */
    public static FileInfo queryUserByKey(long id) {
        // Looks the row up by primary key and returns null when none matches.
        return DBManager.getInstance().getDaoSession().getFileInfoDao().load(id);
    }

    /**
     * queryBuilder(where).
     */
    public static List<FileInfo> queryById(long id) {
        // Returns an empty list rather than null when nothing matches.
        return DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Id.eq(id))
                .build().list();
    }

    /**
     * Returns every record stored for the url, which may be several, since the helpers below tell
     * records apart by url together with mid.
     */
    public static List<FileInfo> getThreadsByUrl(String url) {
        return DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Url.eq(url))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static FileInfo querySingleSearch(long id) {
        // unique returns null for no match and throws if more than one row matches.
        return DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Id.eq(id))
                .build().unique();
    }

    /**
     * deleteAll().
     */
    public static void deleteAll() {
        DBManager.getInstance().getDaoSession().getFileInfoDao().deleteAll();
    }

    /**
     * A record exists when one row matches both url and mid; updateFileInfo and deleteFileInfo
     * repeat the same two-field lookup.
     */
    public static boolean isExists(String url, long mid) {
        FileInfo fileInfo = DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Url.eq(url))
                .where(FileInfoDao.Properties.Mid.eq(mid))
                .build().unique();
        return fileInfo != null;
    }


    /**
     * Overwrites only status and loaded length, then writes the whole entity back; when no row
     * matches url and mid, nothing is written.
     */
    public static void updateFileInfo(String url, long mid, int status, long loaded) {
        FileInfo fileInfo = DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Url.eq(url))
                .where(FileInfoDao.Properties.Mid.eq(mid))
                .build().unique();
        if (fileInfo != null) {
            fileInfo.setStatus(status);
            fileInfo.setLoadedLen(loaded);
            updateModel(fileInfo);
        }
    }

    public static void deleteFileInfo(String url, long mid) {
        FileInfo fileInfo = DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Url.eq(url))
                .where(FileInfoDao.Properties.Mid.eq(mid))
                .build().unique();
        if (fileInfo != null) {
            deleteModel(fileInfo);
        }
    }

    /**
     * Matches on mid alone, so it relies on at most one record having that mid; unique throws when
     * several do.
     */
    public static void deleteFileInfo(long mid) {
        FileInfo fileInfo = DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Mid.eq(mid))
                .build().unique();
        if (fileInfo != null) {
            deleteModel(fileInfo);
        }
    }

    public static void deleteFileInfoById(long mid) {
        // Only looks the record up; nothing is deleted here.
        FileInfo fileInfo = DBManager.getInstance().getDaoSession().queryBuilder(FileInfo.class)
                .where(FileInfoDao.Properties.Mid.eq(mid))
                .unique();
    }
}
