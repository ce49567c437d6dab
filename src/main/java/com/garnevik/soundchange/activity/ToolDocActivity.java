/*
 * Lists audio files found on the device with size and modification date, and lets the user play
 * one, delete it, or open it in SoundActivity. onCreate shows a loading dialog and scans on a
 * worker thread; the handler applies the result on the main thread, fills docBeans and dismisses
 * the dialog. docBeans is the very list the adapter displays, so each change to it is followed by
 * a notify call. The play flag covers the whole list, not one row.
 */
package com.garnevik.soundchange.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hmy.popwindow.PopItemAction;
import com.hmy.popwindow.PopWindow;
import com.garnevik.sdk.sdk.VideoInsert;
import com.garnevik.sdk.utils.AdsId;
import com.garnevik.soundchange.R;
import com.garnevik.soundchange.adapter.ToolDocAdapter;
import com.garnevik.soundchange.bean.ToolDocBean;
import com.garnevik.soundchange.utils.DataSize;
import com.garnevik.soundchange.utils.FileManager;
import com.garnevik.soundchange.utils.getWindows;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.microshow.aisound.AiSound;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public class ToolDocActivity extends Activity {
    @BindView(R.id.fh)
    RelativeLayout fh;
    @BindView(R.id.activity_title_name_tv)
    TextView activityTitleNameTv;
    @BindView(R.id.activity_title)
    RelativeLayout activityTitle;
    @BindView(R.id.tool_doc_rv)
    RecyclerView toolDocRv;
    ToolDocAdapter adapter;
    /**
     * Shared with the adapter, which displays this same list object; it stays empty until the scan
     * result arrives.
     */
    List<ToolDocBean> docBeans = new ArrayList<>();
    /**
     * True from a start tap that began playback until the next start tap on any row.
     */
    boolean play=false;
    ZLoadingDialog dialog;
    private PopWindow popWindow;
    int popPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new getWindows(this);
        setContentView(R.layout.activity_tool_doc);
        ButterKnife.bind(this);
        activityTitleNameTv.setText("本地音乐文件");

        //loading对话框
        dialog = new ZLoadingDialog(this);
        dialog.setLoadingBuilder(Z_TYPE.LEAF_ROTATE)//设置类型
                .setLoadingColor(Color.BLACK)//颜色
                .setHintText("Loading...")
                .setCancelable(true)
                .create();
        // Dismissed only by the handler; because the dialog is cancelable the user can close it
        // early, while the scan keeps running.
        dialog.show();


        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> list = FileManager.getInstance(ToolDocActivity.this).getMusics();
                // Entries are collected in a local list and handed over whole, so docBeans, which
                // the adapter reads on the main thread, is never touched from this thread.
                List<ToolDocBean> found = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    File file = new File(list.get(i));
                    ToolDocBean bean = new ToolDocBean();
                    bean.setPlay(false);
                    bean.setName(file.getName());
                    bean.setPath(list.get(i));
                    bean.setSize(getDocSize(list.get(i)));
                    bean.setTime(getDocTime(list.get(i)));
                    found.add(bean);
                }
                // Message 1 is the only completion signal. It carries the entries, which the
                // handler adds to the list on the main thread before hiding the dialog and
                // refreshing the list.
                handler.obtainMessage(1, found).sendToTarget();
            }
        }).start();


        // Both popup actions act on the entry at index popPosition, which the menu-button tap sets
        // just before showing the popup.
        popWindow = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setTitle("进行变声")
                .addItemAction(new PopItemAction("跳转变声", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(ToolDocActivity.this, SoundActivity.class);
                        intent.putExtra("path", docBeans.get(popPosition).getPath());
                        startActivity(intent);
                    }
                }))
                .addItemAction(new PopItemAction("删除文件", PopItemAction.PopItemStyle.Normal, new PopItemAction.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The path is read before the entry is removed, because removal shifts
                        // later entries down and popPosition would then point at the next row.
                        File file = new File(docBeans.get(popPosition).getPath());
                        docBeans.remove(popPosition);
                        if (file.exists()) {
                            file.delete();
                        }
                        adapter.notifyDataSetChanged();
                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create();


        // The adapter is created after the worker thread starts, but the result is applied only
        // through the handler on the main thread, which is busy running onCreate until it returns,
        // so adapter is set by the time handleMessage uses it.
        adapter = new ToolDocAdapter(R.layout.tool_doc_item, docBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        toolDocRv.setLayoutManager(linearLayoutManager);
        toolDocRv.setAdapter(adapter);


        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.doc_rv_item_gd:
                        popPosition=position;
                        popWindow.show();
                        break;
                    case R.id.doc_rv_item_start:
                        // Starting marks only the tapped row as playing; stopping clears every
                        // row, since the flag does not record which row was started.
                        if (!play) {
                            play = true;
                            docBeans.get(position).setPlay(true);
                            playSound(docBeans.get(position).getPath());
                            // Qualified with the activity name because the listener's parameter
                            // named adapter hides the field.
                            ToolDocActivity.this.adapter.notifyDataSetChanged();
                        } else {
                            play = false;
                            for (ToolDocBean bean : docBeans) bean.setPlay(false);
                            AiSound.stopSound();
                            ToolDocActivity.this.adapter.notifyDataSetChanged();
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
     * Built in a field initializer with the no-argument constructor, so it exists before onCreate
     * starts the worker and is tied to the looper of the thread that creates the activity, the
     * main thread; that lets handleMessage touch the dialog and adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                docBeans.addAll((List<ToolDocBean>) msg.obj);
                dialog.dismiss();
                adapter.notifyDataSetChanged();
            }
        }
    };


    /**
     * Starts playback without waiting for it; stopping goes through AiSound.stopSound() in the
     * start-tap handler.
     */
    public void playSound(String path) {
        AiSound.playSoundAsync(path, 0);
    }


    /**
     * Tapping fh closes this screen and returns to the previous one.
     */
    @OnClick(R.id.fh)
    public void onViewClicked() {
        finish();
    }
}
