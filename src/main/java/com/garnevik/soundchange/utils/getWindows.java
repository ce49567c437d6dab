package com.garnevik.soundchange.utils;

import android.app.Activity;
import android.view.Window;

/**
 * Takes the window's own title bar away; the screens draw their own title row. Construct it
 * before setContentView.
 */
public class getWindows {
    public getWindows(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
