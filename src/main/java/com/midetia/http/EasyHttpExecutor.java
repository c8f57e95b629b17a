/*
 * Defines two ways to run a typed request: executeSync blocks and returns a response whose body
 * type matches the request's, while executeAsync gives the caller nothing back.
 */
package com.midetia.http;

public interface EasyHttpExecutor {

    /**
     * Execute a request synchronously.
     *
     * @param request the request to execute
     * @param <T>     response body type
     * @return the response
     */
    <T> EasyHttpResponse<T> executeSync(EasyHttpRequest<T> request);

    /**
     * Execute a request asynchronously.
     *
     * @param request the request to execute
     * @param <T>     response body type
     */
    <T> void executeAsync(EasyHttpRequest<T> request);
}
