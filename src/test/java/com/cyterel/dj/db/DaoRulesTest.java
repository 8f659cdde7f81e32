/*
 * Exercises the static DAO helpers on the database that DBManager opens for the Robolectric
 * application: search history, sleep-timer entries, download rows and equalizer presets. It also
 * checks that rows survive one schema upgrade. Before each test, init runs and all four tables are
 * emptied. Because of that, no test depends on rows another test left behind.
 */
package com.cyterel.dj.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.cyterel.dj.bean.Equalizer;
import com.cyterel.dj.bean.TimeModel;
import com.cyterel.dj.bean.search.SearchHistory;
import com.cyterel.dj.down.FileInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoRulesTest {

    @Before
    public void openDatabase() {
        // init must come before any DAO call; it runs before every test.
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        SearchHisDao.deleteAll();
        TimeCloseDao.deleteAll();
        DownFileDao.deleteAll();
        EqModelDao.deleteAll();
    }

    @Test
    public void searchHistoryIsFoundByNameAndCleared() {
        // The first argument is null and the second is the value read back by getCreate.
        SearchHisDao.insertSearch(new SearchHistory(null, 1L, "house"));
        SearchHisDao.insertSearch(new SearchHistory(null, 2L, "techno"));
        assertEquals(2, SearchHisDao.queryAll().size());
        assertEquals(Long.valueOf(2L), SearchHisDao.querySearchByName("techno").getCreate());
        // An unknown name gives null rather than throwing.
        assertNull(SearchHisDao.querySearchByName("trance"));
        SearchHisDao.deleteAll();
        assertTrue(SearchHisDao.queryAll().isEmpty());
    }

    @Test
    public void storedRowsOutliveASchemaUpgrade() {
        SearchHisDao.insertSearch(new SearchHistory(null, 1L, "house"));
        // onUpgrade from 21 to 22 runs directly on the DaoSession's open database, without
        // reopening it; the row inserted just before must still be readable afterwards.
        new GreenDaoOpenHelper(RuntimeEnvironment.getApplication(), "music_infos.db", null)
                .onUpgrade(DBManager.getInstance().getDaoSession().getDatabase(), 21, 22);
        assertEquals(Long.valueOf(1L), SearchHisDao.querySearchByName("house").getCreate());
    }

    @Test
    public void sleepTimerPresetsAreKeptApartFromTheCustomOne() {
        // The third constructor argument is false for the two presets and true for the "custom"
        // entry, which is why queryCustomList(false) returns 2 and queryCustomModel(true) returns
        // the custom one.
        TimeCloseDao.insertOrReplaceInTx(Arrays.asList(
                new TimeModel(1, "10", false, 600_000L, false, false),
                new TimeModel(2, "20", false, 1_200_000L, false, false),
                new TimeModel(3, "custom", true, 90_000L, true, true)));
        assertEquals(2, TimeCloseDao.queryCustomList(false).size());
        TimeModel custom = TimeCloseDao.queryCustomModel(true);
        assertEquals(90_000L, custom.getTimeStamp());
        custom.setTimeStamp(30_000L);
        TimeCloseDao.updateModel(custom);
        // Reads the entry back by 3, the custom entry's first constructor argument, so the updated
        // 30_000 is expected instead of 90_000.
        assertEquals(30_000L, TimeCloseDao.querySingleSearch(3).getTimeStamp());
    }

    @Test
    public void downloadRowsFollowTheirUrlAndSong() {
        FileInfo info = new FileInfo();
        info.setUrl("http://127.0.0.1/a.mp3");
        info.setMid(7);
        DownFileDao.insertFile(info);
        // A row matches only when both the url and the song id agree: the same url with id 8 is
        // not found.
        assertTrue(DownFileDao.isExists("http://127.0.0.1/a.mp3", 7));
        assertFalse(DownFileDao.isExists("http://127.0.0.1/a.mp3", 8));
        // Sets status 2 and loaded length 1024 on the row keyed by url and id 7, as the next
        // assertions read back.
        DownFileDao.updateFileInfo("http://127.0.0.1/a.mp3", 7, 2, 1024L);
        FileInfo stored = DownFileDao.queryAll().get(0);
        assertEquals(2, stored.getStatus());
        assertEquals(1024L, stored.getLoadedLen());
        // Deletion uses the same url and id pair, leaving the table empty.
        DownFileDao.deleteFileInfo("http://127.0.0.1/a.mp3", 7);
        assertTrue(DownFileDao.queryAll().isEmpty());
    }

    @Test
    public void equalizerPresetsAreStored() {
        Equalizer eq = new Equalizer();
        eq.setName("rock");
        eq.setPoints(Arrays.asList(3, -2, 0, 5, 1));
        EqModelDao.insertEqualizer(eq);
        Equalizer stored = EqModelDao.queryAll().get(0);
        assertEquals("rock", stored.getName());
        // Negative values and the order of the points survive storage.
        assertEquals(Arrays.asList(3, -2, 0, 5, 1), stored.getPoints());
    }
}
