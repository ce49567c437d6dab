/*
 * Binds a ToolFragment to its layout. Both rows are looked up, stored in the fragment's fields and
 * given a debounced listener that forwards to onViewClicked. unbind later reverses all of this,
 * and may do so only once.
 */
package com.garnevik.soundchange.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnevik.soundchange.R;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  /**
   * The two View fields keep the rows whose listeners unbind must remove; they mirror toolSoundLl
   * and toolDocLl but stay set after those fragment fields are nulled.
   */
  private View toolSoundLlView;

  private View toolDocLlView;

  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tool_sound_ll is missing or is not a LinearLayout, naming the field and the
    // handler in the message.
    view = Utils.findRequiredView(source, R.id.tool_sound_ll, "field 'toolSoundLl' and method 'onViewClicked'");
    target.toolSoundLl = Utils.castView(view, R.id.tool_sound_ll, "field 'toolSoundLl'", LinearLayout.class);
    toolSoundLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_doc_ll, "field 'toolDocLl' and method 'onViewClicked'");
    target.toolDocLl = Utils.castView(view, R.id.tool_doc_ll, "field 'toolDocLl'", LinearLayout.class);
    toolDocLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind throw IllegalStateException. The fragment fields
    // and then the listeners are cleared, so neither the fragment nor this binding keeps the
    // views.
    ToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolSoundLl = null;
    target.toolDocLl = null;

    toolSoundLlView.setOnClickListener(null);
    toolSoundLlView = null;
    toolDocLlView.setOnClickListener(null);
    toolDocLlView = null;
  }
}
