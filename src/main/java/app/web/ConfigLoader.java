/*
 * Coroutine body that posts an empty form to a fixed configuration endpoint, decrypts the response
 * text and returns the parsed JSON after JsonResults unwraps it. The network call is synchronous
 * and nothing suspends, so it blocks whichever dispatcher runs it. create copies the activity into
 * a fresh instance for each run, and invoke chains create and then invokeSuspend. Raw and
 * decrypted bodies are logged under the activity's class name. A caught exception yields Unit and
 * a missing body yields null.
 */
package app.web;

import com.xs.ctmh.SimpleHybridActivity;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import com.google.gson.JsonParser;
import support.JsonResults;
import util.ResultUtilsKt;

public final class ConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimpleHybridActivity activity;

    public ConfigLoader(SimpleHybridActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {

        return new ConfigLoader(this.activity, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Returns whatever invokeSuspend yields: the unwrapped config, Unit or null.
        return ((ConfigLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object exportResult) {
        // Rethrows if the coroutine was resumed with a failure result instead of starting
        // normally.
        ResultKt.throwOnFailure(exportResult);
        OkHttpClient client = new OkHttpClient();
        final Request.Builder builder = new Request.Builder();
        final String apiUrl = "https://www.api-server.example/api/config";
        String url = apiUrl;
        // Web socket schemes are mapped to their HTTP counterparts.
        if (StringsKt.startsWith(apiUrl, "ws:", true)) {
            url = "http:".concat(apiUrl.substring(3));
        } else if (StringsKt.startsWith(apiUrl, "wss:", true)) {
            url = "https:".concat(apiUrl.substring(4));
        }

        Intrinsics.checkNotNullParameter(url, "<this>");
        Unit result = null;
        // HttpUrl.get throws on a malformed URL, and because this runs before the try block that
        // exception is not turned into a Unit result.
        builder.url(HttpUrl.get(url));
        final ArrayList names = new ArrayList();
        final ArrayList values = new ArrayList();
        // Both lists stay empty, so the POST carries an empty form body.
        builder.method("POST", new FormBody(names, values));
        final Request request = builder.build();

        try {
            final ResponseBody responseBody = client.newCall(request).execute().body();
            // A response without a body skips this block and falls through with result still null.
            if (responseBody != null) {
                final String body = responseBody.string();
                LogUtil.logError(this.activity, "response=".concat(body));
                // The body string is decrypted to bytes, which are read as UTF-8 text for the log
                // line.
                final byte[] decrypted = ResultUtilsKt.aesDecryptBytes(body);
                Intrinsics.checkNotNullExpressionValue(decrypted, "aesDecryptBytes(...)");
                final Charset charset = Charsets.UTF_8;

                LogUtil.logError(this.activity, "response=".concat(new String(decrypted, charset)));
                final JsonParser parser = new JsonParser();
                final byte[] bytes = ResultUtilsKt.aesDecryptBytes(body);
                Intrinsics.checkNotNullExpressionValue(bytes, "aesDecryptBytes(...)");

                // The body is decrypted again for parsing, and the parsed tree passes through
                // JsonResults.unwrap; that value becomes the coroutine result.
                return JsonResults.unwrap(parser.parse(new String(bytes, charset)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = Unit.INSTANCE;
        }

        return result;
    }
}
