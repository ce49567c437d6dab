/*
 * Binds a SetFragment to its inflated settings layout. Four views are looked up into the
 * fragment's fields, and each of the three rows gets a debounced listener that calls
 * onViewClicked. The three View fields keep those rows so unbind can remove the listeners. unbind
 * throws if it is called a second time.
 */
package com.garnevik.soundchange.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnevik.soundchange.R;

public class SetFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private SetFragment target;

  private View yjfkView;

  private View yszcView;

  private View yhxyView;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // setXieyiName is bound but gets no listener, so only the three rows react to taps.
    target.setXieyiName = Utils.findRequiredViewAsType(source, R.id.set_xieyi_name, "field 'setXieyiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yjfk, "field 'yjfk' and method 'onViewClicked'");
    target.yjfk = Utils.castView(view, R.id.yjfk, "field 'yjfk'", LinearLayout.class);
    yjfkView = view;
    // The listener captures target, which ties the row to the fragment until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yszc, "field 'yszc' and method 'onViewClicked'");
    target.yszc = Utils.castView(view, R.id.yszc, "field 'yszc'", LinearLayout.class);
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yhxy, "field 'yhxy' and method 'onViewClicked'");
    target.yhxy = Utils.castView(view, R.id.yhxy, "field 'yhxy'", LinearLayout.class);
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target before any cleanup makes a repeated unbind throw instead of
    // touching fields that were already cleared.
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setXieyiName = null;
    target.yjfk = null;
    target.yszc = null;
    target.yhxy = null;

    // Listeners are removed through the kept views rather than the fragment fields, because those
    // fields were nulled just above.
    yjfkView.setOnClickListener(null);
    yjfkView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
  }
}
