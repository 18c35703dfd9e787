// Backend stand-in: small helpers over Gson's JSON tree, shared by the gateway's data classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class Json {
    /** The dates the gateway writes and reads (e.g. 2026-11-02T09:30:00). */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private Json() {
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static String string(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element instanceof JsonNull ? "" : element.getAsString();
    }

    static int integer(JsonObject object, String key, int fallback) {
        String value = string(object, key);
        try {
            return value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static boolean bool(JsonObject object, String key) {
        String value = string(object, key);
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    /** The first object of the array whose value under the key equals the value (as text). */
    static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array) {
            if (element.isJsonObject() && string(element.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request body as a JSON object, or null when it is not one. */
    static JsonObject body(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The integers of a JSON array (of numbers or numeric strings). */
    static java.util.Set<Integer> integers(JsonArray array) {
        java.util.Set<Integer> values = new java.util.LinkedHashSet<>();
        for (JsonElement element : array) {
            try {
                values.add(Integer.parseInt(element.getAsString()));
            } catch (RuntimeException e) {
                // not a number: names no item
            }
        }
        return values;
    }

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date());
    }

    /** A date of the data file, or null. */
    static Date date(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.ROOT);
        if (text.endsWith("Z")) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Now in UTC with its zone (2026-11-02T09:30:00Z), as Gson reads a java.util.Date. */
    static String nowUtc() {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT + "'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /** A date query parameter as Retrofit writes a java.util.Date (Date.toString()), or ISO text; null if neither. */
    static Date queryDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return date(text);
        }
    }

    /** Items from..from+size of the list (size may be Integer.MAX_VALUE). */
    static <T> java.util.List<T> slice(java.util.List<T> items, long from, long size) {
        int start = (int) Math.min(items.size(), Math.max(0, from));
        int end = (int) Math.min(items.size(), start + Math.max(0, size));
        return new java.util.ArrayList<>(items.subList(start, end));
    }
}
