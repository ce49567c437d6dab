package com.garnevik.soundchange.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtil {
    /**
     * URL-encodes text as UTF-8, for a query parameter.
     */
    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e); // every platform has UTF-8
        }
    }
}
