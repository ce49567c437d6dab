// Replacement for the recorder library's settings, which no registry serves here. MP3 encoding is
// not rebuilt: whatever format is asked, the recording is written as a WAV file.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;

public class RecordConfig {
    public enum RecordFormat {
        MP3
    }

    int sampleRate = 16000;
    int encodingConfig = AudioFormat.ENCODING_PCM_16BIT;

    public RecordConfig setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
        return this;
    }

    public RecordConfig setEncodingConfig(int encodingConfig) {
        this.encodingConfig = encodingConfig;
        return this;
    }
}
