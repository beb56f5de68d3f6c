package tech.telsalor.qualitycare.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A single shared Retrofit service, built once when the class is first loaded. The JVM system
 * property qualitycare.api.url, when set, replaces the default base URL.
 */
public class APIHelper {
    private static OkHttpClient apiClient() {
        // Five-minute limits. callTimeout caps the whole call, so a slow upload fails after five
        // minutes even while data still flows.
        OkHttpClient.Builder okClientBuilder = new OkHttpClient().newBuilder().callTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES);

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Headers only: bodies carry the login password and the issued token.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // keep the bearer token out of the request logs
        logging.redactHeader("Authorization");
        // As a network interceptor it logs the request as actually sent, including headers OkHttp
        // adds.
        okClientBuilder.addNetworkInterceptor(logging);

        return okClientBuilder.build();
    }
    public static Retrofit retrofit;
    public static QualityCareRESTApi service =  (retrofit = new Retrofit.Builder()
            .client(apiClient())
            .baseUrl(System.getProperty("qualitycare.api.url", "https://api.service.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()).create(QualityCareRESTApi.class);
}
