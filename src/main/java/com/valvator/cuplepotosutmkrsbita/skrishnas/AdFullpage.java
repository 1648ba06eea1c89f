/*
 * Holds two public, mutable static ad unit id strings that callers read when they fill a native
 * banner slot.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

/**
 * Ad unit ids of the native banner slots. Placeholders: the real ids are not part of the source.
 */
public class AdFullpage {
    public static String ad_Banner_unit_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ad_Banner_unit_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
