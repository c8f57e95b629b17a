/*
 * Turns any Volley error into this package-private subclass, keeping its network response, or else
 * its message and cause. When the failed response carries a body, it also decodes that body as
 * text and stores it converted by JsonUtils into the request's response type, read back through
 * getParsedData.
 */
package com.midetia.http.volley;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.midetia.http.EasyHttp;
import com.midetia.http.EasyHttpRequest;
import com.midetia.utils.JsonUtils;

class EasyVolleyError extends VolleyError {
    /**
     * Stays null unless newInstance found a response with non-null data.
     */
    private Object parsedData;

    private EasyVolleyError() {
        super();
    }

    private EasyVolleyError(NetworkResponse response) {
        super(response);
    }

    private EasyVolleyError(String exceptionMessage) {
        super(exceptionMessage);
    }

    private EasyVolleyError(String exceptionMessage, Throwable reason) {
        super(exceptionMessage, reason);
    }

    private EasyVolleyError(Throwable cause) {
        super(cause);
    }

    /**
     * A null error yields an empty error. The request is dereferenced only when the response has a
     * body.
     */
    static <T> EasyVolleyError newInstance(EasyHttpRequest<T> request, VolleyError error) {
        if (error == null) {
            return new EasyVolleyError();
        }

        if (error.networkResponse != null) {
            EasyVolleyError newError = new EasyVolleyError(error.networkResponse);

            if (newError.networkResponse.data != null) {
                String parsedString;

                // If parsing the header charset or decoding throws, the bytes are decoded with the
                // platform default charset instead.
                try {
                    parsedString = new String(newError.networkResponse.data,
                            HttpHeaderParser.parseCharset(newError.networkResponse.headers));
                } catch (Exception e) {
                    parsedString = new String(newError.networkResponse.data);
                }

                if (EasyHttp.DEBUG) {
                    Log.e(EasyHttp.LOG_TAG, "Response Data: " + parsedString);
                }

                newError.setParsedData(
                        JsonUtils.objectify(parsedString, request.getResponseType()));
            }

            return newError;
        }


        // Keeps whatever the original carried: a message plus cause uses the two-argument
        // constructor, and neither gives an empty error.
        if (error.getCause() != null && error.getMessage() != null) {
            return new EasyVolleyError(error.getMessage(), error.getCause());
        } else if (error.getCause() != null) {
            return new EasyVolleyError(error.getCause());
        } else if (error.getMessage() != null) {
            return new EasyVolleyError(error.getMessage());
        } else {
            return new EasyVolleyError();
        }
    }

    void setParsedData(Object data) {
        parsedData = data;
    }

    Object getParsedData() {
        return parsedData;
    }

}
