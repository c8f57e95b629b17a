/*
 * Library-wide settings: DEBUG turns on logging under LOG_TAG.
 */
package com.midetia.http;

public final class EasyHttp {
    public static boolean DEBUG = false;
    public static final String LOG_TAG = "EasyHttp";

    private EasyHttp() {
    }
}
