// Stand-in for the maker's ad SDK (interstitial video ad), which no registry serves: no ad is shown.
package com.garnevik.sdk.sdk;

import android.app.Activity;

public class VideoInsert {
    public VideoInsert(Activity context, String adId, Activity activity) {
    }
}
