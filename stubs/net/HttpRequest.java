package net;

import okhttp3.Request;

/**
 * Stand-in for an HTTP request; holds OkHttp's.
 */
public final class HttpRequest {
    public final Request request;

    public HttpRequest(Request request) {
        this.request = request;
    }
}
