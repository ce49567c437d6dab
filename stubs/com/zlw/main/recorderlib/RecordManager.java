// Replacement for the recorder library, which no registry serves here: start() records from
// android.media.AudioRecord on its own thread; stop() ends it, and the WAV file written into the
// record dir goes to the result listener on the main thread. Failures go to onError. MP3 encoding
// is not rebuilt: the file is WAV whatever format is asked.
package com.zlw.main.recorderlib;

import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private RecordConfig config = new RecordConfig();
    private String recordDir;
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordHelper helper;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Kept for the callers; the file is WAV whatever format is asked.
     */
    public void changeFormat(RecordConfig.RecordFormat format) {
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void changeRecordConfig(RecordConfig config) {
        this.config = config;
    }

    public void changeRecordDir(String recordDir) {
        this.recordDir = recordDir;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        final RecordHelper recording = new RecordHelper(config);
        final File file = new File(recordDir, System.currentTimeMillis() + ".wav");
        helper = recording;
        notifyState(RecordHelper.RecordState.RECORDING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    recording.record(file);
                } catch (Exception e) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (stateListener != null) {
                                stateListener.onError(String.valueOf(e));
                            }
                        }
                    });
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        notifyState(RecordHelper.RecordState.FINISH);
                        if (resultListener != null) {
                            resultListener.onResult(file);
                        }
                    }
                });
            }
        }).start();
    }

    public void stop() {
        if (helper != null) {
            helper.stop();
            helper = null;
        }
    }

    private void notifyState(RecordHelper.RecordState state) {
        if (stateListener != null) {
            stateListener.onStateChange(state);
        }
    }
}
