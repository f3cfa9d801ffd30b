/*
 * Describes an available upgrade, with its JSON keys mapped by Gson SerializedName. Each field has
 * a constructor default: false, 0 or an empty string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class UpgradeInfo(
    @SerializedName("boolean_compulsory_upgrading")
    val compulsoryUpgrading: Boolean = false,

    @SerializedName("int_versioncode")
    val versionCode: Int = 0,

    @SerializedName("str_versionname")
    val versionName: String = "",

    @SerializedName("str_whatsnew")
    val whatsNew: String = "",

    @SerializedName("str_upgrade_invitation")
    val upgradeInvitation: String = "",
) {
    /** The compulsory flag under the name the upgrade dialog's listeners read it by. */
    fun isCompulsoryUpgrading(): Boolean = compulsoryUpgrading

    /**
     * Prints one labelled field per line, ending with a newline. The labels differ from the
     * property names.
     */
    override fun toString(): String {
        return "isCompulsoryUpgrading:${compulsoryUpgrading}\n" +
                "intVersioncode:${versionCode}\n" +
                "strVersionName:${versionName}\n" +
                "strWhatsNew:${whatsNew}\n" +
                "strUpgradeInvitation:${upgradeInvitation}\n"
    }
}
