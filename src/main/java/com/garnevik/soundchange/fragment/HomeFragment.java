/*
 * Records speech from the microphone through the shared RecordManager singleton, then replays it
 * or saves it with one of eight AiSound voice effects. onCreateView prepares the output folder,
 * sets the recorder's format and folder, and registers a result listener that stores each finished
 * recording in path; onDestroyView stops any running recording and removes those listeners. Every
 * tap goes through onViewClicked: the record button toggles recording and a one-second counter,
 * each effect card stores its index in type and plays path with it, and the save label writes path
 * with the current type to a new WAV file. path stays empty until the first recording finishes,
 * and playback and saving both refuse to run before then.
 */
package com.garnevik.soundchange.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garnevik.sdk.sdk.RewardVideoAd;
import com.garnevik.soundchange.R;
import com.garnevik.soundchange.utils.AppPermissions;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.microshow.aisound.AiSound;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view fields below are filled by ButterKnife.bind in onCreateView, so no click handler or
 * timer tick can use them before that call has run.
 */
public class HomeFragment extends Fragment {

    RecordManager recordManager;
    @BindView(R.id.voice_start)
    Button voiceStart;
    @BindView(R.id.normal_ll)
    LinearLayout normalLl;
    @BindView(R.id.luoli_ll)
    LinearLayout luoliLl;
    @BindView(R.id.dashu_ll)
    LinearLayout dashuLl;
    @BindView(R.id.jingsong_ll)
    LinearLayout jingsongLl;
    @BindView(R.id.gaoguai_ll)
    LinearLayout gaoguaiLl;
    @BindView(R.id.kongling_ll)
    LinearLayout konglingLl;
    @BindView(R.id.hechangtuan_ll)
    LinearLayout hechangtuanLl;
    @BindView(R.id.chanyin_ll)
    LinearLayout chanyinLl;
    @BindView(R.id.btn_normal)
    ImageView btnNormal;
    @BindView(R.id.btn_luoli)
    ImageView btnLuoli;
    @BindView(R.id.btn_dashu)
    ImageView btnDashu;
    @BindView(R.id.btn_jingsong)
    ImageView btnJingsong;
    @BindView(R.id.btn_gaoguai)
    ImageView btnGaoguai;
    @BindView(R.id.btn_kongling)
    ImageView btnKongling;
    @BindView(R.id.btn_hechangtuan)
    ImageView btnHechangtuan;
    @BindView(R.id.btn_chanyin)
    ImageView btnChanyin;
    @BindView(R.id.voice_one_ll)
    LinearLayout voiceOneLl;
    @BindView(R.id.voice_save_tv)
    TextView voiceSaveTv;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @BindView(R.id.voice_time_tv)
    TextView voiceTimeTv;

