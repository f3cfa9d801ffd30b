/*
 * Reconstructs a FilterBean in the order FilterBean.writeToParcel used: three strings, a count,
 * then that many styles.
 */
package app.filter

import android.os.Parcel
import android.os.Parcelable

class FilterBeanCreator :Parcelable.Creator<FilterBean>{
    override fun createFromParcel(source: Parcel): FilterBean {
        val cateName=source.readString() ?: ""
        val cateId=source.readString() ?: ""
        val lans=source.readString()
        val categoryList= mutableListOf<FilterSubBean>()
        source.readInt().let {
            repeat(it){
                // Styles are read inline through FilterSubBean.CREATOR, matching how FilterBean
                // wrote them; a count of 0 leaves the list empty.
                categoryList.add(FilterSubBean.CREATOR.createFromParcel(source))
            }
        }
        return FilterBean(cateName,cateId,lans,categoryList)
    }

    override fun newArray(size: Int): Array<FilterBean?> {
        return arrayOfNulls(size)
    }
}
