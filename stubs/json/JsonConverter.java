// Stand-in for Gson (com.google.gson) under another name: fromJson hands on to Gson.
package json;

import com.google.gson.Gson;

public final class JsonConverter {
    private final Gson gson = new Gson();

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
