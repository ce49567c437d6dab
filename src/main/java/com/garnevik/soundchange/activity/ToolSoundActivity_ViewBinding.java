/*
 * Connects ToolSoundActivity to its layout: the constructor looks up four required views from a
 * source view, stores them in the activity's fields and gives the fh view a debounced click
 * handler that calls onViewClicked. unbind reverses this by clearing the fields and that handler.
 * The one-argument constructor searches the window's decor view, so the layout must already be
 * set, because each lookup is required.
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

public class ToolSoundActivity_ViewBinding implements Unbinder {
    private ToolSoundActivity target;

    /**
     * Kept so unbind can detach the click listener set on this view.
     */
    private View fhView;

    public ToolSoundActivity_ViewBinding(ToolSoundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToolSoundActivity_ViewBinding(final ToolSoundActivity target, View source) {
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
        target.toolSoundRv = Utils.findRequiredViewAsType(source, R.id.tool_sound_rv, "field 'toolSoundRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ToolSoundActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fh = null;
        target.activityTitleNameTv = null;
        target.activityTitle = null;
        target.toolSoundRv = null;

        // Removing the listener stops it from holding the activity after the bindings are
        // released.
        fhView.setOnClickListener(null);
        fhView = null;
    }
}
