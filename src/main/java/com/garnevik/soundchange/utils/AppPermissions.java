/*
 * Holds one permission check, run before storage and recording work. isGrantExternalRW tests the
 * three permissions in order. At the first one missing, it requests all three at once and returns
 * false; true means nothing was requested. The user's answer comes later through the activity's
 * permission result callback, under the same requestCode.
 */
package com.garnevik.soundchange.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class AppPermissions {

    public static class PermissionUtils {
        private static final String[] PERMISSIONS = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO};

        /**
         * Returns whether storage read/write and recording are all granted. Where one is missing,
         * all three are requested with requestCode.
         */
        public static boolean isGrantExternalRW(Activity activity, int requestCode) {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
                    return false;
                }
            }
            return true;
        }
    }
}
