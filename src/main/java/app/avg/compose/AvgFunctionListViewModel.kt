/*
 * Loads AVG home data into a RemoteConfigCache tied to the view model scope. Property initialisers
 * run before init, so the cache exists before collection starts. Every value collected from
 * DDL.currentFlow calls reloadData, which asks the cache to fetch through getHomeMaps with an
 * empty parameter map. Collection stops when the view model is cleared.
 */
package app.avg.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.network.AgentServices
import app.data.RemoteConfigCache

import com.lansalix.ai.chat.constants.DDL

import kotlinx.coroutines.launch

/**
 * AVG 功能列表 ViewModel，管理 AVG 首页数据的加载。
 */
class AvgFunctionListViewModel : ViewModel() {

    val avgHomeMapCache = RemoteConfigCache(
        scope = viewModelScope,
        localAssetFileName = "config/avg_home_map.json",
        networkCachePrefKey = "pref_home_map_cache_json",
        clazz = HomeMapCache::class,
        orderingStrategy = AvgServiceOrdering()
    )

    /**
     * 初始化，监听 DDL 变化后重新拉取数据
     */
    init {
        viewModelScope.launch {
            DDL.currentFlow
                .collect { reloadData() }
        }
    }

    /** The home map's load state source, under the name the function list screen reads. */
    val dataSource: RemoteConfigCache<HomeMapCache> get() = avgHomeMapCache

    /** reloadData under the name the Java pieces call (ChatModelActions). */
    fun reload() = reloadData()

    /**
     * 从数据源重新拉取 AVG 首页数据
     */
    fun reloadData() {
        avgHomeMapCache.fetchFlow(
            request = {
                AgentServices.getAgentStore().getHomeMaps(HashMap())
            }
        )
    }
}
