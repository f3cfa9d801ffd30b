/*
 * Stand-in for com.zhpan.bannerview.BaseViewHolder of the BannerViewPager library
 * (com.github.zhpanvip:bannerviewpager 3.x), which is not served here. Same name and members the
 * app uses: the holder of one banner page.
 */
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
