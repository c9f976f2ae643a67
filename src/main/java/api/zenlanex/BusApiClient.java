/*
 * Builds the Retrofit client for the bus host and hands out BusApiService proxies from it. A
 * lazily created singleton owns an OkHttp client and a Gson converter whose number adapters read
 * empty or literal "null" text as zero when decoding responses. The constructor fills
 * converterFactory first and only then calls init(), because buildRetrofit reads that field.
 * Calling buildRetrofit again rebuilds both the OkHttp client and the Retrofit instance with the
 * host current at that moment. The static gson is shared by every instance of this class.
 */
package api.zenlanex;

import app.network.AppExamineHosts;
import app.util.Logger;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class BusApiClient {
    /**
     * Set once by createGson; the same object backs the converter of every BusApiClient.
     */
    public static Gson gson;

    /**
     * Reassigned by buildRetrofit, so the client actually handed to Retrofit is the one with
     * timeouts and the Trace-Id interceptor, not the bare one made in the constructor.
     */
    public OkHttpClient httpClient;

    public GsonConverterFactory converterFactory;

    /**
     * Null until buildRetrofit runs; createService dereferences it, so the build must come first,
     * which the constructor ensures through init().
     */
    public Retrofit retrofit = null;

    public HttpLoggingInterceptor logInterceptor;

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    public static BusApiClient instance;

    /**
     * The Gson is built once on first call and shared by every BusApiClient. The adapters are
     * registered for both boxed and primitive types, so int, long and double fields get the same
     * handling.
     */
    public static Gson createGson() {
        // The builder runs only while gson is still null; later calls return the stored object.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(Integer.class, new IntegerAdapter())
                    .registerTypeAdapter(int.class, new IntegerAdapter())
                    .registerTypeAdapter(Double.class, new DoubleAdapter())
                    .registerTypeAdapter(double.class, new DoubleAdapter())
                    .registerTypeAdapter(Long.class, new LongAdapter())
                    .registerTypeAdapter(long.class, new LongAdapter())
                    .create();
        }
        return gson;
    }

    /**
     * Lets int fields accept empty or "null" strings from the server as 0 instead of failing the
     * whole parse.
     */
    public static class IntegerAdapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            //实现后台对象转换时null转0的操作
            try {
                // getAsString throws for a JSON object; the catch below swallows that so the
                // numeric attempt still runs and decides the outcome.
                if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                    return 0;
                }
            } catch (Exception ignore) {
            }

            try {
                // A JSON number is truncated toward zero, e.g. 3.7 gives 3, while a string is
                // parsed strictly, so "3.7" or "abc" throws NumberFormatException.
                return json.getAsInt();
            } catch (NumberFormatException e) {
                // Rethrown as JsonSyntaxException so Gson reports it as malformed JSON; other
                // exceptions from getAsInt pass through unchanged.
                throw new JsonSyntaxException(e);
            }

        }

        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            // Written as a plain JSON number; request bodies in the repository are built with a
            // separate plain Gson, so this path is only reached through this Gson.
            return new JsonPrimitive(src);
        }
    }

    /**
     * Same empty-or-"null"-to-zero rule as IntegerAdapter, applied to double fields.
     */
    public static class DoubleAdapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            //实现后台对象转换时null转0的操作
            try {
                if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                    return 0d;
                }
            } catch (Exception ignore) {
            }

            try {
                // Strings are parsed with Double.parseDouble, so text such as "1.5" is accepted as
                // well as JSON numbers.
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

    /**
     * Same rule for long fields; a fractional JSON number is truncated as for int, and a numeric
     * string beyond the long range throws.
     */
    public static class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            //实现后台对象转换时null转0的操作
            try {
                if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                    return 0L;
                }
            } catch (Exception ignore) {
            }

            try {
                return json.getAsLong();
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }

        }

        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }
    }

    /**
     * Order matters: converterFactory must exist before init(), since buildRetrofit passes it to
     * the Retrofit builder.
     */
    public BusApiClient() {
        httpClient = new OkHttpClient();
        converterFactory = GsonConverterFactory.create(createGson());
        // Log lines go to verbose logging; if that call throws, the stack trace is printed and the
        // same line is retried at debug level.
        logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    Logger.logVerbose("ZenlaNex", message);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.logDebug("ZenlaNex", message);
                }
            }
        });
        init();
    }

    /**
     * The first call builds the client and every later call returns that same object.
     */
    public static BusApiClient getInstance() {
        if (instance == null) {
            instance = new BusApiClient();
        }

        return instance;
    }

    public final void init() {
        buildRetrofit();
    }

    /**
     * Replaces the OkHttpClient made in the constructor and creates a new Retrofit; services
     * created earlier stay bound to the previous Retrofit.
     */
    public final void buildRetrofit() {
        // 两项超时均为15秒，并为每个请求添加 Trace-Id
        httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new TraceIdInterceptor())
                .build();
        // The base URL is read from AppExamineHosts each time this runs, so a host change takes
        // effect only after a rebuild.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppExamineHosts.getBusHost())
                .client(httpClient)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Each call returns a new proxy over the shared Retrofit instance.
     */
    public BusApiService createService() {
        return retrofit.create(BusApiService.class);
    }


    /**
     * Adds a Trace-Id header built from the local clock and a random number to every outgoing
     * request.
     */
    public static class TraceIdInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder request = chain.request().newBuilder();
            // Math.random() is in [0, 1), so this yields 1000 to 9999, always four digits; a draw
            // of 0.5 gives 5500.
            int randomNum = (int)(Math.random()*9000.0+1000.0);
            // The id is 14 timestamp digits, year down to second in the device time zone, followed
            // by the four random digits, 18 characters in all; addHeader appends, so any Trace-Id
            // already on the request is kept alongside.
            request.addHeader("Trace-Id",new SimpleDateFormat("yyyyMMddHHmmss").format(System.currentTimeMillis())+randomNum);
            return chain.proceed(request.build());
        }
    }
}
