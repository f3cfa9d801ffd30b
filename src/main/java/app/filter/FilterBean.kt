/*
 * Models one filter category with a name, an id, optional per-language names and a list of
 * FilterSubBean styles, all filled from JSON by Gson. It writes itself to a Parcel as three
 * strings, then the list size, then each style's fields inline, and FilterBeanCreator must read
 * them back in exactly that order. getLocalizedCateName picks a display name from the lans JSON
 * string and falls back to cateName.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lansalix.ai.chat.constants.Constants
import org.json.JSONObject

data class FilterBean(
        @SerializedName("cateName")
        var cateName: String = "",
        @SerializedName("cateId")
        val cateId:String="",
        @SerializedName("lans")
        val lans: String? = null,
        @SerializedName("categoryList")
        val categoryList:List<FilterSubBean> = emptyList()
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
        out.writeString(cateName)
        out.writeString(cateId)
        out.writeString(lans)
        // The count tells FilterBeanCreator how many styles follow; each style is written without
        // a class header, so it must also be read back directly.
        out.writeInt(categoryList.size)
        categoryList.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR = FilterBeanCreator()
    }

    /**
     * 获取本地化分类名称
     * @param languageCode 语言代码（如 "zh", "en"）
     * @return 对应语言的分类名称，如果找不到则返回默认名称
     */
    fun getLocalizedCateName(languageCode: String): String {
        if (lans.isNullOrEmpty()) return cateName
        
        // Malformed lans makes JSONObject throw, and the catch below then returns cateName.
        return try {
            val langsJson = JSONObject(lans)
            val localizedName = Constants.safeGetString(langsJson, languageCode)
            if (localizedName == null) {
                // 如果找不到对应语言，尝试使用英语
                Constants.safeGetString(langsJson, "en") ?: cateName
            } else {
                localizedName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            cateName
        }
    }
}
