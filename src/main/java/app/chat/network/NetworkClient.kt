/*
 * Holds the single Retrofit instance behind ChatApi, built on the first read of retrofit.value
 * from baseUrl and isDebug, which must be set beforehand. createClient builds a new OkHttpClient
 * with the same header interceptor on every call.
 */
package app.chat.network

import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkClient {

    /**
     * Reading retrofit.value before this is set throws UninitializedPropertyAccessException.
     * Retrofit also rejects a base URL whose path lacks a trailing slash.
     */
    lateinit var baseUrl: String
    var isDebug = false

    /**
     * Built once, so later changes to baseUrl or isDebug never reach it.
     */
    val retrofit: Lazy<Retrofit> = lazy {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())

        val okHttpClientBuilder = OkHttpClient.Builder()
        okHttpClientBuilder.addInterceptor(HeaderInterceptor())
        okHttpClientBuilder.connectTimeout(150, TimeUnit.SECONDS).readTimeout(150, TimeUnit.SECONDS).writeTimeout(150, TimeUnit.SECONDS);
        if (isDebug) {
            val loggingInterceptor =
                HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
                    Log.i("Retrofit", message)
                })
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }

        retrofitBuilder.client(okHttpClientBuilder.build()).build()
    }
}

fun createClient() = OkHttpClient.Builder().apply {
    addInterceptor(HeaderInterceptor())
    // Uses shorter limits than the shared client's 150 s for all three: 20 s to connect and 2
    // minutes each for reads and writes.
    connectTimeout(20, TimeUnit.SECONDS).readTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
    val loggingInterceptor = HttpLoggingInterceptor { message ->
        Log.i("OKHTTP", message)
    }
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
}.build()
