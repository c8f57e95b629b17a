package com.midetia.http;

/** DEBUG turns on logging under LOG_TAG. */
public final class EasyHttp {
    public static boolean DEBUG;
    public static final String LOG_TAG = "EasyHttp";
}
