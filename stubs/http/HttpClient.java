package http;

import okhttp3.OkHttpClient;

/**
 * Stand-in for an HTTP client; it is OkHttp's.
 */
public final class HttpClient extends OkHttpClient {
}
