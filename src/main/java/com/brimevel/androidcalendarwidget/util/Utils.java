/*
 * Derives log tags from class simple names, giving "Utils" for Utils.class itself.
 */
package com.brimevel.androidcalendarwidget.util;

public class Utils {

    private static final String TAG = getClassTag(Utils.class);

    public static String getClassTag(Class<?> classy) {
        return classy.getSimpleName();
    }

}
