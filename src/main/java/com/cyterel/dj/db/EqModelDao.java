/*
 * Static helpers for equalizer presets (Equalizer rows). Each passes straight to the generated
 * EqualizerDao, or to a query on Id, using the DaoSession held by DBManager, which must be
 * initialised first.
 */
package com.cyterel.dj.db;

import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.db.dao.EqualizerDao;

import java.util.List;

/**
 * 均衡器表的增删改查
 */
public class EqModelDao {


    /**
     * save(model).
     */
    public static void saveSearch(Equalizer data) {
        // Inserts when the entity has no key yet; otherwise updates its row.
        DBManager.getInstance().getDaoSession().getEqualizerDao().save(data);
    }

    /**
     * insertOrReplace(model).
     */
    public static void insertEqualizer(Equalizer data) {
        DBManager.getInstance().getDaoSession().getEqualizerDao().insertOrReplace(data);
    }

    public static void insertOrReplaceInTx(List<Equalizer> datas) {
        // Inserts or replaces the whole list inside one transaction.
        DBManager.getInstance().getDaoSession().getEqualizerDao().insertOrReplaceInTx(datas);
    }

    /**
     * update(model).
     */
    public static void updateEqualizer(Equalizer data) {
        DBManager.getInstance().getDaoSession().getEqualizerDao().update(data);
    }

    /**
     * delete(model).
     */
    public static void deleteEqualizer(Equalizer data) {
        DBManager.getInstance().getDaoSession().getEqualizerDao().delete(data);
    }

    public static void deleteInTx(List<Equalizer> data) {
        DBManager.getInstance().getDaoSession().getEqualizerDao().deleteInTx(data);
    }

    /**
     * refresh(entity).
     */
    public static void refresh(Equalizer data) {
        // Reloads the entity's fields from its stored row, overwriting any unsaved changes.
        DBManager.getInstance().getDaoSession().getEqualizerDao().refresh(data);
    }

    /**
     * loadAll().
     */
    public static List<Equalizer> queryAll() {
        return DBManager.getInstance().getDaoSession().getEqualizerDao().loadAll();
    }

    /**
     * queryBuilder(where).
     */
    public static List<Equalizer> queryUserByBuilder(long id) {
        // Filtering on the primary key gives at most one row, so this list holds zero or one
        // entry.
        return DBManager.getInstance().getDaoSession().queryBuilder(Equalizer.class)
                .where(EqualizerDao.Properties.Id.eq(id))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static Equalizer querySingleSearch(long id) {
        // Returns null when no preset has this id.
        return DBManager.getInstance().getDaoSession().queryBuilder(Equalizer.class)
                .where(EqualizerDao.Properties.Id.eq(id))
                .build().unique();
    }

    /**
     * deleteAll().
     */
    public static void deleteAll() {
        // Removes every preset row.
        DBManager.getInstance().getDaoSession().getEqualizerDao().deleteAll();
    }
}
