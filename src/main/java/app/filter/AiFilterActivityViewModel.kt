/*
 * Loads the filter list for the AI filter screen in two stages on the IO dispatcher. First it
 * shows whatever is cached, seeding the cache from a bundled default config when it is empty. Then
 * it asks the server and replaces the cache only when the server's hashcode differs. Results reach
 * the UI through filterListLiveData, always set on the main thread, where null means no list could
 * be produced.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.chat.support.readAssetText

import com.cipher.CipherUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV

import app.network.AgentServices

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiFilterActivityViewModel : ViewModel() {

    val firstVisiblePosition = MutableLiveData<Int?>(null)

    val selectedPosition = MutableLiveData<Int?>(null)

    /**
     * Holds the latest list; stays unset until fetchFilterList posts, and becomes null only when
     * neither cache nor server gave one.
     */
    val filterListLiveData = MutableLiveData<FilterCacheBean?>()

    /** The category strip's selection, which the style list scrolls to (selectedPosition). */
    val selectedCategory: MutableLiveData<Int?> get() = selectedPosition

    /** fetchFilterList under the name the retry button's handler calls. */
    fun loadData() = fetchFilterList()

    fun fetchFilterList() {
        viewModelScope.launch(Dispatchers.IO) {
            var cacheFilter: FilterCacheBean? = null
            try {
                var cacheFilterJson = MMKV.defaultMMKV().i("https://ava.coolsummerdev.com/api/v2/getFilterList", "")
                try {
                    // On an empty cache, the default asset is parsed and its hashcode and
                    // filterList are stored under the same key, so later launches start from it.
                    if (cacheFilterJson.isNullOrEmpty()) {
                        val context = AiChatApplication.getInstance()
                        val jsonString = readAssetText(context, "config/ai_filter_default_config.json")
                        val jsonBean = Gson().fromJson(jsonString, JsonObject::class.java)
                        val jsonHashCode = jsonBean["hashcode"].toString()
                        val jsonFilterList = jsonBean["filterList"]
                        if (jsonFilterList != null) {
                            val filterBean =  FilterServerBean(jsonHashCode, jsonFilterList.toString())
                            val filterCacheBean = FilterCacheBean(filterBean.hashcode, filterBean.filterList)
                            cacheFilterJson = Gson().toJson(filterCacheBean)
                            MMKV.defaultMMKV().o("https://ava.coolsummerdev.com/api/v2/getFilterList", cacheFilterJson)
                        }
                    }
                } catch (e: Throwable) {
                    /* If it fails to read the file, the base returns to fetch data from the server. */
                }
                // cacheFilter remembers what was shown so the server step can compare hashcodes
                // and the failure paths know not to clear a visible list.
                if (!cacheFilterJson.isNullOrEmpty()) {
                    val filterBean = Gson().fromJson(cacheFilterJson, FilterCacheBean::class.java)
                    cacheFilter = filterBean
                    withContext(Dispatchers.Main) {
                        filterListLiveData.value = filterBean
                    }
                }

                val encryptString = CipherUtils.md5(CipherUtils.getCipherKeyFromJNI().toByteArray(Charsets.UTF_8))
                val response = AgentServices.agentStore.getFilterStyles(
                    mutableMapOf<String, Any>().apply {
                        put("md5", encryptString)
                    }
                )
                (response.data as JsonObject?)?.let { json ->
                    val hashCode = json["hashcode"].toString()
                    val filterList = json["filterList"]
                    // Example: cached hashcode 12 and server hashcode 12 skip the update, while
                    // server 13 rewrites the cache, emits the new bean and returns before the
                    // fallback below. A missing filterList also skips it.
                    if (cacheFilter?.hashcode != hashCode && filterList != null) {
                        val filterServerBean = FilterServerBean(hashCode, filterList.toString())
                        val filterCacheBean = FilterCacheBean(filterServerBean.hashcode, filterServerBean.filterList)
                        MMKV.defaultMMKV().o("https://ava.coolsummerdev.com/api/v2/getFilterList", Gson().toJson(filterCacheBean))
                        withContext(Dispatchers.Main) {
                            filterListLiveData.value = filterCacheBean
                        }
                        return@launch
                    }
                }
                // Reached when the server had nothing new; null is emitted only if nothing was
                // shown from the cache.
                withContext(Dispatchers.Main) {
                    if (cacheFilter == null) {
                        filterListLiveData.value = null
                    }
                }
            } catch (e: Exception) {
                // Network or parse failures take the same fallback, so a cached list stays on
                // screen.
                withContext(Dispatchers.Main) {
                    if (cacheFilter == null) {
                        filterListLiveData.value = null
                    }
                }
                e.printStackTrace()
            }
        }
    }

}
