/*
 * Static helpers for timed-close settings (TimeModel rows), stored through the DaoSession that
 * DBManager keeps. Besides the plain DAO calls and the Id lookups, two queries filter on the
 * IsCustom flag: one returns every matching row and the other expects exactly one.
 */
package com.cyterel.dj.db;

import com.cyterel.dj.bean.TimeModel;
import com.cyterel.dj.db.dao.TimeModelDao;

import java.util.List;

/**
 * 定时关闭表的增删改查
 */
public class TimeCloseDao {


    /**
     * save(model).
     */
    public static void saveModel(TimeModel data) {
        // Inserts when no key is set; otherwise updates the row.
        DBManager.getInstance().getDaoSession().getTimeModelDao().save(data);
    }

    /**
     * insertOrReplace(model).
     */
    public static void insertModel(TimeModel data) {
        DBManager.getInstance().getDaoSession().getTimeModelDao().insertOrReplace(data);
    }

    public static void insertOrReplaceInTx(List<TimeModel> datas) {
        // Writes the whole list in one transaction.
        DBManager.getInstance().getDaoSession().getTimeModelDao().insertOrReplaceInTx(datas);
    }

    /**
     * update(model).
     */
    public static void updateModel(TimeModel data) {
        DBManager.getInstance().getDaoSession().getTimeModelDao().update(data);
    }

    /**
     * delete(model).
     */
    public static void deleteModel(TimeModel data) {
        DBManager.getInstance().getDaoSession().getTimeModelDao().delete(data);
    }

    public static void deleteInTx(List<TimeModel> data) {
        DBManager.getInstance().getDaoSession().getTimeModelDao().deleteInTx(data);
    }

    /**
     * refresh(entity).
     */
    public static void refresh(TimeModel data) {
        DBManager.getInstance().getDaoSession().getTimeModelDao().refresh(data);
    }

    /**
     * loadAll().
     */
    public static List<TimeModel> queryAll() {
        return DBManager.getInstance().getDaoSession().getTimeModelDao().loadAll();
    }


    /**
     * queryBuilder(where).
     */
    public static List<TimeModel> queryCustomList(boolean isCustom) {
        // Returns every row whose IsCustom flag equals the argument, or an empty list if none
        // does.
        return DBManager.getInstance().getDaoSession().queryBuilder(TimeModel.class)
                .where(TimeModelDao.Properties.IsCustom.eq(isCustom))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static TimeModel queryCustomModel(boolean isCustom) {
        // unique returns null when no row has this flag and throws when several do, so this only
        // works while at most one row carries the flag value.
        return DBManager.getInstance().getDaoSession().queryBuilder(TimeModel.class)
                .where(TimeModelDao.Properties.IsCustom.eq(isCustom))
                .build().unique();
    }

    /**
     * load(KEY).
     */
    public static TimeModel queryUserByKey(long id) {
        // Loads by primary key and returns null when no row has it.
        return DBManager.getInstance().getDaoSession().getTimeModelDao().load(id);
    }

    /**
     * queryBuilder(where).
     */
    public static List<TimeModel> queryUserByBuilder(long id) {
        // At most one row can match a key, so the list holds zero or one entry.
        return DBManager.getInstance().getDaoSession().queryBuilder(TimeModel.class)
                .where(TimeModelDao.Properties.Id.eq(id))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static TimeModel querySingleSearch(long id) {
        return DBManager.getInstance().getDaoSession().queryBuilder(TimeModel.class)
                .where(TimeModelDao.Properties.Id.eq(id))
                .build().unique();
    }

    /**
     * deleteAll().
     */
    public static void deleteAll() {
        // Removes every timed-close row.
        DBManager.getInstance().getDaoSession().getTimeModelDao().deleteAll();
    }
}
