package com.lansalio.chalabazaar.CallingRetrofitApi;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client used by every API call.
 */
public class GlobalClassForAllApi {

    /**
     * Each call creates a new OkHttpClient and Retrofit instance, so callers receive an
     * independent proxy each time.
     */
    public static ApiUrlInterfaces initRetrofit() {

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC level logs only the request and response lines, so no form fields such as mobile
        // numbers and passwords are written.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // This network interceptor forwards an unchanged copy of the request.
        Interceptor passThroughInterceptor = chain -> chain.proceed(chain.request().newBuilder().build());
        OkHttpClient.Builder okkHttpbuildr = new OkHttpClient.Builder();
        okkHttpbuildr.networkInterceptors().add(passThroughInterceptor);
        // Each timeout is one minute and applies separately to connect, write and read.
        OkHttpClient okHttpClient = okkHttpbuildr.addInterceptor(httpLoggingInterceptor)
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", ApiUrlInterfaces.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build().create(ApiUrlInterfaces.class);
    }


}
