/*
 * Lets the user preview and save an effect-changed copy of one audio file whose path arrives as
 * the intent extra "path". onCreate removes the window title, inflates the layout, binds the views
 * and reads the path. onViewClicked then routes each click: the back row finishes the activity, an
 * effect card sets the field type and plays the file through AiSound with that effect, and the
 * save button writes the file as a new WAV under the external cache with the current type. type
 * starts at 0, so a save before any card is tapped uses effect 0.
 */
package com.garnevik.soundchange.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garnevik.soundchange.R;
import com.garnevik.soundchange.utils.getWindows;

import io.microshow.aisound.AiSound;

import java.io.File;

/**
 * Changes a chosen file (extra "path") as HomeFragment changes a recording: a card previews the
 * file with its effect, sound_save_btn saves it with the last chosen one into aiSound.
 */
public class SoundActivity extends Activity {
    /**
     * Card names in effect order: index = AiSound effect type, 0 = normal through 7 = trill.
     */
    private static final String[] NAMES = {"原声", "萝莉音", "大叔音", "惊悚音", "搞怪音", "空灵音", "合唱团", "颤音"};
    /**
     * Back row; the fh case of onViewClicked finishes the activity on a click.
     */
    @BindView(R.id.fh)
    RelativeLayout fh;
    @BindView(R.id.activity_title_name_tv)
    TextView activityTitleNameTv;
    @BindView(R.id.activity_title)
    RelativeLayout activityTitle;
    @BindView(R.id.btn_normal)
    ImageView btnNormal;
    @BindView(R.id.btn_luoli)
    ImageView btnLuoli;
    @BindView(R.id.btn_dashu)
    ImageView btnDashu;
    @BindView(R.id.btn_jingsong)
    ImageView btnJingsong;
    @BindView(R.id.voice_one_ll)
    LinearLayout voiceOneLl;
    @BindView(R.id.btn_gaoguai)
    ImageView btnGaoguai;
    @BindView(R.id.btn_kongling)
    ImageView btnKongling;
    @BindView(R.id.btn_hechangtuan)
    ImageView btnHechangtuan;
    @BindView(R.id.btn_chanyin)
    ImageView btnChanyin;
    @BindView(R.id.sound_save_btn)
    Button soundSaveBtn;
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

    /**
     * Source file from the launching intent, or null when the extra is absent; preview and save
     * both pass it to AiSound as it is.
     */
    String path;
    /**
     * Also the index into NAMES and into the cards array; only the default branch of onViewClicked
     * changes it.
     */
    private int type = 0; // 变声类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature can only be requested before
        // content is set.
        new getWindows(this);
        setContentView(R.layout.activity_sound);
        // Fills the @BindView fields, which stay null until this runs, so it has to follow
        // setContentView.
        ButterKnife.bind(this);
        activityTitleNameTv.setText("进行变声");
        path = getIntent().getStringExtra("path");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fh:
                finish();
                break;
            case R.id.sound_save_btn: //保存文件
                // The aiSound folder under the external cache is made on the first save and reused
                // afterwards.
                File file = new File(getExternalCacheDir().getPath() + "/aiSound");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The name is the save time in milliseconds plus ".wav". type is read at this
                // moment, so the effect of the last tapped card applies.
                AiSound.saveSoundAsync(path, file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav", type, new AiSound.IAiSoundListener() {
                    @Override
                    public void onFinish(String src, String dst, int type) {
                        toast("变声成功请在：我的手机/Android/data/com.garnevik.soundchange/cache/aiSound中查看");
                    }

                    @Override
                    public void onError(String e) {
                        toast("出错了: " + e);
                    }
                });
                break;
            default: // one of the eight effect cards: highlight it, name it and play the file
                LinearLayout[] cards = {normalLl, luoliLl, dashuLl, jingsongLl, gaoguaiLl, konglingLl, hechangtuanLl, chanyinLl};
                // Walks all eight cards once. The tapped card gets card_file and sets type to its
                // index; every other card gets card_file_h. For example, tapping dashuLl (index 2)
                // sets type to 2 and toasts NAMES[2]. A view that is none of the cards leaves type
                // unchanged and gives every card card_file_h.
                for (int i = 0; i < cards.length; i++) {
                    if (cards[i] == view) {
                        type = i;
                    }
                    cards[i].setBackground(getResources().getDrawable(cards[i] == view ? R.drawable.card_file : R.drawable.card_file_h));
                }
                Toast.makeText(this, NAMES[type], Toast.LENGTH_LONG).show();
                // The preview uses the same type that the save button would use next.
                AiSound.playSoundAsync(path, type);
                break;
        }
    }

    /**
     * Shows a toast on the UI thread; AiSound answers from its own thread.
     */
    private void toast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SoundActivity.this, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
