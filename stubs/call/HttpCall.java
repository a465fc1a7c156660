package call;

import http.HttpClient;
import http.ResponseBody;
import java.io.IOException;
import net.HttpRequest;

/**
 * Stand-in for one HTTP call; hands on to OkHttp. execute() blocks until the answer comes.
 */
public final class HttpCall {
    private final HttpClient client;
    private final HttpRequest request;

    public HttpCall(HttpClient client, HttpRequest request) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        okhttp3.Response response = client.newCall(request.request).execute();
        return new Response(response.body() == null ? null : new ResponseBody(response.body()));
    }

    public static final class Response {
        public final ResponseBody body;

        public Response(ResponseBody body) {
            this.body = body;
        }
    }
}
