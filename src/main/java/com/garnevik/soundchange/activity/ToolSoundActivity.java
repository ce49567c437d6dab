/*
 * Lists the files in the aiSound folder of the app's external cache directory, showing name, size
 * and date, and lets the user play one or share it with another app. The folder is read
 * synchronously in onCreate before the adapter is built, so the list is complete when the screen
 * first draws. One play flag is shared by all rows and toggled by any row's start button.
 */
package com.garnevik.soundchange.activity;

import android.app.Activity;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnevik.sdk.sdk.VideoInsert;
import com.garnevik.sdk.utils.AdsId;
import com.garnevik.soundchange.R;
import com.garnevik.soundchange.adapter.ToolSoundAdapter;
import com.garnevik.soundchange.bean.ToolSoundBean;
import com.garnevik.soundchange.utils.DataSize;
import com.garnevik.soundchange.utils.getWindows;

import io.microshow.aisound.AiSound;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ToolSoundActivity extends Activity {
    @BindView(R.id.fh)
    RelativeLayout fh;
    @BindView(R.id.activity_title_name_tv)
    TextView activityTitleNameTv;
    @BindView(R.id.activity_title)
    RelativeLayout activityTitle;
    @BindView(R.id.tool_sound_rv)
    RecyclerView toolSoundRv;
    /**
     * The adapter displays this same list object; it is filled once in onCreate and afterwards
     * only the entries' play marks change.
     */
    List<ToolSoundBean> beanList = new ArrayList<>();
    ToolSoundAdapter adapter;
    File file;
    boolean play = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_tool_sound);
        ButterKnife.bind(this);

        file = new File(getExternalCacheDir().getPath() + "/aiSound");
        activityTitleNameTv.setText("变声文件");
        // listFiles() returns entries in no guaranteed order, so rows follow whatever order the
        // file system gives; any subfolder is listed as a row too.
        File[] files = file.listFiles();
        // the folder does not exist before the first sound is saved
        if (files == null) files = new File[0];
        for (int i = 0; i < files.length; i++) {
            ToolSoundBean bean = new ToolSoundBean();
            bean.setName(files[i].getName());
            bean.setPath(files[i].getAbsolutePath());
            bean.setSize(getDocSize(files[i].getAbsolutePath()));
            bean.setTime(getDocTime(files[i].getAbsolutePath()));
            bean.setPlay(false);
            beanList.add(bean);
        }
        adapter = new ToolSoundAdapter(R.layout.tool_sound_item, beanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        toolSoundRv.setLayoutManager(linearLayoutManager);
        toolSoundRv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.sound_rv_item_fx:
                        // The share intent carries the file as a stream URI, and the receiving app
                        // reads it through that URI rather than by path.
                        File shareFile = new File(beanList.get(position).getPath());

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");

                        Uri pathUri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            pathUri = FileProvider.getUriForFile(ToolSoundActivity.this, "com.garnevik.soundchange.fileProvider", shareFile);
                        } else {
                            pathUri = Uri.fromFile(shareFile);
                        }
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, pathUri);
                        // resolveActivity returns null when no installed app accepts this intent,
                        // in which case startActivity would throw ActivityNotFoundException, so a
                        // toast is shown instead.
                        if (shareIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(shareIntent);
                        } else {
                            Toast.makeText(ToolSoundActivity.this, "没有找到可分享的软件！", Toast.LENGTH_LONG).show();
                        }
                        break;
                    case R.id.sound_rv_item_start:
                        // play is one flag for the whole list. While anything is playing, a tap on
                        // any row stops playback and clears every row's state.
                        if (!play) {
                            play = true;
                            // Only the tapped row is marked, and the list redraws so its start
                            // button shows the new state.
                            beanList.get(position).setPlay(true);
                            playSound(beanList.get(position).getPath());
                            adapter.notifyDataSetChanged();

                        } else {
                            for (ToolSoundBean bean : beanList) bean.setPlay(false);
                            adapter.notifyDataSetChanged();
                            AiSound.stopSound();
                            play = false;
                        }
                        break;
                }
            }
        });

   new VideoInsert(this, AdsId.newCsjId().getIns(),this);

    }

    /**
     * Formats the last-modified time as year/month/day in the device's default time zone.
     */
    private String getDocTime(String s) {
        File file = new File(s);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        return simpleDateFormat.format(file.lastModified());
    }

    /**
     * The byte count that available() reports on a freshly opened stream is taken as the file size
     * and formatted by DataSize.
     */
    public String getDocSize(String path) {
        String size = "";
        try (FileInputStream fis = new FileInputStream(path)) {
            int available = fis.available();
            size = DataSize.getFormatSize(available);
        } catch (Exception e) {
            // an unreadable file keeps an empty size
        }

        return size;
    }


    /**
     * Tapping fh finishes the activity.
     */
    @OnClick(R.id.fh)
    public void onViewClicked() {
        finish();
    }
    /**
     * Playback runs asynchronously, so the click handler returns at once; the play flag is what
     * sends the next start tap to AiSound.stopSound().
     */
    public void playSound(String path) {
        AiSound.playSoundAsync(path, 0);
    }

}
