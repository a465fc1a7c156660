package http;

import okhttp3.HttpUrl;

/**
 * Stand-in for a URL builder; hands on to OkHttp's HttpUrl.
 */
public final class UrlBuilder {
    private HttpUrl url;

    // A relative address is resolved against the base, when one is given.
    public UrlBuilder parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
