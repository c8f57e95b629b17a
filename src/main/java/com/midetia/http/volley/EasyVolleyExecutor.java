/*
 * Sends each request's URL as a Volley string request on a queue that belongs to this executor.
 * executeSync blocks on a future and reads the text as JSON of the request's type. A failure is
 * wrapped in an EasyVolleyError, and its parsed data becomes the body. executeAsync only passes
 * failures to EasyVolleyError.
 */
package com.midetia.http.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.midetia.http.EasyHttpExecutor;
import com.midetia.http.EasyHttpRequest;
import com.midetia.http.EasyHttpResponse;
import com.midetia.utils.JsonUtils;

import java.util.concurrent.ExecutionException;

/** Runs EasyHttpRequests on a Volley request queue. */
public class EasyVolleyExecutor implements EasyHttpExecutor {
    private final RequestQueue queue;

    public EasyVolleyExecutor(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    @Override
    public <T> EasyHttpResponse<T> executeSync(EasyHttpRequest<T> request) {
        // The future acts as both the success and the error listener, so get() blocks until Volley
        // answers on its own threads.
        RequestFuture<String> future = RequestFuture.newFuture();
        queue.add(new StringRequest(request.getUrl(), future, future));
        try {
            return new EasyHttpResponse<>(
                    JsonUtils.objectify(future.get(), request.getResponseType()), null);
        } catch (ExecutionException | InterruptedException e) {
            // The ExecutionException wraps the VolleyError as its cause, and an interruption has
            // none, so null is passed instead.
            EasyVolleyError error = EasyVolleyError.newInstance(request,
                    e.getCause() instanceof VolleyError cause ? cause : null);
            return new EasyHttpResponse<>(
                    request.getResponseType().cast(error.getParsedData()), error);
        }
    }

    @Override
    public <T> void executeAsync(EasyHttpRequest<T> request) {
        queue.add(new StringRequest(request.getUrl(), response -> { },
                error -> EasyVolleyError.newInstance(request, error)));
    }
}
