// Stand-in for the maker's ad SDK (reward video ad), which no registry serves: no ad is shown.
package com.garnevik.sdk.sdk;

import android.app.Activity;
import android.content.Context;

public class RewardVideoAd {
    public RewardVideoAd(Context context, Activity activity) {
    }
}
