/*
 * Pairs a URL with the class that its response body should be read into. Both are set once, in the
 * constructor.
 */
package com.midetia.http;

public class EasyHttpRequest<T> {
    private final String url;
    private final Class<T> responseType;

    public EasyHttpRequest(String url, Class<T> responseType) {
        this.url = url;
        this.responseType = responseType;
    }

    public String getUrl() {
        return url;
    }

    public Class<T> getResponseType() {
        return responseType;
    }
}
