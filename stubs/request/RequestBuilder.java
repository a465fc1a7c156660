package request;

import http.FormBody;
import net.HttpRequest;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for a request builder; hands on to OkHttp's Request.Builder.
 */
public final class RequestBuilder {
    public HttpUrl url;
    private String method = "GET";
    private FormBody body;

    public RequestBuilder method(String method, FormBody body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(new Request.Builder().url(url).method(method, body == null ? null : body.body).build());
    }
}
