/*
 * Runs MediaDownService against a StubServer: an ACTION_START intent carrying a FileInfo starts
 * the download of one file. The test then polls DownFileDao until the stored row reaches
 * STATUS_FINISHED. It then checks the file on disk, the row's progress and length, and the last
 * ACTION_UPDATA broadcast. Each test gets a new server and an empty download table, and the server
 * is stopped afterwards.
 */
package com.cyterel.dj.down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyterel.dj.db.DBManager;
import com.cyterel.dj.db.DownFileDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import server.StubServer;

/**
 * A download started with ACTION_START ends as a finished row in DownFileDao with the file on
 * disk, and the screens hear of it through ACTION_UPDATA broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaDownServiceTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DownFileDao.deleteAll();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStartedDownloadIsStoredAsFinished() throws Exception {
        FileInfo fileInfo = new FileInfo();
        fileInfo.setMid(7L);
        fileInfo.setType(1);
        fileInfo.setFileName("song-7.wav");
        fileInfo.setUrl(server.url() + "media/audio/song-7.wav");
        // The music subfolder is not created here, so a non-empty file exists afterwards only if
        // the download path creates it.
        File target = new File(folder.getRoot(), "music/song-7.wav");
        fileInfo.setPath(target.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaDownService.class)
                .setAction(MediaDownService.ACTION_START)
                .putExtra(MediaDownService.DOWNLOAD_MODEL, fileInfo);
        // create() runs onCreate, then startCommand(0, 1) delivers the intent to onStartCommand
        // with flags 0 and start id 1.
        ServiceController<MediaDownService> controller = Robolectric.buildService(MediaDownService.class, intent)
                .create().startCommand(0, 1);

        FileInfo row = null;
        // Polls up to 100 times at 50 ms, about five seconds. The sleep gives real time to work
        // not driven by the main looper, and idle() runs what was posted to it. If no row ever
        // appears, row stays null and the first assertion below fails with a NullPointerException.
        for (int i = 0; i < 100 && (row == null || row.getStatus() != MediaDownService.STATUS_FINISHED); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<FileInfo> rows = DownFileDao.queryAll();
            row = rows.isEmpty() ? null : rows.get(0);
        }
        controller.destroy();

        assertEquals(MediaDownService.STATUS_FINISHED, row.getStatus());
        assertEquals(100, row.getProgress());
        assertTrue(target.length() > 0);
        // The stored length must equal the bytes actually written.
        assertEquals(target.length(), row.getLength());
        Intent last = null;
        // Broadcasts are recorded in the order sent, so keeping the last match gives the final
        // update.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (MediaDownService.ACTION_UPDATA.equals(sent.getAction())) {
                last = sent;
            }
        }
        // Progress travels as the String "100", while the file id is a long extra equal to the
        // song id 7.
        assertEquals("100", last.getStringExtra("ACTION_SEND_PROGRESS"));
        assertEquals(7L, last.getLongExtra("ACTION_SEND_FILEID", 0));
    }
}
