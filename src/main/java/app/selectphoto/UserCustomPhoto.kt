/*
 * Gson-mapped pair of a photo's file path and proportion, both defaulting to empty strings.
 */
package app.selectphoto

import com.google.gson.annotations.SerializedName

data class UserCustomPhoto(
    @SerializedName("file_path") val filePath: String = "",
    @SerializedName("proportion") val proportion: String = ""
)
