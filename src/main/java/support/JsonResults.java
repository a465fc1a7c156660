package support;

import com.google.gson.JsonElement;

/**
 * Reads the parsed config.
 */
public final class JsonResults {
    // The page address: the config's "url".
    public static String unwrap(JsonElement config) {
        // Throws when config is not a JSON object, or when "url" is missing or JSON null.
        return config.getAsJsonObject().get("url").getAsString();
    }
}
