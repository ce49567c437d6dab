// Replacement for the loading-dialog library, which no registry serves here: a plain Dialog with
// the platform's spinning progress indicator in the given colour and the hint text below it.
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context context;
    private int color = Color.BLACK;
    private String hintText = "";
    private boolean cancelable = true;
    private Dialog dialog;

    public ZLoadingDialog(Context context) {
        this.context = context;
    }

    /**
     * Every type shows the same spinning indicator here.
     */
    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        // The type argument is ignored, unlike the library, which draws a different animation for
        // each type.
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        this.color = color;
        return this;
    }

    public ZLoadingDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Dialog create() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        ProgressBar progress = new ProgressBar(context);
        progress.setIndeterminateTintList(ColorStateList.valueOf(color));
        layout.addView(progress);
        TextView hint = new TextView(context);
        hint.setText(hintText);
        hint.setTextColor(color);
        layout.addView(hint);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public void show() {
        if (dialog == null) {
            create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
