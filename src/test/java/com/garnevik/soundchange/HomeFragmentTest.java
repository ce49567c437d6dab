/*
 * Robolectric tests that drive HomeFragment through MainActivity as a user would. They tap record,
 * the effect cards and save, then check toasts, button texts, card backgrounds and the files under
 * the external cache. setUp replaces the microphone with a source that yields a known byte
 * sequence, so a recorded WAV can be compared byte for byte. The recorder and AiSound answer from
 * their own threads, so the tests use waitFor, which keeps running the main looper until a
 * condition holds, instead of checking right after a tap.
 */
package com.garnevik.soundchange;

import static com.garnevik.soundchange.TestSupport.grantAll;
import static com.garnevik.soundchange.TestSupport.idle;
import static com.garnevik.soundchange.TestSupport.launch;
import static com.garnevik.soundchange.TestSupport.tap;
import static com.garnevik.soundchange.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.garnevik.soundchange.activity.MainActivity;
import com.garnevik.soundchange.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity main;

    /** The microphone hears an 8-bit tone, sample i being tone(i). */
    private static byte tone(int i) {
        // Values stay between 28 and 228, which is within the unsigned 8-bit sample range.
        return (byte) (128 + 100 * Math.sin(i * 0.17));
    }

    @Before
    public void setUp() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts the bytes handed out so far, so each read continues the tone where the last
            // one stopped. Each test sets a fresh source, so its first recorded byte is tone(0).
            int next;

            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++) {
                    audioData[offset + i] = tone(next++);
                }
                // Always fills the whole request, like a blocking read that never comes back
                // short.
                return size;
            }
        });
    }

    private File[] files(String folder) {
        File[] files = new File(main.getExternalCacheDir(), folder).listFiles();
        // listFiles gives null when the folder does not exist, so a test that has saved nothing
        // sees an empty array.
        return files == null ? new File[0] : files;
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Records a short while and waits for the recorder to hand the file over. */
    private void record(long millis) throws Exception {
        tap(main, R.id.voice_start);
        Thread.sleep(millis);
        tap(main, R.id.voice_start);
        waitForRecording();
    }

    /** The file shows as soon as it is opened; the app takes it once the recorder's result reaches it (logged as KKK). */
    private static void waitForRecording() throws InterruptedException {
        // Exactly one KKK entry is expected, because no test records more than once.
        waitFor(() -> ShadowLog.getLogsForTag("KKK").size() == 1);
    }

    @Test
    public void recordAsksPermissionThenRecordsTheMicrophone() throws Exception {
        main = launch();
        tap(main, R.id.voice_start);
        // The first tap lacks the permissions, so it only asks for them, with request code 1, and
        // recording does not start.
        assertEquals(1, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));
        assertEquals("开始录音", text(R.id.voice_start));

        grantAll();
        tap(main, R.id.voice_start);
        assertEquals("结束录音", text(R.id.voice_start));
        // The time label reaching one second shows that the recording clock runs.
        waitFor(() -> text(R.id.voice_time_tv).equals("00:00:01"));

        tap(main, R.id.voice_start);
        assertEquals("录制完成！", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00:00", text(R.id.voice_time_tv));
        assertEquals("开始录音", text(R.id.voice_start));
        waitForRecording();
        // The file is a 44-byte header followed by the samples. More than 16000 data bytes means
        // the recording ran past the one-second tick. The data must equal the tone from its first
        // byte, so no sample was lost or reordered.
        byte[] wav = Files.readAllBytes(files("mp3")[0].toPath());
        assertTrue(wav.length > 44 + 16000);
        byte[] expected = new byte[wav.length - 44];
        for (int i = 0; i < expected.length; i++) {
            expected[i] = tone(i);
        }
        assertArrayEquals(expected, Arrays.copyOfRange(wav, 44, wav.length));
    }

    @Test
    public void previewNeedsARecordingThenPlaysTheTappedEffect() throws Exception {
        grantAll();
        main = launch();
        tap(main, R.id.normal_ll);
        assertEquals("请先进行录音！", ShadowToast.getTextOfLatestToast());

        record(300);
        tap(main, R.id.luoli_ll);
        assertEquals("萝莉音", ShadowToast.getTextOfLatestToast());
        // The tapped card turns to card_file and the card chosen before returns to card_file_h.
        assertEquals(R.drawable.card_file, shadowOf(main.findViewById(R.id.luoli_ll).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.card_file_h, shadowOf(main.findViewById(R.id.normal_ll).getBackground()).getCreatedFromResId());
    }

    @Test
    public void saveWritesEachEffectToItsOwnFile() throws Exception {
        grantAll();
        main = launch();
        tap(main, R.id.voice_save_tv);
        assertEquals("请先进行录音", ShadowToast.getTextOfLatestToast());

        record(300);
        for (int card : new int[]{R.id.luoli_ll, R.id.dashu_ll}) {
            tap(main, card);
            tap(main, R.id.voice_save_tv);
            // Waits for this save's toast, then clears it, so the next pass waits on its own save.
            // The 5 ms sleep gives the second file a later millisecond name than the first.
            waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("变声成功"));
            ShadowToast.reset();
            Thread.sleep(5);
        }
        File[] saved = files("aiSound");
        assertEquals(2, saved.length);
        assertTrue(saved[0].getName().endsWith(".wav"));
        // Two different effects must produce different bytes.
        assertFalse(Arrays.equals(Files.readAllBytes(saved[0].toPath()), Files.readAllBytes(saved[1].toPath())));
    }

    @Test
    public void leavingWhileRecordingAndSavingCrashesNothing() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Collects exceptions thrown on background threads, which would otherwise not fail the
        // test.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            grantAll();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            main = controller.get();
            record(300);
            // Starts a second recording, so the activity is torn down both while recording and
            // while the first take is being saved.
            tap(main, R.id.voice_start);
            main.findViewById(R.id.voice_save_tv).performClick();
            controller.pause().stop().destroy();
            waitFor(() -> files("aiSound").length == 1);
            Thread.sleep(1500); // past the recording timer's next tick
            idle();
            // On failure, the message lists the collected crashes.
            assertEquals(crashes.toString(), 0, crashes.size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void getMinutesFormatsUpTo99Hours() {
        assertEquals("00:01:15", HomeFragment.GetMinutes(75));
        assertEquals("01:02:05", HomeFragment.GetMinutes(3725));
        assertEquals("99:59:59", HomeFragment.GetMinutes(359999));
        // 360000 seconds is 100 hours, which does not fit two hour digits, so the result is an
        // empty string.
        assertEquals("", HomeFragment.GetMinutes(360000));
    }
}
