/*
 * Describes one home-screen resource as delivered in JSON and lets it travel through Android
 * Parcels, with full value equality. The localized getters read per-language JSON stored in string
 * fields. lans serves the title, remarkLans the remark, and importDescLans or importDesc serve
 * arrays indexed by position. Each getter tries the requested language, then "en", then a plain
 * fallback. writeToParcel and the Parcel constructor share one fixed field order, so a new field
 * must go into both at the same position, and also into equals, hashCode and toString.
 */
package app.avg.compose

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONArray

class HomeResource(
    @SerializedName("tempId")
    val id: Int,
    @SerializedName("toolType")
    val toolType: Int,
    @SerializedName("resourceUrl")
    val detailPicUrl: String,
    @SerializedName("detailVideoUrl")
    val detailVideoUrl: String,
    @SerializedName("videoUrl")
    val homeVideoUrl: String,
    @SerializedName("config")
    val config: ConfigItem,
    @SerializedName("lans")
    val lans: String,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("remark_lans")
    var remarkLans: String?,
    @SerializedName("sort")
    val sort: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("uptime")
    val uptime: Int,
    @SerializedName("styleId")
    val style_id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("wah") val wah: List<Int>,
    @SerializedName("import_desc") var importDesc: String?,
    @SerializedName("import_desc_lans") var importDescLans: String?,

    @SerializedName("demo") val demos: List<AvgDemo>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeResource) return false

        if (id != other.id) return false
        if (toolType != other.toolType) return false
        if (detailPicUrl != other.detailPicUrl) return false
        if (detailVideoUrl != other.detailVideoUrl) return false
        if (homeVideoUrl != other.homeVideoUrl) return false
        if (config != other.config) return false
        if (lans != other.lans) return false
        if (remark != other.remark) return false
        if (remarkLans != other.remarkLans) return false
        if (sort != other.sort) return false
        if (status != other.status) return false
        if (uptime != other.uptime) return false
        if (style_id != other.style_id) return false
        if (title != other.title) return false
        if (wah != other.wah) return false
        if (importDesc != other.importDesc) return false
        if (importDescLans != other.importDescLans) return false
        if (demos != other.demos) return false

        return true
    }

    /**
     * Non-null String fields are read with !!, which relies on writeToParcel having written
     * non-null values at those positions.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        toolType = parcel.readInt(),
        detailPicUrl = parcel.readString()!!,
        detailVideoUrl = parcel.readString()!!,
        homeVideoUrl = parcel.readString()!!,
        config = ConfigItem.CREATOR.createFromParcel(parcel),
        lans = parcel.readString()!!,
        remark = parcel.readString(),
        remarkLans = parcel.readString(),
        sort = parcel.readInt(),
        status = parcel.readInt(),
        uptime = parcel.readInt(),
        style_id = parcel.readInt(),
        title = parcel.readString()!!,
        wah = mutableListOf<Int>().apply {
            // Lists are length-prefixed, so a wah of [3, 4] is read back from the ints 2, 3, 4.
            repeat(parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        importDesc = parcel.readString(),
        importDescLans = parcel.readString(),
        demos = mutableListOf<AvgDemo>().apply {
            repeat(parcel.readInt()) {
                // Each demo is rebuilt by AvgDemo's own creator, so the layout read here must
                // match what AvgDemo.writeToParcel writes.
                add(AvgDemo.CREATOR.createFromParcel(parcel)!!)
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(toolType)
        dest.writeString(detailPicUrl)
        dest.writeString(detailVideoUrl)
        dest.writeString(homeVideoUrl)
        // ConfigItem writes its fields inline into the same parcel at this exact position, which
        // is where the constructor reads them back.
        config.writeToParcel(dest, flags)
        dest.writeString(lans)
        dest.writeString(remark)
        dest.writeString(remarkLans)
        dest.writeInt(sort)
        dest.writeInt(status)
        dest.writeInt(uptime)
        dest.writeInt(style_id)
        dest.writeString(title)
        dest.writeInt(wah.size)
        wah.forEach {
            dest.writeInt(it)
        }
        // Nullable strings are written as they are, and readString gives null back for them.
        dest.writeString(importDesc);
        dest.writeString(importDescLans);
        dest.writeInt(demos.size);
        demos.forEach { it.writeToParcel(dest, flags) };
    }

    companion object CREATOR : Parcelable.Creator<HomeResource> {
        override fun createFromParcel(parcel: Parcel): HomeResource = HomeResource(parcel)
        override fun newArray(size: Int): Array<HomeResource?> = arrayOfNulls(size)
    }

    /**
     * Covers every field that equals compares, with null strings counting as 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + toolType
        result = 31 * result + detailPicUrl.hashCode()
        result = 31 * result + detailVideoUrl.hashCode()
        result = 31 * result + homeVideoUrl.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + lans.hashCode()
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + (remarkLans?.hashCode() ?: 0)
        result = 31 * result + sort
        result = 31 * result + status
        result = 31 * result + uptime
        result = 31 * result + style_id
        result = 31 * result + title.hashCode()
        result = 31 * result + wah.hashCode()
        result = 31 * result + (importDesc?.hashCode() ?: 0)
        result = 31 * result + (importDescLans?.hashCode() ?: 0)
        result = 31 * result + demos.hashCode()
        return result
    }

    override fun toString(): String {
        return "Resource(id=$id, toolType=$toolType, detailPicUrl=$detailPicUrl, detailVideoUrl=$detailVideoUrl, " +
                "homeVideoUrl=$homeVideoUrl, config=$config, lans=$lans, remark=$remark, remarkLans=$remarkLans, " +
                "sort=$sort, status=$status, uptime=$uptime, style_id=$style_id, title=$title, wah=$wah, " +
                "importDesc=$importDesc, importDescLans=$importDescLans, demos=$demos)"
    }

    /** The style id, the localized title and the analytics title under the names the video screens use. */
    val styleId: Int get() = style_id

    fun getTitle(lang: String): String = getLocalizedTitle(lang)

    /** The resource's picture url ("resourceUrl" in the config). */
    val resourceUrl: String get() = detailPicUrl

    /** The preview the detail screen plays; one video serves every language. */
    fun getPreviewUrl(lang: String): String = detailVideoUrl.ifEmpty { homeVideoUrl }

    val resTitle: String get() = title

    /** The grid's item key (WebLinkStateHandler kind 0 for AvgResourceGridContent): the resource id, unique per resource. */
    val key: Int get() = id

    /** The card's cover picture (AvgResultTextContent): the detail picture, as the style tiles show it. */
    val coverUrl: String get() = detailPicUrl

    /** The scene a card's exposure is tracked under (AvgResultTextContent): its title, as the style tiles report it. */
    val trackId: String get() = title

    fun getLocalizedTitle(lang: String): String {
        // An empty lans skips JSON parsing and returns the plain title.
        if (lans.isEmpty()) return title
        
        try {
            val json = org.json.JSONObject(lans)
            // 优先使用当前语言
            val localized = Constants.safeGetString(json, lang)
            // 如果没有，尝试使用英文
            if (localized == null) {
                // Example: lans {"en":"Cat"} with lang "fr" returns "Cat"; when neither key yields
                // a value, the result is title.
                val english = Constants.safeGetString(json, "en")
                return english ?: title
            }
            return localized
        } catch (e: Exception) {
            // Malformed lans JSON falls back to title instead of throwing.
            e.printStackTrace()
            return title
        }
    }

    fun getLocalizedRemark(lang: String): String {
        val rl = remarkLans
        // A null or empty remarkLans returns remark, or an empty string when remark is also null.
        if (rl.isNullOrEmpty()) return remark ?: ""
        // The order is requested language, then "en", then remark, then an empty string; a parse
        // error lands on the same remark fallback.
        return try {
            val json = org.json.JSONObject(rl)
            (Constants.safeGetString(json, lang)
                ?: Constants.safeGetString(json, "en")
                ?: remark
                ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            remark ?: ""
        }
    }

    /**
     * 根据语言返回第 [wahIndex] 项的操作导入描述（importDescLans）。
     * 优先使用与 [lan] 匹配的文案，其次英文；若仍为空则从 [importDesc] 中按同样规则取；解析失败返回空串。
     */
    fun getLocalizedImportDesc(wahIndex:Int, lan: String): String {
        return try {
            run {
                var text: String? = null
                importDescLans?.let { idl->
                    val jsonArray = JSONArray(idl)
                    // wahIndex picks an array element; an index outside the array throws, is
                    // caught below and yields an empty string.
                    val json = jsonArray.getJSONObject(wahIndex);
                    text = Constants.safeGetString(json, lan) ?: Constants.safeGetString(json, "en")
                }
                // Falls back to importDesc, read with the same array and language rules, when
                // importDescLans is null or gave no text for either language.
                if (text.isNullOrEmpty()) {
                    val jsonArray = JSONArray(importDesc)
                    val json = jsonArray.getJSONObject(wahIndex);
                    text = Constants.safeGetString(json, lan) ?: Constants.safeGetString(json, "en")
                }
                text?:""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
