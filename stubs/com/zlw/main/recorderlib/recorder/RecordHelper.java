// Replacement for the recorder library's recording thread, which no registry serves here: reads
// android.media.AudioRecord (mono, at the configured sample rate and 8- or 16-bit encoding) and
// writes what it read as a WAV file. MP3 encoding is not rebuilt: the file is always WAV.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordHelper {
    public enum RecordState {
        RECORDING, FINISH
    }

    private final RecordConfig config;
    private volatile boolean recording = true;

    public RecordHelper(RecordConfig config) {
        this.config = config;
    }

    public void stop() {
        recording = false;
    }

    /**
     * Records until stop() and writes the samples to file. AudioRecord.read blocks on a device;
     * the pause after each read keeps a source that answers at once from running ahead of the
     * clock.
     */
    public void record(File file) throws IOException, InterruptedException {
        int bits = config.encodingConfig == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        int bytesPerSecond = config.sampleRate * bits / 8;
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(config.sampleRate, AudioFormat.CHANNEL_IN_MONO, config.encodingConfig), bytesPerSecond / 10);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.sampleRate, AudioFormat.CHANNEL_IN_MONO, config.encodingConfig, bufferSize);
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            throw new IOException("AudioRecord could not be initialised");
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[bufferSize];
        long start = System.nanoTime();
        audioRecord.startRecording();
        try {
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    throw new IOException("AudioRecord read failed: " + read);
                }
                pcm.write(buffer, 0, read);
                long ahead = pcm.size() * 1000L / bytesPerSecond - (System.nanoTime() - start) / 1000000;
                if (ahead > 0) {
                    Thread.sleep(ahead);
                }
            }
        } finally {
            audioRecord.stop();
            audioRecord.release();
        }
        writeWav(file, pcm.toByteArray(), config.sampleRate, bits);
    }

    /**
     * Writes mono PCM (8-bit unsigned or 16-bit little-endian) as a WAV file.
     */
    public static void writeWav(File file, byte[] pcm, int sampleRate, int bits) throws IOException {
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + pcm.length));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1)); // PCM
            out.writeShort(Short.reverseBytes((short) 1)); // mono
            out.writeInt(Integer.reverseBytes(sampleRate));
            out.writeInt(Integer.reverseBytes(sampleRate * bits / 8));
            out.writeShort(Short.reverseBytes((short) (bits / 8)));
            out.writeShort(Short.reverseBytes((short) bits));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(pcm.length));
            out.write(pcm);
        }
    }
}
