package com.fennoren.hav.data.communication

import android.os.Handler
import android.os.Looper
import com.fennoren.hav.data.communication.interceptors.EncryptionInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit instances of the backend: getClient() for JSON calls (bodies go through
 * EncryptionInterceptor), getImage()/image for multipart uploads. The base URL is a setting
 * (system property "hav.baseUrl", or assign baseUrl), pointing at this machine by default.
 */
object Api {

    @JvmStatic
    var baseUrl: String = System.getProperty("hav.baseUrl") ?: "http://127.0.0.1:8080/"

    private var client: Retrofit? = null
    private var imageClient: Retrofit? = null

    private fun build(old: Retrofit?, encrypt: Boolean): Retrofit {
        if (old != null && old.baseUrl().toString() == baseUrl) return old
        val http = OkHttpClient.Builder()
        if (encrypt) http.addInterceptor(EncryptionInterceptor())
        // callbacks on the main thread, as Retrofit does on a device
        val main = Handler(Looper.getMainLooper())
        return Retrofit.Builder().baseUrl(baseUrl).client(http.build()).callbackExecutor { main.post(it) }
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    @Synchronized
    fun getClient(): Retrofit? {
        client = build(client, true)
        return client
    }

    @Synchronized
    fun getImage(): Retrofit? {
        imageClient = build(imageClient, false)
        return imageClient
    }

    val image: Retrofit?
        @JvmName("image") get() = getImage()
}
