/*
 * Static helpers for search history entries (SearchHistory rows); each fetches the DaoSession from
 * DBManager and calls the generated SearchHistoryDao or builds a query. Entries can be read by
 * primary key, by Id through a query, or by Name. Writes go through save, insertOrReplace, update
 * and delete, either singly or as one transaction over a list.
 */
package com.cyterel.dj.db;

import com.cyterel.dj.bean.search.SearchHistory;
import com.cyterel.dj.db.dao.SearchHistoryDao;

import java.util.List;

public class SearchHisDao {
    /**
     * save(model).
     */
    public static void saveSearch(SearchHistory data) {
        // save inserts when the entry has no key and updates when it does.
        DBManager
                .getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .save(data);
    }

    /**
     * insertOrReplace(model).
     */
    public static void insertSearch(SearchHistory data) {
        // When the key already exists, the stored row is replaced.
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .insertOrReplace(data);
    }

    public static void insertOrReplaceInTx(List<SearchHistory> data) {
        // All entries are written in one transaction.
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .insertOrReplaceInTx(data);
    }


    /**
     * update(model).
     */
    public static void updateSearch(SearchHistory data) {
        // The entry must carry the key of a stored row.
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .update(data);
    }

    /**
     * delete(model).
     */
    public static void deleteSearch(SearchHistory data) {
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .delete(data);
    }

    public static void deleteInTx(List<SearchHistory> data) {
        // Runs all the deletes as one transaction.
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .deleteInTx(data);
    }

    /**
     * refresh(entity).
     */
    public static void refresh(SearchHistory data) {
        DBManager.getInstance().getDaoSession().getSearchHistoryDao().refresh(data);
    }

    /**
     * loadAll().
     */
    public static List<SearchHistory> queryAll() {
        return DBManager
                .getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .loadAll();
    }

    /**
     * load(KEY).
     */
    public static SearchHistory queryUserByKey(long id) {
        // Returns null when no entry has this key.
        return DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .load(id);
    }

    /**
     * queryBuilder(where).
     */
    public static List<SearchHistory> queryUserByBuilder(long id) {
        return DBManager.getInstance()
                .getDaoSession()
                .queryBuilder(SearchHistory.class)
                .where(SearchHistoryDao.Properties.Id.eq(id))
                .build().list();
    }

    /**
     * queryBuilder(where).
     */
    public static SearchHistory querySingleSearch(long id) {
        return DBManager.getInstance()
                .getDaoSession()
                .queryBuilder(SearchHistory.class)
                .where(SearchHistoryDao.Properties.Id.eq(id))
                .build().unique();
    }

    /**
     * queryBuilder(where).
     */
    public static SearchHistory querySearchByName(String name) {
        // unique returns null when no entry has this name and throws if two entries share it, so
        // each name must be stored only once.
        return DBManager.getInstance()
                .getDaoSession()
                .queryBuilder(SearchHistory.class)
                .where(SearchHistoryDao.Properties.Name.eq(name))
                .build().unique();
    }

    /**
     * deleteAll().
     */
    public static void deleteAll() {
        // Clears the whole history.
        DBManager.getInstance()
                .getDaoSession()
                .getSearchHistoryDao()
                .deleteAll();
    }
}
