/*
 * Rebuilds a FilterSubBean from a Parcel by reading fields in exactly the order
 * FilterSubBean.writeToParcel writes them; reordering either side shifts every later read.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

class FilterSubBeanCreator :Parcelable.Creator<FilterSubBean>{
    override fun createFromParcel(source: Parcel): FilterSubBean {
        val styleId=source.readString() ?: ""
        val styleName=source.readString() ?: ""
        val lans=source.readString()
        val livePreViewUrl=source.readString() ?: ""
        val staticPreViewUrl=source.readString() ?: ""
        val isVip=source.readInt()
        val demo= source.createStringArrayList()
        val configInt=source.readInt()
        // A marker of 0 means no config data follows; any other value means FaceConfig's two ints
        // come next and are read here.
        val config=if (configInt==0) null else FaceConfig.CREATOR.createFromParcel(source)
        val maskUrl= source.readString()
        val url=source.readString()
        return FilterSubBean(styleId,styleName,lans,
                livePreViewUrl,staticPreViewUrl,
                isVip,demo,config,maskUrl,url)
    }

    override fun newArray(size: Int): Array<FilterSubBean?> {
        return arrayOfNulls(size)
    }
}
