/*
 * Describes one filter style: ids, names, preview URLs, a VIP flag, demo strings, an optional
 * FaceConfig, and mask and content URLs, all populated by Gson. writeToParcel lays the fields out
 * in a fixed sequence that FilterSubBeanCreator reads back field by field, and FilterBean embeds
 * this layout inline in its own parcel. getLocalizedStyleName picks a name from the lans JSON
 * string, falling back to English and then to styleName.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONObject

data class FilterSubBean(
        @SerializedName("sty_id")
        val styleId: String,
        @SerializedName("styleName")
        var styleName: String,
        @SerializedName("lans")
        val lans: String? = null,
        @SerializedName("livePreViewUrl")
        val livePreViewUrl: String,
        @SerializedName("staticPreViewUrl")
        val staticPreViewUrl: String,
        @SerializedName("isVip")
        val isVip:Int,
        @SerializedName("demo")
        val demo:List<String>?,
        @SerializedName("config")
        val config:FaceConfig?,
        @SerializedName("maskUrl")
        val maskUrl:String?,
        @SerializedName("contentUrl")
        val contentUrl: String?

):Parcelable{

    /**
     * Describe this object's content.
     *
     * @return Always 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write this object into an archive.
     *
     * @param out where to write the data.
     * @param flags whether this object is a return value or a parameter.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(styleId)
        out.writeString(styleName)
        out.writeString(lans)
        out.writeString(livePreViewUrl)
        out.writeString(staticPreViewUrl)
        out.writeInt(isVip)
        // Parcel writes a null demo list as -1, and createStringArrayList turns that back into
        // null.
        out.writeStringList(demo)
        // A 1 or 0 marker goes before the config so the creator knows whether FaceConfig's two
        // ints follow; a null config writes only the 0.
        config?.let {
            out.writeInt(1)
            it.writeToParcel(out,flags)
        }?: out.writeInt(0)
        out.writeString(maskUrl)
        out.writeString(contentUrl)

    }

    override fun toString(): String {
        return "FilterSubBean(sty_id=$styleId, styleName=$styleName, lans=$lans, livePreViewUrl=$livePreViewUrl, " +
                "staticPreViewUrl=$staticPreViewUrl, isVip=$isVip, demo=$demo, config=$config, maskUrl=$maskUrl, " +
                "contentUrl=$contentUrl)"
    }

    companion object {

        @JvmField
        val CREATOR = FilterSubBeanCreator()
    }

    /**
     * 获取本地化风格名称
     * @param languageCode 语言代码（如 "zh", "en"）
     * @return 对应语言的风格名称，如果找不到则返回默认名称
     */
    /**
     * The addresses the AI filter picker previews the style with, tried in this order: the style's
     * content (a Lottie .json, an .mp4 or a picture), its Lottie live preview, its static preview.
     */
    fun getPreviewUrl(): String? = contentUrl

    fun getFallbackUrl(): String = livePreViewUrl

    fun getDefaultUrl(): String = staticPreViewUrl

    /** The style's name in the given language (the picker passes the app's language code). */
    fun getDisplayName(languageCode: String): String? = getLocalizedStyleName(languageCode)

    fun getLocalizedStyleName(languageCode: String): String {
        if (lans.isNullOrEmpty()) return styleName
        
        return try {
            val langsJson = JSONObject(lans)
            val localizedName = Constants.safeGetString(langsJson, languageCode)
            // Example: if languageCode is "fr" and no "fr" value comes back, the "en" entry is
            // tried, then styleName.
            if (localizedName == null) {
                // 如果找不到对应语言，尝试使用英语
                Constants.safeGetString(langsJson, "en") ?: styleName
            } else {
                localizedName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            styleName
        }
    }
}
