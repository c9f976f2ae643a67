/*
 * Holds a shared Gson that is lenient, writes nulls and serializes complex map keys. It reads int,
 * long and double values through adapters that turn an empty string or the text "null" into zero.
 * toJson, fromJson and fromJsonMap use that shared instance. fromJsonArray parses the text as a
 * JSON array and converts each element on its own.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonUtils {

    /**
     * Adapters are registered for both the boxed and the primitive types, so fields declared
     * either way get the zero default.
     */
    public static Gson gson = new GsonBuilder()
            .setLenient()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .create();

    public static String toJson(Object object) {
        // gson is a public static field, so these methods return null only if it has been set to
        // null elsewhere.
        if (gson != null) {
            return gson.toJson(object);
        }
        return null;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        if (gson != null) {
            return gson.fromJson(json, classOfT);
        }
        return null;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> classOfT) {
    	// A plain Gson converts the elements, so the lenient setting and the number adapters above
    	// do not apply inside arrays.
    	Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        // getAsJsonArray throws when the top-level value is not an array, for example an object.
        JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
        List<T> jsonList = new ArrayList<T>();
        for (JsonElement obj : jsonArray) {
            T resultEntity = gson.fromJson(obj, classOfT);
            jsonList.add(resultEntity);
        }
        return jsonList;
    }

    public static <T> Map<String, T> fromJsonMap(String json) {
        if (gson != null) {
            // T is erased at runtime, so values are deserialized as Object, giving Gson's default
            // maps, lists, strings and numbers rather than instances of T.
            return gson.fromJson(json, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return null;
    }

    public static class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // getAsString throws for objects, arrays and JSON null; that exception is ignored
                // and the value goes on to getAsLong. Both "" and "null" become 0L.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) return 0L;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsLong();
            } catch (NumberFormatException e) {
                // A non-numeric string such as "abc" fails to parse and is reported as a
                // JsonSyntaxException.
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            // Writes the value as a JSON number primitive.
            return new JsonPrimitive(src);
        }
    }

    public static class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // Same "" and "null" handling as LongAdapter, returning 0d.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) return 0d;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsDouble();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    public static class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            try {
                // Same "" and "null" handling as LongAdapter, returning 0.
                if (json.getAsString().equals("") || json.getAsString().equals("null")) return 0;
            } catch (Exception ignore) {
            }
            try {
                return json.getAsInt();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }
        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }
}
