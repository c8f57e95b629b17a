/*
 * The outcome of a request: the body read as the request's type, and the error when it failed.
 */
package com.midetia.http;

public class EasyHttpResponse<T> {
    private final T body;
    private final Exception error;

    public EasyHttpResponse(T body, Exception error) {
        this.body = body;
        this.error = error;
    }

    public T getBody() {
        return body;
    }

    public Exception getError() {
        return error;
    }
}
