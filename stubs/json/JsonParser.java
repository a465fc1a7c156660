package json;

import com.google.gson.JsonElement;

/**
 * Stand-in for a JSON parser; hands on to Gson.
 */
public final class JsonParser {
    public JsonElement parse(String text) {
        return com.google.gson.JsonParser.parseString(text);
    }
}
