package http;

import java.io.IOException;

/**
 * Stand-in for a response body; hands on to OkHttp's.
 */
public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }
}
