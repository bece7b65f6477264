/*
 * Builds one face authentication API proxy, with Gson bodies and RxJava 2 observables, the first
 * time getInstance runs. Every later call hands out that same proxy.
 */
package app.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import face.config.ServerConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The face authentication client, made once, on the server base URL of face.config.ServerConfig
 * (the app's server setting, see app.net.config.AppConfig).
 */
public class RetrofitHolder {
    private static RetrofitHolder instance;
    private final FaceAuthService api;

    private RetrofitHolder(String baseUrl) {
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(FaceAuthService.class);
    }

    public static synchronized RetrofitHolder getInstance() {
        if (instance == null) {
            // The server URL is read only here, on first use, so AppConfig.init must run first;
            // later changes are not picked up. Retrofit rejects a null URL, or one whose path
            // lacks a trailing slash.
            instance = new RetrofitHolder(ServerConfig.serverUrl);
        }
        return instance;
    }

    public FaceAuthService getApi() {
        return api;
    }
}
