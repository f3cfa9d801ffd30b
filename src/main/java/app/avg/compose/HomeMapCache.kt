/*
 * Holds the cached home map resources together with a server hash string, and works out which
 * section and resource a chat answer refers to. ResourceSelector loads the cached map through
 * CachedConfig.CacheStorage. It first tries an exact resource id match in banners and then in
 * sections, and only after that falls back to the style and model rules in findResource.
 * selectForAnswer derives the three lookup keys from a ChatItem, and extractResourceId reads ids
 * out of the answer's JSON text.
 */
package app.avg.compose

import app.network.CachedConfig
import app.avg.compose.AvgSection as Section
import app.network.HashableCache
import chat.ChatItem
import chat.ModelType
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants

class HomeMapCache(
    @SerializedName("resources") val data: AvgHomeMap,
    @SerializedName("hashcode") override val hashCode: String
) : HashableCache {

    companion object {
        /**
         * Builds a new cache that keeps the given map's hash string but carries the new resources;
         * the map passed in is not modified.
         */
        fun withResources(map: HomeMapCache, resources: AvgHomeMap): HomeMapCache {
            return HomeMapCache(resources, map.hashCode)
        }

        /** withResources under the name AvgServiceOrdering calls it by. */
        @JvmStatic
        fun withHomeMap(map: HomeMapCache, homeMap: AvgHomeMap): HomeMapCache = withResources(map, homeMap)

        /**
         * The section and resource a stored video answer was made from, under the name the video
         * history tab calls ResourceSelector.selectForAnswer by; (null, null) when none matches.
         */
        fun selectForAnswer(answer: ChatItem?): Pair<Section?, HomeResource?> =
            ResourceSelector.selectForAnswer(answer)
    }

    /** The home map, under the names the function list screen (content) and AvgServiceOrdering (homeMap) read it by. */
    val content: AvgHomeMap get() = data

    val homeMap: AvgHomeMap get() = data

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeMapCache) return false

        if (data != other.data) return false
        if (this.hashCode != other.hashCode) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields that equals compares, so equal caches get equal hashes;
        // this.hashCode here is the String property, not this function.
        return data.hashCode() * 31 + this.hashCode.hashCode()
    }

    override fun toString(): String {
        return "AvgHomeMapServiceData(data=$data, hashCode=${this.hashCode})"
    }

    object ResourceSelector {

        fun findResource(
            resources: List<HomeResource>,
            modelType: ModelType?,
            targetId: Int?
        ): HomeResource? {
            for (res in resources) {
                // Example with targetId 7 and a resource whose id is 7 and style_id is 3:
                // AvgStyleTransfer does not match, since it checks style_id only.
                // AvgOpenAIGenImagePro matches through id. Any other or null model type matches
                // through id. A null targetId never matches.
                val matched = when (modelType) {
                    ModelType.AvgStyleTransfer -> targetId != null && res.style_id == targetId
                    ModelType.AvgOpenAIGenImagePro -> targetId != null &&
                            (res.id == targetId || res.style_id == targetId)
                    else -> targetId != null && res.id == targetId
                }
                if (matched) return res
            }
            return null
        }

        /**
         * 根据 resourceTempId / targetStyleId / modelType 在 [sections] 中查找匹配 Section 与 Resource。
         */
        fun selectSectionAndResource(
            resourceTempId: Int?,
            targetStyleId: Int?,
            modelType: ModelType?
        ): Pair<Section?, HomeResource?> {
            // When nothing is cached, the method returns (null, null) before any matching is
            // attempted.
            val data = CachedConfig.CacheStorage.loadCached(
                HomeMapCache::class.java,
                "config/avg_home_map.json",
                "pref_home_map_cache_json"
            ) as HomeMapCache? ?: return null to null;

            val home = data.data
            if (home == null) return null to null

            var matchedSection: Section? = null
            var matchedResource: HomeResource? = null

            // 优先使用 resourceTempId 精确定位（支持Banner与普通区块）
            if (resourceTempId != null) {
                // 先在 Banner(Section) 中查找
                val bannerHit = home.banners?.firstOrNull { it.id == resourceTempId }
                if (bannerHit != null) {
                    matchedResource = bannerHit
                    // Banners have no section of their own, so a synthetic Section labelled
                    // "banner" wraps the whole banner list for the caller.
                    matchedSection = Section(
                        0,
                        "banner",
                        home.banners,
                        "",
                        0
                    )
                } else {
                    // 在常规 sections 中查找
                    for (section in home.sections) {
                        // The first section that contains the id wins, and later sections are not
                        // searched.
                        val res = section.resource.firstOrNull { it.id == resourceTempId }
                        if (res != null) {
                            matchedSection = section
                            matchedResource = res
                            break
                        }
                    }
                }
            }

            // 若未定位到，退回到按 modelType / targetStyleId 规则匹配
            if (matchedSection == null && targetStyleId != null) {
                // 1) 常规 sections
                for (section in home.sections) {
                    // Reached only when resourceTempId was null or found nothing. Sections are
                    // searched before banners, so a style match in a section beats one in a
                    // banner.
                    val res = findResource(section.resource, modelType, targetStyleId)
                    if (res != null) {
                        matchedSection = section
                        matchedResource = res
                        break
                    }
                }

                // 2) Banner（当 sections 未命中时，支持 ModelType 规则）
                if (matchedSection == null) {
                    val banners = home.banners
                    if (banners != null) {
                        val res = findResource(banners, modelType, targetStyleId)
                        if (res != null) {
                            matchedSection = Section(
                                0,
                                "banner",
                                home.banners,
                                "",
                                0
                            )
                            matchedResource = res
                        }
                    }
                }
            }
            // The two halves are always set together or left null together.
            return matchedSection to matchedResource
        }

        fun selectForAnswer(
            answer: ChatItem?
        ): Pair<Section?, HomeResource?> {
            val a = answer;
            // A null answer makes all three keys null, so the lookup still loads the cache but
            // matches nothing and returns (null, null).
            val resId = a?.let { extractResourceId(it) }
            val targetStyleId = a?.content?.styleId;
            val modelType = a?.modelType;
            return selectSectionAndResource(resId, targetStyleId, modelType);
        }

        fun extractResourceId(answer: ChatItem): Int? {
            val content = answer.content ?: return null;
            val ansStr = content.answer;

            // A parse failure on the answer text becomes null instead of being thrown.
            val parsedResId: Int? = try {
                if (ansStr != null)
                    Constants.safeGetInt(org.json.JSONObject(ansStr), "resource_temp_id")
                else null
            } catch (_: Throwable) {
                null
            }

            // For AvgStyleTransfer with the answer {"resource_temp_id": 12}, the result is 12. Its
            // content.styleId is ignored even when resource_temp_id is missing. For other types
            // styleId wins, then the answer's "style" key.
            return when (answer.modelType) {
                ModelType.AvgStyleTransfer, ModelType.AvgOpenAIGenImagePro ->
                    parsedResId // 这两种类型严格优先用 answer.resource_temp_id，不要回退 styleId

                else -> (
                        content.styleId
                            ?: try {
                                if (ansStr != null) Constants.safeGetInt(org.json.JSONObject(ansStr), "style") else null
                            } catch (_: Throwable) { null }
                        ) // 其他类型依次回退到 styleId 与 answer.style
            }
        }
    }
}
