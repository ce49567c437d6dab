// Replacement for the voice-effect library, which no registry serves here. It reads a WAV file
// (8- or 16-bit PCM) or an MP3 file (decoded by JLayer), applies one of eight plain effects, and
// saves the result as a 16-bit WAV file (through the recorder replacement's WAV writer) or plays it
// through android.media.AudioTrack.
package io.microshow.aisound;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;

public class AiSound {
    public interface IAiSoundListener {
        void onFinish(String src, String dst, int type);

        void onError(String error);
    }

    private static volatile AudioTrack track;
    private static Thread player; // the latest play, while rendering too; stopSound() clears it

    /**
     * Renders the effect and plays it on its own thread; a new play or stopSound() ends the last,
     * or keeps it from starting if it is still rendering.
     */
    public static synchronized void playSoundAsync(final String path, final int type) {
        stopSound();
        player = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Sound sound = render(path, type);
                    byte[] pcm = toPcm16(sound.samples);
                    int bufferSize = Math.max(AudioTrack.getMinBufferSize(sound.rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
                    AudioTrack playing;
                    synchronized (AiSound.class) {
                        if (player != Thread.currentThread()) {
                            return;
                        }
                        playing = new AudioTrack(AudioManager.STREAM_MUSIC, sound.rate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
                        track = playing;
                        playing.play();
                    }
                    for (int offset = 0; offset < pcm.length && track == playing; offset += bufferSize) {
                        playing.write(pcm, offset, Math.min(bufferSize, pcm.length - offset));
                    }
                } catch (Exception e) {
                    Log.w("AiSound", "play " + path, e);
                }
            }
        });
        player.start();
    }

    public static synchronized void stopSound() {
        player = null;
        AudioTrack playing = track;
        track = null;
        if (playing != null) {
            playing.stop();
            playing.release();
        }
    }

    /**
     * Renders the effect off the calling thread and writes it to dst as a WAV file; the listener
     * hears from that thread.
     */
    public static void saveSoundAsync(final String src, final String dst, final int type, final IAiSoundListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Sound sound = render(src, type);
                    RecordHelper.writeWav(new File(dst), toPcm16(sound.samples), sound.rate, 16);
                } catch (Exception e) {
                    listener.onError(e.getMessage());
                    return;
                }
                listener.onFinish(src, dst, type);
            }
        }).start();
    }

    private static class Sound {
        final int rate;
        final float[] samples;

        Sound(int rate, float[] samples) {
            this.rate = rate;
            this.samples = samples;
        }
    }

    /**
     * 0 normal, 1 loli (higher), 2 uncle (lower), 3 thriller (lower, trembling), 4 funny (much
     * higher), 5 ethereal (echo), 6 chorus (short-delayed copies), 7 trill (tremolo).
     */
    private static Sound render(String path, int type) throws IOException {
        Sound in = readWav(path);
        float[] x = in.samples;
        int rate = in.rate;
        // Each effect here is plain arithmetic on the samples, unlike the library, which renders
        // its effects in native code, so the results do not sound the same.
        switch (type) {
            case 1:
                x = resample(x, 1.5f);
                break;
            case 2:
                x = resample(x, 0.75f);
                break;
            case 3:
                x = tremolo(resample(x, 0.8f), rate, 4f);
                break;
            case 4:
                x = resample(x, 2f);
                break;
            case 5:
                x = x.clone();
                for (int i = rate / 4; i < x.length; i++) {
                    x[i] += 0.5f * x[i - rate / 4];
                }
                break;
            case 6:
                float[] chorus = new float[x.length];
                for (int i = 0; i < x.length; i++) {
                    float early = i >= rate / 50 ? x[i - rate / 50] : 0;
                    float late = i >= rate / 30 ? x[i - rate / 30] : 0;
                    chorus[i] = (x[i] + 0.7f * early + 0.7f * late) / 2.4f;
                }
                x = chorus;
                break;
            case 7:
                x = tremolo(x, rate, 8f);
                break;
        }
        return new Sound(rate, x);
    }

    /**
     * Pitch by resampling: factor above 1 is higher (and shorter), below 1 lower.
     */
    private static float[] resample(float[] x, float factor) {
        float[] y = new float[(int) (x.length / factor)];
        for (int i = 0; i < y.length; i++) {
            y[i] = x[(int) (i * factor)];
        }
        return y;
    }

    private static float[] tremolo(float[] x, int rate, float hz) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            y[i] = x[i] * (0.6f + 0.4f * (float) Math.sin(2 * Math.PI * hz * i / rate));
        }
        return y;
    }

    private static Sound readWav(String path) throws IOException {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        if (data.length < 12 || !new String(data, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")
                || !new String(data, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) {
            return readMp3(data, path);
        }
        int channels = 1, rate = 0, bits = 0;
        for (int pos = 12; pos + 8 <= data.length; ) {
            String id = new String(data, pos, 4, StandardCharsets.US_ASCII);
            int size = b.getInt(pos + 4);
            pos += 8;
            if (id.equals("fmt ")) {
                channels = b.getShort(pos + 2);
                rate = b.getInt(pos + 4);
                bits = b.getShort(pos + 14);
                if (b.getShort(pos) != 1 || (bits != 8 && bits != 16)) {
                    throw new IOException("only 8- and 16-bit PCM WAV files are read: " + path);
                }
            } else if (id.equals("data") && rate > 0) {
                int frame = channels * bits / 8; // the first channel of each frame is taken
                float[] samples = new float[Math.min(size, data.length - pos) / frame];
                for (int i = 0; i < samples.length; i++) {
                    int at = pos + i * frame;
                    samples[i] = bits == 8 ? ((data[at] & 0xff) - 128) / 128f : b.getShort(at) / 32768f;
                }
                return new Sound(rate, samples);
            }
            pos += size + (size & 1);
        }
        throw new IOException("no audio data in " + path);
    }

    /**
     * Decodes MP3 frames until none is left; the first channel of each is taken.
     */
    private static Sound readMp3(byte[] data, String path) throws IOException {
        Bitstream in = new Bitstream(new ByteArrayInputStream(data));
        Decoder decoder = new Decoder();
        float[] samples = new float[0];
        int count = 0, rate = 0;
        try {
            for (Header header; (header = in.readFrame()) != null; in.closeFrame()) {
                SampleBuffer frame = (SampleBuffer) decoder.decodeFrame(header, in);
                short[] buffer = frame.getBuffer();
                int channels = frame.getChannelCount();
                int n = frame.getBufferLength() / channels;
                if (count + n > samples.length) {
                    samples = Arrays.copyOf(samples, Math.max(2 * samples.length, count + n));
                }
                for (int i = 0; i < n; i++) {
                    samples[count++] = buffer[i * channels] / 32768f;
                }
                rate = frame.getSampleFrequency();
            }
        } catch (JavaLayerException e) {
            throw new IOException("not a readable MP3 file: " + path + " (" + e.getMessage() + ")");
        }
        if (rate == 0) {
            throw new IOException("not a WAV or MP3 file: " + path);
        }
        return new Sound(rate, Arrays.copyOf(samples, count));
    }

    private static byte[] toPcm16(float[] samples) {
        ByteBuffer out = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float sample : samples) {
            out.putShort((short) (Math.max(-1f, Math.min(1f, sample)) * 32767));
        }
        return out.array();
    }
}
