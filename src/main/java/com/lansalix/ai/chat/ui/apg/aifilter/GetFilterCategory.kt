/*
 * Finds one filter group in the filter list cached in MMKV, reading and parsing it on the IO
 * dispatcher. The cached entry is a wrapper whose json field holds the list as a second JSON
 * string. A category id is looked up directly, and otherwise a style name is searched for inside
 * each group.
 */
package com.lansalix.ai.chat.ui.apg.aifilter

import app.filter.FilterBean
import app.filter.FilterCacheBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getFilterCategory(categoryId:String?,filterName: String?): FilterBean? = withContext(Dispatchers.IO) {
    val json = MMKV.defaultMMKV().decodeString("https://ava.coolsummerdev.com/api/v2/getFilterList","")
    if (json.isNullOrEmpty()) {
        return@withContext null
    }
    val filterCacheBean = Gson().fromJson(json, FilterCacheBean::class.java)
    val listType = object : TypeToken<List<FilterBean>>() {}.type
    val filterList: List<FilterBean> = Gson().fromJson(filterCacheBean.json, listType)
    // If two groups share a cateId, associateBy keeps the later one.
    val filterMap = filterList.associateBy { it.cateId }
    // A non-null categoryId decides the result by itself: if it is not in the map, null comes back
    // even when filterName would match.
    if (categoryId!=null){
        return@withContext filterMap[categoryId]
    }
    if (filterName!=null){
        filterMap.values.forEach { filterBean ->
            val targetBean = filterBean.categoryList.find {  styelIdItem ->
                styelIdItem.styleId==filterName
            }
            if (targetBean!=null){
                return@withContext filterBean
            }
        }
    }
    // Reached when both arguments are null or no group holds a matching styleId.
    null
}
