/*
 * Base of the app's banner page adapters (PlantBannerAdapter): a BannerViewPager adapter whose
 * pages all use one layout (getLayoutId()) and are bound through bind(holder, data).
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

abstract class BaseItemAdapter<T> : BaseBannerAdapter<T>() {

    abstract fun bind(holder: BaseItemViewHolder, data: T?)

    abstract fun getLayoutId(): Int

    override fun getLayoutId(viewType: Int): Int = getLayoutId()

    override fun bindData(holder: BaseViewHolder<T>, data: T, position: Int, pageSize: Int) {
        bind(holder as BaseItemViewHolder, data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder<T> =
        BaseItemViewHolder(itemView) as BaseViewHolder<T>
}

/** The holder of one banner page of a BaseItemAdapter; bind reads its itemView. */
class BaseItemViewHolder(itemView: View) : BaseViewHolder<Any?>(itemView)
