package com.garnevik.soundchange.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Turns a byte count into a short readable size.
 */
public class DataSize {
    private static final String[] UNITS = {"KB", "MB", "GB"};

    /**
     * Under 1024 the count is shown in bytes ("512B"); above, in the largest unit up to GB that
     * keeps the number at 1 or more, with two decimals (1536 gives "1.50KB").
     */
    public static String getFormatSize(double size) {
        if (size < 1024) {
            return (long) size + "B";
        }
        int unit = 0;
        size /= 1024;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }
}
