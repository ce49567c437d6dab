/*
 * Wires the SoundActivity layout to the activity's fields. The constructor looks up each view by
 * id inside a root view and stores it on the target. It also sets a click listener on the fh view,
 * the save button and the eight row layouts ending in Ll, and all of them call the target's single
 * onViewClicked(View), which must tell the taps apart by the view passed in. unbind() undoes this
 * exactly once, clearing every field it set and removing each listener through the view references
 * it kept. Binding has to happen after the activity's content view is set, because the required
 * lookups throw otherwise.
 */
package com.garnevik.soundchange.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnevik.soundchange.R;

public class SoundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as already released.
   */
  private SoundActivity target;

  /**
   * Each *View field keeps the exact view that received a click listener, so unbind() can still
   * remove that listener after the matching activity field has been nulled.
   */
  private View fhView;

  private View soundSaveBtnView;

  private View normalLlView;

  private View luoliLlView;

  private View dashuLlView;

  private View jingsongLlView;

  private View gaoguaiLlView;

  private View konglingLlView;

  private View hechangtuanLlView;

  private View chanyinLlView;

  /**
   * Uses the window's decor view as the search root, so every id bound below must be somewhere in
   * the layout the activity set as its content.
   */
  public SoundActivity_ViewBinding(SoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. A required lookup throws IllegalStateException naming the field
   * if its id is missing, and castView throws if the view is not of the stated class, so a layout
   * change that drops or retypes one of these views fails here rather than later.
   */
  public SoundActivity_ViewBinding(final SoundActivity target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a listener; it is copied into
    // the matching *View field before being reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.fh, "field 'fh' and method 'onViewClicked'");
    target.fh = Utils.castView(view, R.id.fh, "field 'fh'", RelativeLayout.class);
    fhView = view;
    // The debounced listener drops a further click that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener are only looked up and cast; nothing extra is kept for them, so
    // unbind() just nulls their fields.
    target.activityTitleNameTv = Utils.findRequiredViewAsType(source, R.id.activity_title_name_tv, "field 'activityTitleNameTv'", TextView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", RelativeLayout.class);
    target.btnNormal = Utils.findRequiredViewAsType(source, R.id.btn_normal, "field 'btnNormal'", ImageView.class);
    target.btnLuoli = Utils.findRequiredViewAsType(source, R.id.btn_luoli, "field 'btnLuoli'", ImageView.class);
    target.btnDashu = Utils.findRequiredViewAsType(source, R.id.btn_dashu, "field 'btnDashu'", ImageView.class);
    target.btnJingsong = Utils.findRequiredViewAsType(source, R.id.btn_jingsong, "field 'btnJingsong'", ImageView.class);
    target.voiceOneLl = Utils.findRequiredViewAsType(source, R.id.voice_one_ll, "field 'voiceOneLl'", LinearLayout.class);
    target.btnGaoguai = Utils.findRequiredViewAsType(source, R.id.btn_gaoguai, "field 'btnGaoguai'", ImageView.class);
    target.btnKongling = Utils.findRequiredViewAsType(source, R.id.btn_kongling, "field 'btnKongling'", ImageView.class);
    target.btnHechangtuan = Utils.findRequiredViewAsType(source, R.id.btn_hechangtuan, "field 'btnHechangtuan'", ImageView.class);
    target.btnChanyin = Utils.findRequiredViewAsType(source, R.id.btn_chanyin, "field 'btnChanyin'", ImageView.class);
    // The save button and the eight row layouts below go to the same handler as fh; the target
    // distinguishes them by the view it receives.
    view = Utils.findRequiredView(source, R.id.sound_save_btn, "field 'soundSaveBtn' and method 'onViewClicked'");
    target.soundSaveBtn = Utils.castView(view, R.id.sound_save_btn, "field 'soundSaveBtn'", Button.class);
    soundSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_ll, "field 'normalLl' and method 'onViewClicked'");
    target.normalLl = Utils.castView(view, R.id.normal_ll, "field 'normalLl'", LinearLayout.class);
    normalLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.luoli_ll, "field 'luoliLl' and method 'onViewClicked'");
    target.luoliLl = Utils.castView(view, R.id.luoli_ll, "field 'luoliLl'", LinearLayout.class);
    luoliLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dashu_ll, "field 'dashuLl' and method 'onViewClicked'");
    target.dashuLl = Utils.castView(view, R.id.dashu_ll, "field 'dashuLl'", LinearLayout.class);
    dashuLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jingsong_ll, "field 'jingsongLl' and method 'onViewClicked'");
    target.jingsongLl = Utils.castView(view, R.id.jingsong_ll, "field 'jingsongLl'", LinearLayout.class);
    jingsongLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gaoguai_ll, "field 'gaoguaiLl' and method 'onViewClicked'");
    target.gaoguaiLl = Utils.castView(view, R.id.gaoguai_ll, "field 'gaoguaiLl'", LinearLayout.class);
    gaoguaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.kongling_ll, "field 'konglingLl' and method 'onViewClicked'");
    target.konglingLl = Utils.castView(view, R.id.kongling_ll, "field 'konglingLl'", LinearLayout.class);
    konglingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hechangtuan_ll, "field 'hechangtuanLl' and method 'onViewClicked'");
    target.hechangtuanLl = Utils.castView(view, R.id.hechangtuan_ll, "field 'hechangtuanLl'", LinearLayout.class);
    hechangtuanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.chanyin_ll, "field 'chanyinLl' and method 'onViewClicked'");
    target.chanyinLl = Utils.castView(view, R.id.chanyin_ll, "field 'chanyinLl'", LinearLayout.class);
    chanyinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Can run only once: the first call nulls target, and any later call finds it null and throws.
   */
  @Override
  public void unbind() {
    SoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views, so the activity is left with
    // no stale views after unbinding.
    target.fh = null;
    target.activityTitleNameTv = null;
    target.activityTitle = null;
    target.btnNormal = null;
    target.btnLuoli = null;
    target.btnDashu = null;
    target.btnJingsong = null;
    target.voiceOneLl = null;
    target.btnGaoguai = null;
    target.btnKongling = null;
    target.btnHechangtuan = null;
    target.btnChanyin = null;
    target.soundSaveBtn = null;
    target.normalLl = null;
    target.luoliLl = null;
    target.dashuLl = null;
    target.jingsongLl = null;
    target.gaoguaiLl = null;
    target.konglingLl = null;
    target.hechangtuanLl = null;
    target.chanyinLl = null;

    // Each anonymous listener captures the target, so removing it from the kept view breaks the
    // path from the view back to the activity.
    fhView.setOnClickListener(null);
    fhView = null;
    soundSaveBtnView.setOnClickListener(null);
    soundSaveBtnView = null;
    normalLlView.setOnClickListener(null);
    normalLlView = null;
    luoliLlView.setOnClickListener(null);
    luoliLlView = null;
    dashuLlView.setOnClickListener(null);
    dashuLlView = null;
    jingsongLlView.setOnClickListener(null);
    jingsongLlView = null;
    gaoguaiLlView.setOnClickListener(null);
    gaoguaiLlView = null;
    konglingLlView.setOnClickListener(null);
    konglingLlView = null;
    hechangtuanLlView.setOnClickListener(null);
    hechangtuanLlView = null;
    chanyinLlView.setOnClickListener(null);
    chanyinLlView = null;
  }
}
