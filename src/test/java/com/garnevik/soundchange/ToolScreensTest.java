/*
 * Robolectric tests of the Tool tab's screens: the saved-files list, the local music list fed by a
 * fake MediaStore, saving in SoundActivity, the play button state and DataSize. setUp grants the
 * permissions, launches MainActivity and opens the Tool tab, so every test starts from there.
 * Audio files are one-second tone WAVs written by toneWav. Local music becomes visible by
 * registering Media under the MediaStore authority before the list screen opens. Rows are read
 * through row, which lays out the RecyclerView so its rows are bound, and list loading is awaited
 * with waitFor.
 */
package com.garnevik.soundchange;

import static com.garnevik.soundchange.TestSupport.follow;
import static com.garnevik.soundchange.TestSupport.grantAll;
import static com.garnevik.soundchange.TestSupport.launch;
import static com.garnevik.soundchange.TestSupport.row;
import static com.garnevik.soundchange.TestSupport.tap;
import static com.garnevik.soundchange.TestSupport.toneWav;
import static com.garnevik.soundchange.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevik.soundchange.activity.MainActivity;
import com.garnevik.soundchange.activity.SoundActivity;
import com.garnevik.soundchange.activity.ToolDocActivity;
import com.garnevik.soundchange.activity.ToolSoundActivity;
import com.garnevik.soundchange.utils.DataSize;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    private MainActivity main;

    /** The device's MediaStore, answering with the given audio files. */
    public static class Media extends ContentProvider {
        /**
         * Serves only the DATA column. Every query returns all the given files, whatever uri,
         * projection or selection is asked for.
         */
        private final File[] files;

        Media(File... files) {
            this.files = files;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Audio.Media.DATA});
            for (File file : files) {
                cursor.addRow(new Object[]{file.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        grantAll();
        main = launch();
        tap(main, R.id.tab_tool);
    }

    private File music(String name) throws Exception {
        // The files go under the app's external files folder, so the test writes nothing to shared
        // storage.
        return toneWav(new File(main.getExternalFilesDir("music"), name));
    }

    private ToolDocActivity openLocalMusic(File... files) throws Exception {
        // Registered before the tap, so the screen's query finds these files.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Media(files));
        tap(main, R.id.tool_doc_ll);
        ToolDocActivity doc = follow(main, ToolDocActivity.class);
        RecyclerView list = doc.findViewById(R.id.tool_doc_rv);
        // The list may fill after the screen opens, so the item count is polled until every given
        // file is listed.
        waitFor(() -> list.getAdapter().getItemCount() == files.length);
        return doc;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void savedFilesListSizesAndShareThroughTheFileProvider() throws Exception {
        // A file placed in aiSound before the list opens stands for one saved earlier.
        File saved = toneWav(new File(main.getExternalCacheDir(), "aiSound/1.wav"));
        tap(main, R.id.tool_sound_ll);
        ToolSoundActivity sounds = follow(main, ToolSoundActivity.class);
        RecyclerView list = sounds.findViewById(R.id.tool_sound_rv);
        assertEquals("1.wav", text(list, 0, R.id.sound_rv_item_name));
        // The size text must equal DataSize applied to the file's length.
        assertEquals(DataSize.getFormatSize((int) saved.length()), text(list, 0, R.id.sound_rv_item_size));

        tap(row(list, 0).findViewById(R.id.sound_rv_item_fx));
        // With no app able to take the share, a toast says so and no activity starts.
        assertEquals("没有找到可分享的软件！", ShadowToast.getTextOfLatestToast());

        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "com.example.share";
        target.activityInfo.name = "Share";
        shadowOf(sounds.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("video/*"), target);
        tap(row(list, 0).findViewById(R.id.sound_rv_item_fx));
        Intent share = shadowOf(sounds).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The file is shared as a content URI from the app's FileProvider, whose path maps the
        // aiSound folder.
        assertEquals("content://com.garnevik.soundchange.fileProvider/aiSound/1.wav", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());

        tap(sounds, R.id.fh);
        assertTrue(sounds.isFinishing());
    }

    @Test
    public void localMusicDeletesAndOpensFilesFromThePopup() throws Exception {
        File first = music("a.wav");
        File second = music("b.wav");
        ToolDocActivity doc = openLocalMusic(first, second);
        RecyclerView list = doc.findViewById(R.id.tool_doc_rv);
        assertEquals("a.wav", text(list, 0, R.id.doc_rv_item_name));
        assertEquals(DataSize.getFormatSize((int) first.length()), text(list, 0, R.id.doc_rv_item_size));
        // Each entry in /proc/self/fd links to a file this process holds open. None may be the
        // first file once the list has read its size.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(first.getCanonicalPath().equals(fd.getCanonicalPath())); // sizing closed the file
        }

        tap(row(list, 0).findViewById(R.id.doc_rv_item_gd));
        // Deleting removes the file from disk and its row from the list, so the second file moves
        // up to row 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // 删除文件
        assertFalse(first.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("b.wav", text(list, 0, R.id.doc_rv_item_name));

        tap(row(list, 0).findViewById(R.id.doc_rv_item_gd));
        // This popup item starts SoundActivity with the row's path as the extra "path".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 跳转变声
        Intent change = shadowOf(doc).getNextStartedActivity();
        assertEquals(SoundActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(second.getAbsolutePath(), change.getStringExtra("path"));
    }

    @Test
    public void soundActivitySavesTheChosenFileWithTheTappedEffect() throws Exception {
        File source = music("c.wav");
        // Started directly, with the same extra that the popup passes.
        SoundActivity sound = org.robolectric.Robolectric.buildActivity(SoundActivity.class,
                new Intent(main, SoundActivity.class).putExtra("path", source.getAbsolutePath())).setup().get();
        tap(sound, R.id.dashu_ll);
        assertEquals("大叔音", ShadowToast.getTextOfLatestToast());
        tap(sound, R.id.sound_save_btn);
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("变声成功"));
        File[] saved = new File(main.getExternalCacheDir(), "aiSound").listFiles();
        assertEquals(1, saved.length);
        // For example, a source with 32000 data bytes must give 44 + 42666 bytes; integer division
        // drops the fraction.
        assertEquals(44 + (source.length() - 44) * 4 / 3, saved[0].length()); // a quarter lower, so a third longer

        tap(sound, R.id.fh);
        assertTrue(sound.isFinishing());
    }

    @Test
    public void localMusicStartButtonShowsPauseWhilePlaying() throws Exception {
        ToolDocActivity doc = openLocalMusic(music("d.wav"));
        RecyclerView list = doc.findViewById(R.id.tool_doc_rv);
        // While the file plays, the tapped row's button shows zt, and a second tap brings back bf.
        // The row is looked up again after each tap in case rebinding has replaced its views.
        tap(row(list, 0).findViewById(R.id.doc_rv_item_start));
        ImageView start = row(list, 0).findViewById(R.id.doc_rv_item_start);
        assertEquals(R.mipmap.zt, shadowOf(start.getDrawable()).getCreatedFromResId());
        tap(start);
        start = row(list, 0).findViewById(R.id.doc_rv_item_start);
        assertEquals(R.mipmap.bf, shadowOf(start.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void dataSizeChangesUnitAtEach1024() {
        // 1023 stays in bytes, and 1024 is the first value shown in KB.
        assertEquals("1023B", DataSize.getFormatSize(1023));
        assertEquals("1.00KB", DataSize.getFormatSize(1024));
        assertEquals("1.50KB", DataSize.getFormatSize(1536));
        assertEquals("1.00MB", DataSize.getFormatSize(1024 * 1024));
        assertEquals("1.00GB", DataSize.getFormatSize(1024 * 1024 * 1024));
        // Integer.MAX_VALUE is just under 2 GB, about 1.9999999991 GB, which rounds half-up to
        // 2.00.
        assertEquals("2.00GB", DataSize.getFormatSize(Integer.MAX_VALUE));
    }
}
