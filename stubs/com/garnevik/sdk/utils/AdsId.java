// Stand-in for the maker's ad SDK's ad ids, which no registry serves: there is no ad account, so
// every id is empty.
package com.garnevik.sdk.utils;

public class AdsId {
    public static AdsId newCsjId() {
        return new AdsId();
    }

    public String getIns() {
        return "";
    }
}
