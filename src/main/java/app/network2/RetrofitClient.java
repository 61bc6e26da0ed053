/*
 * Builds one Retrofit instance per program run in a static initializer and creates service proxies
 * from it. Each service class shown here reaches the network through INSTANCE.createService.
 * Static setup runs on the first use of the class, before any proxy exists.
 */
package app.network2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();
    public static final Retrofit retrofit;
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names.
        gsonBuilder.setLenient();
        gson = gsonBuilder.create();

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create());

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies for every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpBuilder.addInterceptor(loggingInterceptor);

        retrofit = builder.client(okHttpBuilder.build()).build();
    }

    public final <T> T createService(Class<T> service) {
        // Each call builds a new proxy over the shared Retrofit and client.
        return retrofit.create(service);
    }
}
