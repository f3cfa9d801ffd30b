/*
 * Holds the inputs of one design request and writes them into an Android Parcel and reads them
 * back. writeToParcel writes every field in a fixed order, and ConfigCreator reads them in exactly
 * that order, so the two must be changed together. Nullable ints get a 0/1 presence flag, strings
 * rely on Parcel's own null handling, and reference images are written as a count followed by each
 * item.
 */
package app.jaltaren

import android.os.Parcel
import android.os.Parcelable
import app.design.AidFunction
import content.catalog.MediaResource

/**
 * 功能请求的配置
 */
data class AidRequestConfig(
    @JvmField
    val aidFunction: AidFunction, // 功能类型
    @JvmField
    val file: String, // 文件路径字符串

    // 参数 style/room/hue/model
    @JvmField
    val roomId: Int? = null, // 房间ID，可空
    @JvmField
    val styleId: Int? = null, // 风格ID，可空
    @JvmField
    val hueId: Int? = null, // 色调ID，可空
    @JvmField
    val model: Int? = null, // 模型ID，可空
    @JvmField
    val prompt: String? = null, // 提示词，可空

    @JvmField
    val maskFile: String? = null, // 蒙版文件路径，可空
    @JvmField
    val objectFile: String? = null, // 对象文件路径，可空
    @JvmField
    val color: String? = null, // 颜色，可空

    // 参数 floorplan
    @JvmField
    val floorPlanOriginalFile: String? = null, // 原图文件路径，可空
    @JvmField
    val referenceImages: List<MediaResource> = emptyList(), // 参考图列表
    @JvmField
    val floorPlanRefinedPrompt: String? = null, // 精修提示词，可空
    @JvmField
    val floorPlanRegenerate: Boolean = false // 是否重新生成，默认为false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by its name, so valueOf throws on read if that name no longer exists
        // in AidFunction.
        dest.writeString(aidFunction.name) // 写入功能类型名称
        dest.writeString(file) // 写入文件路径
        // 可空整数先写标记位（0 为空，1 有值），再写值
        if (roomId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roomId)
        } // 写入房间ID
        if (styleId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(styleId)
        } // 写入风格ID
        if (hueId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hueId)
        } // 写入色调ID
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(model)
        } // 写入模型ID
        dest.writeString(prompt) // 写入提示词
        dest.writeString(maskFile) // 写入蒙版文件路径
        dest.writeString(objectFile) // 写入对象文件路径
        dest.writeString(color) // 写入颜色

        dest.writeString(floorPlanOriginalFile) // 写入原图文件路径
        // The count comes first so the reader knows how many items to rebuild; an empty list
        // writes just 0.
        dest.writeInt(referenceImages.size) // 写入参考图列表大小
        referenceImages.forEach { image -> // 遍历写入参考图
            image.writeToParcel(dest, flags)
        }
        dest.writeString(floorPlanRefinedPrompt) // 写入精修提示词
        dest.writeInt(if (floorPlanRegenerate) 1 else 0) // 写入是否重新生成
    }

    private class ConfigCreator : Parcelable.Creator<AidRequestConfig> {
        override fun createFromParcel(parcel: Parcel): AidRequestConfig {
            // 读取功能类型名称并转换为枚举
            val function = AidFunction.valueOf(parcel.readString()!!)

            // file is non-null in the constructor, so a null string here fails at the !! operator.
            val fileString = parcel.readString()!! // 读取文件路径字符串

            // Kotlin evaluates named arguments in the order written at the call site, so this
            // argument list is also the read order and must match writeToParcel field by field.
            return AidRequestConfig(
                aidFunction = function, // 功能类型
                file = fileString, // 文件路径
                roomId = if (parcel.readInt() == 0) null else parcel.readInt(), // 读取房间ID
                styleId = if (parcel.readInt() == 0) null else parcel.readInt(), // 读取风格ID
                hueId = if (parcel.readInt() == 0) null else parcel.readInt(), // 读取色调ID
                model = if (parcel.readInt() != 0) parcel.readInt() else null, // 读取模型ID
                prompt = parcel.readString(), // 读取提示词
                maskFile = parcel.readString(), // 读取蒙版文件路径
                objectFile = parcel.readString(), // 读取对象文件路径
                color = parcel.readString(), // 读取颜色
                floorPlanOriginalFile = parcel.readString(), // 读取原图文件路径
                referenceImages = List(parcel.readInt()) {
                    // Each image is rebuilt by MediaResource's own creator, which mirrors the
                    // per-item writeToParcel call.
                    MediaResource.CREATOR.createFromParcel(parcel)
                }, // 读取参考图列表
                floorPlanRefinedPrompt = parcel.readString(), // 读取精修提示词
                floorPlanRegenerate = parcel.readInt() != 0 // 读取是否重新生成
            )
        }

        override fun newArray(size: Int): Array<AidRequestConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcel finds by reflection
         * when it unparcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AidRequestConfig> = ConfigCreator() // Parcelable.Creator 实例

        /**
         * The copy form the Java lambdas call: the config, the first twelve values in declaration
         * order, floorPlanRegenerate and copy's default mask over the fourteen properties (a set
         * bit keeps the config's value). floorPlanRefinedPrompt is not among the values: it is
         * always kept, as every caller's mask sets its bit.
         */
        @JvmStatic
        fun `copy$default`(
            config: AidRequestConfig,
            aidFunction: AidFunction?, file: String?, roomId: Int?, styleId: Int?, hueId: Int?,
            model: Int?, prompt: String?, maskFile: String?, objectFile: String?, color: String?,
            floorPlanOriginalFile: String?, referenceImages: List<MediaResource>?,
            floorPlanRegenerate: Boolean, mask: Int,
        ): AidRequestConfig {
            fun keep(n: Int): Boolean = (mask shr n) and 1 != 0
            return config.copy(
                aidFunction = if (keep(0)) config.aidFunction else aidFunction!!,
                file = if (keep(1)) config.file else file!!,
                roomId = if (keep(2)) config.roomId else roomId,
                styleId = if (keep(3)) config.styleId else styleId,
                hueId = if (keep(4)) config.hueId else hueId,
                model = if (keep(5)) config.model else model,
                prompt = if (keep(6)) config.prompt else prompt,
                maskFile = if (keep(7)) config.maskFile else maskFile,
                objectFile = if (keep(8)) config.objectFile else objectFile,
                color = if (keep(9)) config.color else color,
                floorPlanOriginalFile = if (keep(10)) config.floorPlanOriginalFile else floorPlanOriginalFile,
                referenceImages = if (keep(11)) config.referenceImages else referenceImages!!,
                floorPlanRegenerate = if (keep(13)) config.floorPlanRegenerate else floorPlanRegenerate,
            )
        }

        /** The same copy under the name other Java lambdas call it by. */
        @JvmStatic
        fun copyWithDefaults(
            config: AidRequestConfig,
            aidFunction: AidFunction?, file: String?, roomId: Int?, styleId: Int?, hueId: Int?,
            model: Int?, prompt: String?, maskFile: String?, objectFile: String?, color: String?,
            floorPlanOriginalFile: String?, referenceImages: List<MediaResource>?,
            floorPlanRegenerate: Boolean, mask: Int,
        ): AidRequestConfig = `copy$default`(
            config, aidFunction, file, roomId, styleId, hueId, model, prompt, maskFile, objectFile,
            color, floorPlanOriginalFile, referenceImages, floorPlanRegenerate, mask,
        )
    }
}
