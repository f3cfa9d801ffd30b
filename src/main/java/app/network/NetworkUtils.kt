/*
 * Builds the shared OkHttp client and provides MD5 signing helpers. createClient installs the
 * entries of interceptors first, then the signing chain, so the list must be filled before a
 * client is built. Both signing helpers concatenate values, append CipherUtils.getCipherKeyFromJNI
 * and hash the result with MD5.
 */
package app.network

import com.cipher.CipherUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.TreeMap
import java.util.concurrent.TimeUnit

object NetworkUtils {
    
    @JvmField
    val interceptors = ArrayList<Interceptor>()

    private val mainScope = CoroutineScope(Dispatchers.Main)
    
    @JvmField
    val apiClient: Lazy<Retrofit> = lazy { ApiClientFactory(0).invoke() as Retrofit }

    @JvmField
    val apiService: Lazy<Retrofit> = lazy { PlainApiClientFactory().invoke() as Retrofit }
    
    @JvmStatic
    fun createClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        interceptors.forEach { builder.addInterceptor(it) }
        // Order matters: CipherInterceptor sets TIMESTAMP before VersionHeaderInterceptor reads
        // it, and VersionHeaderInterceptor, running last, strips the SkipInterceptors marker.
        builder.addInterceptor(SignInterceptor())
        builder.addInterceptor(CipherInterceptor())
        builder.addInterceptor(VersionHeaderInterceptor())
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(2, TimeUnit.MINUTES)
        builder.writeTimeout(2, TimeUnit.MINUTES)
        return builder.build()
    }
    
    @JvmStatic
    fun signValues(vararg values: Any?): String {
        // joinToString renders null as "null"; for example ("a", 1) hashes "a1" plus the key.
        val data = values.joinToString("") + CipherUtils.getCipherKeyFromJNI()
        return CipherUtils.getMD5(data.toByteArray(Charsets.UTF_8))
    }
    
    /**
     * Example: {b="2", a="1", c=null} with "b" ignored hashes "1" + "" + key, because keys are
     * sorted and nulls become empty strings. A map that already has "md5" is left untouched.
     */
    fun addMd5Signature(params: MutableMap<String, String>, vararg ignore: String) {
        if (!params.containsKey("md5")) {
            val sortedParams = TreeMap(params)
            val values = sortedParams.filterKeys { it !in ignore }.values.map { it ?: "" }
            val builder = StringBuilder()
            builder.append(values.joinToString(""))
            builder.append(CipherUtils.getCipherKeyFromJNI())
            val md5 = CipherUtils.getMD5(builder.toString().toByteArray(Charsets.UTF_8))
            params["md5"] = md5
        }
    }

    /**
     * Signs the whole map in place, no field left out: the form the sign interceptor uses for JSON
     * bodies, multipart forms and split query parameters.
     */
    fun createParams(params: MutableMap<String, String>) {
        addMd5Signature(params)
    }
    
    @JvmField
    var sessionKey: String? = null
}
