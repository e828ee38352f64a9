/*
 * Wraps the body of each outgoing OkHttp request that has one as the JSON object {"encD": hex},
 * keeping the original method. intercept buffers the body bytes, encrypt runs them through
 * AES/CBC/PKCS5Padding with the companion key and IV, bytesToHex encodes the result, and the
 * request is rebuilt around the wrapper. decrypt uses the same IV handling in the opposite
 * direction.
 */
package com.fennoren.hav.data.communication.interceptors

import java.io.IOException

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

import org.json.JSONObject

import timber.log.Timber

class EncryptionInterceptor : Interceptor {

    companion object {
        const val AES_KEY = "YOUR_AES_KEY_16B"
        const val AES_IV = "YOUR_AES_IV_16BY"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        Timber.i("===============ENCRYPTING REQUEST===============")

        val originalRequest: Request = chain.request()

        // Requests without a body, such as GET, are forwarded unchanged.
        if (originalRequest.body == null) {
            return chain.proceed(originalRequest)
        }

        val requestBody = originalRequest.body!!
        var body = ""
        val mediaType = "application/json".toMediaTypeOrNull()
        // The original body is replaced by {"encD": <hex of AES-encrypted body>}
        try {
            // If any step here throws, including the !! on a null result from encrypt, the error
            // is logged and body keeps its initial value, but the wrapped request is still sent.
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.close()
            val rawBody = buffer.readByteArray()
            val key = AES_KEY.toByteArray()
            val iv = AES_IV.toByteArray()
            val encryptedText = encrypt(rawBody, key, iv)
            // PKCS5 padding always adds 1 to 16 bytes, so a 20-byte body gives 32 cipher bytes and
            // 64 hex characters.
            body = bytesToHex(encryptedText!!)

        } catch (e: Exception) {
            Timber.e(e)
        }
        val postBODY = JSONObject()
        postBODY.put("encD", body)

        val ENC_BODY = postBODY.toString().toRequestBody(mediaType)


        // Content-Type and Content-Length now describe the JSON wrapper, not the original body.
        val encRequest = originalRequest.newBuilder()
            .header("Content-Type", ENC_BODY.contentType().toString())
            .header("Content-Length", ENC_BODY.contentLength().toString())
            .method(originalRequest.method, ENC_BODY)
            .build()

        return chain.proceed(encRequest)
    }

    private val hexArray = "0123456789ABCDEF".toCharArray()

    /**
     * Each byte becomes two uppercase hex digits, high nibble first. Masking with 0xFF makes -1
     * into 255, which gives "FF", and 0xAB gives indices 10 and 11, which give "AB".
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = hexArray[v ushr 4]
            hexChars[j * 2 + 1] = hexArray[v and 0x0F]
        }
        return String(hexChars)
    }

    private fun encrypt(data: ByteArray, key: ByteArray, ivs: ByteArray): ByteArray? {
        try {
            val alg = "AES/CBC/PKCS5Padding"
            val enKey: Cipher = Cipher.getInstance(alg)
            val keySpec = SecretKeySpec(key, "AES")
            val iv = ByteArray(16)
            // Only the first 16 IV bytes are used, and a shorter IV is padded with zeros, so a
            // 10-byte IV leaves the last 6 bytes zero. Any exception, such as a key length AES
            // rejects, is logged and turns into null.
            val len = if (ivs.size <= iv.size) ivs.size else iv.size
            System.arraycopy(ivs, 0, iv, 0, len)
            val ivSpec = IvParameterSpec(iv)
            enKey.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            return enKey.doFinal(data)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            Timber.e(ex)
            return null
        }
    }

    private fun decrypt(data: ByteArray, key: ByteArray, ivs: ByteArray): ByteArray? {
        try {
            /**
             * AES/CBC/PKCS5Padding
             */
            val alg = "AES/CBC/PKCS5Padding"
            val deKey: Cipher = Cipher.getInstance(alg);
            val keySpec = SecretKeySpec(key, "AES")
            val iv = ByteArray(16)
            val len = if (ivs.size <= iv.size) ivs.size else iv.size
            System.arraycopy(ivs, 0, iv, 0, len)
            val ivSpec = IvParameterSpec(iv)
            deKey.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            return deKey.doFinal(data)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            Timber.e(ex)
            return null
        }
    }
}
