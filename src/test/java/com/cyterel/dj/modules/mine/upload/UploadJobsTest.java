/*
 * Tests uploading a song picked from the phone, with the phone's audio supplied by PhoneAudio, a
 * content provider that answers MediaStore queries with one song. setUp writes that song as a
 * 3000-byte file in a temporary folder, stores its path for the provider, registers the provider
 * and clears SongLoader's static localMusics so the song list is read anew. pickSong chooses the
 * song on the scan screen and hands the picker's result back to the upload screen, and each test
 * then sets or leaves out the category and price before tapping upload and checking the server's
 * songs table.
 */
package com.cyterel.dj.modules.mine.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.modules.mine.local.ScanMusicsActivity;
import com.cyterel.dj.player.loader.SongLoader;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** Uploading a song from the phone, with its category and download price. */
public class UploadJobsTest extends ScreenTest {
    /**
     * The folder and the song file in it are removed after each test, so songPath is set afresh in
     * every setUp.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The phone's songs, as MediaStore lists them. */
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DISPLAY_NAME};
    /**
     * Static because PhoneAudio is a static class built by Robolectric, which reads the path from
     * here when it answers a query.
     */
    private static String songPath;

    @Before
    public void setUp() throws Exception {
        File song = folder.newFile("Night Drive.wav");
        // 3000 bytes matches the size the provider reports for the song.
        Files.write(song.toPath(), new byte[3000]);
        songPath = song.getPath();
        Robolectric.setupContentProvider(PhoneAudio.class, MediaStore.AUTHORITY);
        // Reflection sets SongLoader's static localMusics to null, since static fields outlive a
        // single test and would otherwise carry over the last test's value.
        Field scanned = SongLoader.class.getDeclaredField("localMusics");
        scanned.setAccessible(true);
        scanned.set(null, null);
    }

    @Test
    public void uploadASongWithCategoryAndPrice() {
        String uid = signIn("13800000003");
        UploadMusicActivity upload = pickSong();
        click(upload.findViewById(R.id.tv_classify_choose));
        click(row((RecyclerView) popupView(R.id.classifys_recyclerView), 0));
        ((EditText) upload.findViewById(R.id.et_inpout_gold)).setText("3");
        click(upload.findViewById(R.id.tv_upload_music));

        // An owner field marks a song added by upload, which tells it apart from the songs the
        // server starts with.
        assertTrue(await(() -> server.store.table("songs").stream().anyMatch(s -> s.has("_owner"))));
        JsonObject song = server.store.table("songs").stream().filter(s -> s.has("_owner")).findFirst().get();
        assertEquals(uid, song.get("_owner").getAsString());
        assertEquals("Night Drive", song.get("musicName").getAsString());
        // The price typed into the gold field is stored as a number.
        assertEquals(3, song.get("gold").getAsInt());
        assertEquals("9", song.get("classId").getAsString()); // the first music category, Singles
        assertTrue(await(() -> "上传成功".equals(lastToast())));
        // The row shows the upload done, and leaves the list if it showed so before the answer came.
        RecyclerView uploading = upload.findViewById(R.id.uploading_recyclerView);
        if (uploading.getAdapter().getItemCount() > 0) {
            assertEquals("上传完成", ((TextView) row(uploading, 0).findViewById(R.id.tv_upload_status)).getText().toString());
        }
    }

    @Test
    public void uploadWithoutACategoryIsRefused() {
        signIn("13800000003");
        UploadMusicActivity upload = pickSong();
        ((EditText) upload.findViewById(R.id.et_inpout_gold)).setText("3");
        click(upload.findViewById(R.id.tv_upload_music));
        assertEquals("请选择音乐分类", lastToast());
        // With no category chosen nothing reaches the server, so no owned song exists.
        assertTrue(server.store.table("songs").stream().noneMatch(s -> s.has("_owner")));
    }

    /** Opens the upload screen and picks the phone's song on the scan screen. */
    private UploadMusicActivity pickSong() {
        UploadMusicActivity upload = open(UploadMusicActivity.class);
        click(upload.findViewById(R.id.tv_chooser_musics));
        // The scan screen is only started by the click, so its intent is taken and the screen
        // opened from it.
        Intent scan = nextStarted(upload);
        ScanMusicsActivity picker = open(ScanMusicsActivity.class, scan);
        click(row(picker.findViewById(R.id.musics_recyclerView), 0));
        click(picker.findViewById(R.id.iv_header_right));
        assertTrue(picker.isFinishing());
        // The two screens were opened separately, so the picker's result code and data are passed
        // back to the upload screen by hand.
        shadowOf(upload).receiveResult(scan, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        // The picked song shows as the one row waiting to be uploaded.
        assertEquals(1, ((RecyclerView) upload.findViewById(R.id.uploading_recyclerView)).getAdapter().getItemCount());
        return upload;
    }

    public static class PhoneAudio extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(COLUMNS);
            // Any query without selection arguments, or one asking for id 42, gets the song row; a
            // query with the first argument 7, say, gets an empty cursor.
            if (args == null || "42".equals(args[0])) {
                // The values follow COLUMNS in order: id 42, title, artist, artist id 7, album,
                // album id 9, a duration of 1000, the file path, a size of 3000 and the file name.
                rows.addRow(new Object[]{42L, "Night Drive", "DJ Nova", 7L, "Demos", 9L, 1000L, songPath, 3000L, "Night Drive.wav"});
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            // Every call other than query changes nothing and reports nothing: no type, no
            // inserted uri, no rows deleted or updated.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
