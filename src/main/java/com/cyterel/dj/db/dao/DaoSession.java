/*
 * Builds one DAO per entity for a session from the configs a DaoMaster registered, and maps each
 * entity class to its DAO. Each config is cloned before its identity scope is set up, so sessions
 * opened from the same master keep separate caches. clear empties those caches without touching
 * the database. The getters hand out the DAOs created in the constructor.
 */
package com.cyterel.dj.db.dao;

import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.bean.TimeModel;
import com.cyterel.dj.bean.music.MusicInfo;
import com.cyterel.dj.bean.search.SearchHistory;
import com.cyterel.dj.down.FileInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig equalizerDaoConfig;
    private final DaoConfig timeModelDaoConfig;
    private final DaoConfig musicInfoDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig fileInfoDaoConfig;

    private final EqualizerDao equalizerDao;
    private final TimeModelDao timeModelDao;
    private final MusicInfoDao musicInfoDao;
    private final SearchHistoryDao searchHistoryDao;
    private final FileInfoDao fileInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's shared config untouched. A missing entry in daoConfigMap
        // makes get return null, and the clone call then throws.
        equalizerDaoConfig = daoConfigMap.get(EqualizerDao.class).clone();
        equalizerDaoConfig.initIdentityScope(type);

        timeModelDaoConfig = daoConfigMap.get(TimeModelDao.class).clone();
        timeModelDaoConfig.initIdentityScope(type);

        musicInfoDaoConfig = daoConfigMap.get(MusicInfoDao.class).clone();
        musicInfoDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        fileInfoDaoConfig = daoConfigMap.get(FileInfoDao.class).clone();
        fileInfoDaoConfig.initIdentityScope(type);

        // Each DAO receives its own cloned and scoped config together with this session.
        equalizerDao = new EqualizerDao(equalizerDaoConfig, this);
        timeModelDao = new TimeModelDao(timeModelDaoConfig, this);
        musicInfoDao = new MusicInfoDao(musicInfoDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        fileInfoDao = new FileInfoDao(fileInfoDaoConfig, this);

        // Registering by entity class lets the base session route generic calls such as insert or
        // load to the matching DAO.
        registerDao(Equalizer.class, equalizerDao);
        registerDao(TimeModel.class, timeModelDao);
        registerDao(MusicInfo.class, musicInfoDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(FileInfo.class, fileInfoDao);
    }
    
    public void clear() {
        // Clearing the caches makes later loads read from the database instead of returning
        // objects held from earlier queries.
        equalizerDaoConfig.clearIdentityScope();
        timeModelDaoConfig.clearIdentityScope();
        musicInfoDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        fileInfoDaoConfig.clearIdentityScope();
    }

    public EqualizerDao getEqualizerDao() {
        return equalizerDao;
    }

    public TimeModelDao getTimeModelDao() {
        return timeModelDao;
    }

    public MusicInfoDao getMusicInfoDao() {
        return musicInfoDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public FileInfoDao getFileInfoDao() {
        return fileInfoDao;
    }

}
