package http;

import java.util.List;

/**
 * Stand-in for a form request body built from name and value lists; hands on to OkHttp's FormBody.
 */
public final class FormBody {
    public final okhttp3.FormBody body;

    public FormBody(List<String> names, List<String> values) {
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            builder.addEncoded(names.get(i), values.get(i));
        }
        body = builder.build();
    }
}
