package com.midetia.http;

/** A request's outcome: its body, read as the request's type, and its error if it failed. */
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
