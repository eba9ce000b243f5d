/*
 * Stands in for com.configcat.ConfigCatClient of ConfigCat's SDK (com.configcat:configcat-android-client,
 * not served by the registry), the client of the ConfigCat feature-flag service. Like the SDK it fetches the
 * config JSON of its SDK key from its base URL (path configuration-files/{sdkKey}/config_v6.json, ConfigCat's
 * own CDN unless the options name another) once, on its own thread, when it is made; a read waits for that
 * fetch (at most 5 s, the SDK's maxInitWaitTime) and answers the flag's value from the config's "f" section,
 * or the caller's default when the flag is missing, of another type, or the fetch failed. It evaluates no
 * targeting rules: the default user is kept, but the values are the flags' own. Each get() makes a new client
 * (the SDK shares one per key). Only the members the app calls.
 */
package com.configcat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public final class ConfigCatClient {

    /** The client's settings (only those the app sets). */
    public static final class Options {
        private String baseUrl = "https://cdn-global.configcat.com";
        private User defaultUser;

        public void baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void defaultUser(User defaultUser) {
            this.defaultUser = defaultUser;
        }
    }

    private final CompletableFuture<Map<String, Object>> values;
    private User defaultUser;

    private ConfigCatClient(String sdkKey, Options options) {
        defaultUser = options.defaultUser;
        String url = options.baseUrl.replaceAll("/+$", "") + "/configuration-files/" + sdkKey + "/config_v6.json";
        values = CompletableFuture.supplyAsync(() -> fetch(url));
    }

    public static ConfigCatClient get(String sdkKey, Consumer<Options> optionsCallback) {
        Options options = new Options();
        optionsCallback.accept(options);
        return new ConfigCatClient(sdkKey, options);
    }

    private static Map<String, Object> fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStreamReader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                Map<String, Object> values = new HashMap<>();
                for (Map.Entry<String, JsonElement> setting : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("f").entrySet()) {
                    JsonObject value = setting.getValue().getAsJsonObject().getAsJsonObject("v");
                    if (value.has("b")) values.put(setting.getKey(), value.get("b").getAsBoolean());
                    else if (value.has("s")) values.put(setting.getKey(), value.get("s").getAsString());
                    else if (value.has("i")) values.put(setting.getKey(), value.get("i").getAsInt());
                    else if (value.has("d")) values.put(setting.getKey(), value.get("d").getAsDouble());
                }
                return values;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            throw new IllegalStateException("ConfigCat config fetch failed: " + url, e);
        }
    }

    private Map<String, Object> values() {
        try {
            return values.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            return Map.of();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> classOfT, String key, T defaultValue) {
        Class<?> type = classOfT == boolean.class ? Boolean.class : classOfT == int.class ? Integer.class : classOfT == double.class ? Double.class : classOfT;
        Object value = values().get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }

    public CompletableFuture<Map<String, Object>> getAllValuesAsync() {
        return values.exceptionally(e -> Map.of());
    }

    public void setDefaultUser(User defaultUser) {
        this.defaultUser = defaultUser;
    }

    public void close() {
        values.cancel(true);
    }
}
