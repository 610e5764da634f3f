/*
 * A thin wrapper over one Gson instance; fromJson needs the concrete target class, since no
 * generic type is passed.
 */
package app.json;

import com.google.gson.Gson;

/**
 * Turns the app's stored lists into JSON and back.
 */
public class JsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