    /**
     * True from the tap that starts recording until the tap that stops it; onDestroyView and the
     * save branch read it to decide whether a recording is still running.
     */
    Boolean voice = false;
    /**
     * Absolute path of the last finished recording, set only by the result listener; an empty
     * string means nothing has been recorded yet.
     */
    String path = "";
    /**
     * Built once in onCreateView, shown when a save starts and dismissed from the save callbacks.
     */
    ZLoadingDialog dialog;
    /**
     * Index 0–7 set by the effect cards; it keeps the last tapped value and is also the effect
     * used by Save, which is 0 when no card was tapped.
     */
    private int type = 0; // 变声类型
    /**
     * A directory, not a single file: saved WAV files are written inside it, and it is created
     * here if missing and checked again before each save.
     */
    File file; //保存文件

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        file = new File(getContext().getExternalCacheDir().getPath() + "/aiSound");
        if (!file.exists()) {
            file.mkdirs();
        }
        //录音设置
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        // RecordManager is a process-wide singleton, so these settings affect every user of it and
        // are applied again each time this view is created.
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setSampleRate(16000));
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_8BIT));
        // Raw recordings go to this mp3 folder, kept apart from the aiSound folder that receives
        // the processed WAV files.
        RecordManager.getInstance().changeRecordDir(getContext().getExternalCacheDir().getAbsolutePath() + "/mp3/");
        // Only errors are acted on, and only by logging; state changes are ignored.
        RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
            @Override
            public void onStateChange(RecordHelper.RecordState state) {

            }

            @Override
            public void onError(String error) {
                Log.v("DDD", error);
            }
        });

        // 录音结果回调
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                Log.v("KKK", result.getAbsolutePath());
                // The only assignment of path; every effect card and the save label test its
                // length, so before the first recording finishes they show the record-first toast
                // instead.
                path = result.getAbsolutePath();

            }
        });

        // 创建加载对话框
        dialog = new ZLoadingDialog(getContext());
        // The loading style and hint are fixed here, so each save shows the same spinner.
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .create();
        return view;
    }

    /**
     * Leaving the screen ends a recording still running, with its time display, and drops this
     * fragment from the shared recorder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // timer is non-null whenever voice is true, because the start branch sets voice and calls
        // justTime together and the stop branch clears both together.
        if (voice) {
            RecordManager.getInstance().stop();
            voice = false;
            timer.cancel();
            timer = null;
            recLen = 0;
        }
        RecordManager.getInstance().setRecordStateListener(null);
        RecordManager.getInstance().setRecordResultListener(null);
    }

    // 播放变声
    public void playSound(String path, int type) {
        // Playback runs asynchronously; path must point to a finished recording and type is the
        // 0–7 index chosen by the effect cards.
        AiSound.playSoundAsync(path, type);
    }

    /**
     * R.id.btn_normal is bound here but has no case in the switch, so a tap on it does nothing
     * once the permission check passes.
     */
    @OnClick({R.id.normal_ll, R.id.luoli_ll, R.id.dashu_ll, R.id.jingsong_ll, R.id.gaoguai_ll, R.id.kongling_ll, R.id.hechangtuan_ll, R.id.chanyin_ll, R.id.voice_save_tv, R.id.btn_normal, R.id.voice_start})
    public void onViewClicked(View view) {
        // The three checks are combined with &, so the request is made only when all three
        // permissions are denied at once; if any one is granted, control continues into the
        // switch.
        Boolean writeDenied = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        Boolean readDenied = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        Boolean recordDenied = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED;
        if (writeDenied & readDenied & recordDenied) {
            // Nothing else happens on this tap; the user has to tap again after answering the
            // request.
            AppPermissions.PermissionUtils.isGrantExternalRW(getActivity(), 1);
        } else {
            switch (view.getId()) {
                case R.id.normal_ll: //原声
                    // type is stored before the path check, so a card tapped before any recording
                    // still selects the effect that Save will use later.
                    type = 0;
                    if (path.length() > 0) {
                        // The tapped card gets card_file and the other seven get card_file_h;
                        // every case below repeats this with its own card highlighted, so adding
                        // or removing a card means editing all eight cases.
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Log.v("DDD", "000");
                        Toast.makeText(getContext(), "原声", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Log.v("DDD", "111");
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }

                    Log.v("DDD", type + "普通");
                    break;
                case R.id.luoli_ll: //萝莉
                    // Same pattern as the first case, with index 1 and luoliLl highlighted.
                    type = 1;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "萝莉音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "萝莉");
                    break;
                case R.id.dashu_ll: //大叔
                    // Index 2; only dashuLl is highlighted.
                    type = 2;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "大叔音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "大叔");
                    break;
                case R.id.jingsong_ll: //惊悚
                    // Index 3; only jingsongLl is highlighted.
                    type = 3;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "惊悚音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "惊悚");
                    break;
                case R.id.gaoguai_ll: //搞怪
                    // Index 4; only gaoguaiLl is highlighted.
                    type = 4;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "搞怪音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "搞怪");
                    break;
                case R.id.kongling_ll: //空灵
                    // Index 5; only konglingLl is highlighted.
                    type = 5;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "空灵音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "空灵");
                    break;
                case R.id.hechangtuan_ll: //合唱团
                    // Index 6; only hechangtuanLl is highlighted.
                    type = 6;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        Toast.makeText(getContext(), "合唱团", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "合唱团");
                    break;
                case R.id.chanyin_ll: //颤音
                    // Index 7, the last value type takes; only chanyinLl is highlighted.
                    type = 7;
                    if (path.length() > 0) {
                        normalLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        luoliLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        dashuLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        jingsongLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        gaoguaiLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        konglingLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        hechangtuanLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file_h));
                        chanyinLl.setBackground(getActivity().getResources().getDrawable(R.drawable.card_file));
                        Toast.makeText(getContext(), "颤音", Toast.LENGTH_LONG).show();
                        playSound(path, type);
                    } else {
                        Toast.makeText(getContext(), "请先进行录音！", Toast.LENGTH_LONG).show();
                    }
                    Log.v("DDD", type + "颤音");
                    break;
                case R.id.voice_save_tv: //保存文件
                    // Saving needs a finished recording; the effect used is whatever type was last
                    // set, 0 if no card was tapped.
                    if (path.length() > 0) {
                        Toast.makeText(getContext(), "开始合成", Toast.LENGTH_SHORT).show();
                        // mkdir creates only the last folder level, relying on the cache folder
                        // that already holds it.
                        if (!file.exists()) {
                            file.mkdir();
                        }
                        //显示
                        dialog.show();
                        // Each save gets a new name of the form <currentTimeMillis>.wav, so saves
                        // made in different milliseconds never overwrite each other; the spinner
                        // stays up until one of the two callbacks dismisses it.
                        AiSound.saveSoundAsync(path, file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav", type, new AiSound.IAiSoundListener() {
                            @Override
                            public void onFinish(String src, String dst, int type) {
                                // Dialog, ad and toast work is posted to the UI thread before
                                // touching views, and skipped if the user has left.
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The file is written; the screen may be gone.
                                        if (getActivity() == null) return;
                                        dialog.dismiss();
                                        // Constructed only after a successful save; the instance
                                        // is not stored by this fragment.
                                        new RewardVideoAd(getContext(), getActivity());
                                        // The folder named in the message is the same aiSound
                                        // cache folder held by file.
                                        Toast.makeText(getContext(), "变声成功请在：我的手机/Android/data/com.garnevik.soundchange/cache/aiSound中查看", Toast.LENGTH_SHORT).show();
                                        Log.v("DDD", dst);
                                    }
                                });
                            }

                            @Override
                            public void onError(String e) {
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The screen may be gone.
                                        if (getActivity() == null) return;
                                        dialog.dismiss();
                                        Toast.makeText(getContext(), "出错了: " + e, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });
                    } else {
                        // This message appears only when path is still empty; once an earlier
                        // recording exists, Save uses that file even while a new recording is
                        // running.
                        if (voice) {
                            Toast.makeText(getContext(), "正在录音哦，请结束录音再保存", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(getContext(), "请先进行录音", Toast.LENGTH_LONG).show();
                        }
                    }

                    break;
                case R.id.voice_start:

                    // The record button checks permissions again and needs all three granted,
                    // which is stricter than the check at the top of this method.
                    Boolean writeGranted = ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    Boolean readGranted = ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                    Boolean recordGranted = ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    if (writeGranted & readGranted & recordGranted) {
                        if (!voice) {
                            // Order on start: recorder first, then the flag, then the counter,
                            // then the label, so onDestroyView sees a consistent voice and timer
                            // pair.
                            RecordManager.getInstance().start();
                            voice = true;
                            justTime();
                            voiceStart.setText("结束录音");
                        } else {
                            // Stopping does not set path here; the finished file arrives through
                            // the result listener registered in onCreateView.
                            RecordManager.getInstance().stop();
                            voice = false;
                            //停止时间
                            timer.cancel();
                            timer = null;
                            // Reset so the next recording counts from zero.
                            recLen = 0;
                            voiceTimeTv.setText("00:00:00");
                            Toast.makeText(getContext(), "录制完成！", Toast.LENGTH_LONG).show();

                            voiceStart.setText("开始录音");
                        }
                    } else {
                        AppPermissions.PermissionUtils.isGrantExternalRW(getActivity(), 1);
                    }
                    break;
            }
        }
    }

    /**
     * Non-null only while a recording is being timed; justTime creates it only when null, so a
     * second call while running adds no extra task.
     */
    Timer timer;
    /**
     * Seconds counter, read and incremented only inside the UI-thread runnable posted by the timer
     * task.
     */
    int recLen = 0;

    /**
     * Starts the display counter on a background Timer thread whose ticks are forwarded to the UI
     * thread.
     */
    private void justTime() {
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                public void run() {
                    // The Timer thread cannot touch views, so each tick is handed to the
                    // activity's UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The value is shown before it is incremented: the first tick, one
                            // second in, shows 00:00:00 and sets recLen to 1, so after n ticks the
                            // label reads n−1 seconds.
                            voiceTimeTv.setText(GetMinutes(recLen));
                            recLen++;
                        }
                    });
                }
            };
            timer.schedule(task, 1000, 1000);//1秒后每隔一秒执行一次
        }
    }

    /**
     * Turns a count of seconds into HH:MM:SS text; below 3600 the hour field is fixed at 00, for
     * example 125 gives 00:02:05.
     */
    public static String GetMinutes(int i) {
        String time = "";
        // i / 60 < 60 holds exactly when i < 3600, since integer division drops the remainder.
        if (i / 60 < 60) {
            time = "00:" + unitFormat(i / 60) + ":" + unitFormat(i % 60);
        } else {
            int h = i / 3600;
            // Hours above 99 would need three digits, so from 360000 seconds upward the result is
            // an empty string.
            if (h > 99) {
                return "";
            } else {
                // Minutes and seconds are taken from what remains after whole hours; for 3725, h =
                // 1, minutes = 62 − 60 = 2, seconds = 3725 − 3600 − 120 = 5, giving 01:02:05.
                time = unitFormat(h) + ":" + unitFormat(i / 60 - h * 60) + ":" + unitFormat(i - h * 3600 - (i / 60 - h * 60) * 60);
            }
        }
        return time;
    }

    /**
     * Pads only 0–9 to two digits: 7 gives 07, 42 gives 42, and 123 gives 123 unchanged; values
     * outside 0–9 are printed as they are.
     */
    private static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

}
