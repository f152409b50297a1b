/*
 * Lazily builds one shared Retrofit ApiService. It sits on an OkHttpClient with a disk cache,
 * fixed timeouts, in-memory cookies, logging, header and token interceptors and a digest
 * authenticator. mApiService() builds the base client on its first call and stores it. It then
 * hands createSSL's copy of that client to Retrofit; the copy trusts only the bundled certificate,
 * or it is the base client itself if loading that certificate fails. clearSession reads the stored
 * base client, so it needs mApiService() to have run first.
 */
package com.fenribex.entity

import android.content.pm.ApplicationInfo
import android.util.Log
import com.kk.smartlib.crypto.AppUtils
import com.fenribex.network.ApiService
import com.fenribex.network.auth.DigestAuthenticator
import com.fenribex.network.convert.JsonConverterFactory
import com.fenribex.network.cookie.InMemoryCookieJar
import com.fenribex.repository.remote.config.interceptor.HeaderInterceptor
import com.fenribex.repository.remote.config.interceptor.TokenInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RunRequests
{

    private var okHttpClient: OkHttpClient? = null

    private var mApiService: ApiService? = null

    fun mApiService(): ApiService
    {
        // Builds only while no service is cached; every later call returns the same instance
        // without touching the client again.
        if (null == mApiService)
        {
            val clientBuilder = OkHttpClient.Builder()
            val httpCacheDirectory = File(AppUtils.getApp().getExternalCacheDir(), "http_cache")
            // 1024 * 1024 * 100 = 104,857,600 bytes (100 MB), computed as Int and then widened.
            // Logging is added first, so as the outermost application interceptor it sees each
            // request before HeaderInterceptor and TokenInterceptor act on it.
            okHttpClient = clientBuilder.cache(Cache(httpCacheDirectory, (1024 * 1024 * 100).toLong()))
                    .connectTimeout(TIMEOUT_CONNECT, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_WRITE, TimeUnit.SECONDS)
                    .cookieJar(InMemoryCookieJar())
                    // Bodies carry account data and tokens: logged by a debuggable build only.
                    .addInterceptor(HttpLoggingInterceptor(logger).setLevel(if (AppUtils.getApp().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(HeaderInterceptor())
                    .addInterceptor(TokenInterceptor())
                    .authenticator(DigestAuthenticator())
                    .retryOnConnectionFailure(true)
                    .build()
            val retrofitBuilder = Retrofit.Builder()
            // Retrofit rejects a base URL with path segments that lacks the trailing slash, so the
            // final "/" must stay.
            retrofitBuilder.baseUrl("https://api.example/tv/")
            retrofitBuilder.addConverterFactory(JsonConverterFactory.create())
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit gets the copy made by createSSL. newBuilder shares the same InMemoryCookieJar,
            // so clearSession on the stored client also clears this copy's cookies.
            retrofitBuilder.client(createSSL(okHttpClient!!))
            val retrofit = retrofitBuilder.build()
            Log.e("BuildConfig", "https://api.example/tv/")
            mApiService = retrofit.create(ApiService::class.java)
        }
        // The non-null assertion holds because the block above assigns the field whenever it was
        // null.
        return mApiService!!
    }

    // These are read only when the client is built, so changing them after the first mApiService()
    // call does not affect the existing client.
    private var TIMEOUT_CONNECT: Long = 5

    private var TIMEOUT_READ: Long = 60

    private var TIMEOUT_WRITE: Long = 60

    /**
     * 创建SSL
     */
    private fun createSSL(okHttpClient: OkHttpClient): OkHttpClient
    {

        //ssl
        var sslHttpClient: OkHttpClient

        // Any failure here, such as a missing asset, an unparsable certificate or an unexpected
        // trust manager, falls back to the unchanged client with the platform's default trust.
        try
        {
            val context = AppUtils.getApp()
            val inputStream = context.getAssets().open("5club.cer")
            val trustManager = trustManagerForCertificates(inputStream)
            val sslContext = SSLContext.getInstance("TLS")
            // Null key managers and a null SecureRandom keep the defaults; only the trust decision
            // is replaced.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            val sslSocketFactory = sslContext.socketFactory
            sslHttpClient = okHttpClient.newBuilder().sslSocketFactory(sslSocketFactory, trustManager).build()
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            sslHttpClient = okHttpClient
        }

        return sslHttpClient
    }


    private val logger: HttpLoggingInterceptor.Logger
        get() = HttpLoggingInterceptor.Logger { message -> Log.e("NETWORK", message) }

    // Loading with a null stream creates an empty store of the default type, protected by the
    // given password.
    private fun newEmptyKeyStore(password: CharArray): KeyStore
    {
        try
        {
            val inStream: InputStream? = null //不需要提供 key stream
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())//获取默认类型的KeyStore对象
            keyStore.load(inStream, password)//传入key stream和密码
            return keyStore
        }
        catch (e: IOException)
        {
            throw AssertionError(e)
        }

    }

    /**
     * @param inputStream 证书
     */
    private fun trustManagerForCertificates(inputStream: InputStream): X509TrustManager
    {
        val certificateFactory = CertificateFactory.getInstance("X.509")//获得证书工厂
        // All certificates in the stream are read, so an asset holding several certificates trusts
        // each of them.
        val certificates = certificateFactory.generateCertificates(inputStream)//解析证书 存入证书集合
        if (certificates.isEmpty())
        {
            throw IllegalArgumentException("expected non-empty set of trusted certificates")
        }

        // Put the certificates a key store.
        val password = "password".toCharArray() // Any password will work.
        val keyStore = newEmptyKeyStore(password)
        var index = 0
        for (certificate in certificates)
        {
            // Aliases are "0", "1", "2" and so on, in the order the certificates were parsed.
            val certificateAlias = Integer.toString(index++)
            keyStore.setCertificateEntry(certificateAlias, certificate)
        }

        // Use it to build an X509 trust manager.
        val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keyManagerFactory.init(keyStore, password)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val trustManagers = trustManagerFactory.trustManagers
        // Exactly one X509 trust manager is expected; anything else throws, which createSSL
        // catches.
        if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)
        {
            throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
        }
        return trustManagers[0] as X509TrustManager
    }

    fun clearSession()
    {
        // Throws NullPointerException if mApiService() has not yet built the client.
        val cookieJar = okHttpClient!!.cookieJar()
        val cookieManager = cookieJar as InMemoryCookieJar
        cookieManager.clear()
    }
}
