/*
 * Connects a HomeFragment to its inflated layout. The constructor looks up twenty views by id and
 * stores each one in a field of the fragment. Eleven of those views also get a click listener that
 * forwards to the fragment's single onViewClicked handler. The View fields kept here hold exactly
 * those eleven clickable views, so that unbind can later detach their listeners. Constructing the
 * binding makes it live, unbind clears it, and unbind may run only once per instance.
 */
package com.garnevik.soundchange.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnevik.soundchange.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * Each of the eleven View fields keeps the raw view a listener was attached to, apart from the
   * typed field on the fragment, so unbind can still remove the listener after the fragment's own
   * reference has been nulled.
   */
  private View voiceSaveTvView;

  private View btnNormalView;

  private View voiceStartView;

  private View normalLlView;

  private View luoliLlView;

  private View dashuLlView;

  private View jingsongLlView;

  private View konglingLlView;

  private View hechangtuanLlView;

  private View chanyinLlView;

  private View gaoguaiLlView;

  /**
   * Expects source to be the root of the inflated home layout. Every lookup is required, so a
   * missing id or a view of another class throws here and leaves the fragment only partly bound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView fails with the quoted description in its message,
    // which names both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.voice_save_tv, "field 'voiceSaveTv' and method 'onViewClicked'");
    target.voiceSaveTv = Utils.castView(view, R.id.voice_save_tv, "field 'voiceSaveTv'", TextView.class);
    voiceSaveTvView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it. Debouncing drops a second click that lands before the first one's
    // re-enable runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are fetched and cast in one step and need no separate View
    // field.
    target.voiceTimeTv = Utils.findRequiredViewAsType(source, R.id.voice_time_tv, "field 'voiceTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_normal, "field 'btnNormal' and method 'onViewClicked'");
    target.btnNormal = Utils.castView(view, R.id.btn_normal, "field 'btnNormal'", ImageView.class);
    btnNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The effect icons other than btnNormal get no listener; taps on those effects arrive through
    // the surrounding LinearLayout rows bound below.
    target.btnLuoli = Utils.findRequiredViewAsType(source, R.id.btn_luoli, "field 'btnLuoli'", ImageView.class);
    target.btnDashu = Utils.findRequiredViewAsType(source, R.id.btn_dashu, "field 'btnDashu'", ImageView.class);
    target.btnJingsong = Utils.findRequiredViewAsType(source, R.id.btn_jingsong, "field 'btnJingsong'", ImageView.class);
    target.voiceOneLl = Utils.findRequiredViewAsType(source, R.id.voice_one_ll, "field 'voiceOneLl'", LinearLayout.class);
    target.btnGaoguai = Utils.findRequiredViewAsType(source, R.id.btn_gaoguai, "field 'btnGaoguai'", ImageView.class);
    target.btnKongling = Utils.findRequiredViewAsType(source, R.id.btn_kongling, "field 'btnKongling'", ImageView.class);
    target.btnHechangtuan = Utils.findRequiredViewAsType(source, R.id.btn_hechangtuan, "field 'btnHechangtuan'", ImageView.class);
    target.btnChanyin = Utils.findRequiredViewAsType(source, R.id.btn_chanyin, "field 'btnChanyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.voice_start, "field 'voiceStart' and method 'onViewClicked'");
    target.voiceStart = Utils.castView(view, R.id.voice_start, "field 'voiceStart'", Button.class);
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both normalLl and btnNormal route to onViewClicked, so the handler receives a different view
    // id depending on which of the two was tapped.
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
    view = Utils.findRequiredView(source, R.id.gaoguai_ll, "field 'gaoguaiLl' and method 'onViewClicked'");
    target.gaoguaiLl = Utils.castView(view, R.id.gaoguai_ll, "field 'gaoguaiLl'", LinearLayout.class);
    gaoguaiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the twenty fragment fields lets the destroyed view hierarchy be collected while the
    // fragment instance lives on.
    target.voiceSaveTv = null;
    target.voiceTimeTv = null;
    target.btnNormal = null;
    target.btnLuoli = null;
    target.btnDashu = null;
    target.btnJingsong = null;
    target.voiceOneLl = null;
    target.btnGaoguai = null;
    target.btnKongling = null;
    target.btnHechangtuan = null;
    target.btnChanyin = null;
    target.voiceStart = null;
    target.normalLl = null;
    target.luoliLl = null;
    target.dashuLl = null;
    target.jingsongLl = null;
    target.konglingLl = null;
    target.hechangtuanLl = null;
    target.chanyinLl = null;
    target.gaoguaiLl = null;

    // Removing each listener breaks the view-to-fragment link held by the captured target. Each
    // View field is then nulled so this binding holds no views either.
    voiceSaveTvView.setOnClickListener(null);
    voiceSaveTvView = null;
    btnNormalView.setOnClickListener(null);
    btnNormalView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    normalLlView.setOnClickListener(null);
    normalLlView = null;
    luoliLlView.setOnClickListener(null);
    luoliLlView = null;
    dashuLlView.setOnClickListener(null);
    dashuLlView = null;
    jingsongLlView.setOnClickListener(null);
    jingsongLlView = null;
    konglingLlView.setOnClickListener(null);
    konglingLlView = null;
    hechangtuanLlView.setOnClickListener(null);
    hechangtuanLlView = null;
    chanyinLlView.setOnClickListener(null);
    chanyinLlView = null;
    gaoguaiLlView.setOnClickListener(null);
    gaoguaiLlView = null;
  }
}
