/*
 * Binds the ToolDocActivity views and routes taps on fh, through a debounced listener, to the
 * no-argument onViewClicked(); unbind() reverses this once by nulling the fields and removing that
 * listener.
 */
package com.garnevik.soundchange.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnevik.soundchange.R;

public class ToolDocActivity_ViewBinding implements Unbinder {
  private ToolDocActivity target;

  private View fhView;

  public ToolDocActivity_ViewBinding(ToolDocActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing or the view has another class,
   * so the layout must contain all four ids.
   */
  public ToolDocActivity_ViewBinding(final ToolDocActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fh, "field 'fh' and method 'onViewClicked'");
    target.fh = Utils.castView(view, R.id.fh, "field 'fh'", RelativeLayout.class);
    fhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.activityTitleNameTv = Utils.findRequiredViewAsType(source, R.id.activity_title_name_tv, "field 'activityTitleNameTv'", TextView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", RelativeLayout.class);
    target.toolDocRv = Utils.findRequiredViewAsType(source, R.id.tool_doc_rv, "field 'toolDocRv'", RecyclerView.class);
  }

  /**
   * A second call throws, since the first one has already set target to null.
   */
  @Override
  public void unbind() {
    ToolDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fh = null;
    target.activityTitleNameTv = null;
    target.activityTitle = null;
    target.toolDocRv = null;

    // fhView is kept only so that its listener, which holds the activity, can be removed here.
    fhView.setOnClickListener(null);
    fhView = null;
  }
}
