/*
 * Holds a list screen with an empty state: a ConstraintLayout root, the RecyclerView, an image and
 * a view for when there is no data. The references are stored once by the constructor. Nothing
 * here switches between the list and the empty state; callers change visibility through these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/***
 * ViewBinding接口实现
 * 用于访问布局中的视图组件
 */
public final class RecyclerPanelBinding implements ViewBinding {
    // 根布局
    @NonNull
    public final ConstraintLayout rootLayout;

    // 空数据提示图标
    @NonNull
    public final ImageView emptyImage;

    // 数据列表RecyclerView
    @NonNull
    public final RecyclerView itemList;

    // 空数据提示视图
    @NonNull
    public final View emptyView;

    /**
     * emptyImage comes before itemList and emptyView comes last, so callers must follow this
     * positional order.
     */
    public RecyclerPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView emptyImage,
            @NonNull RecyclerView itemList,
            @NonNull View emptyView) {

        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.itemList = itemList;
        this.emptyView = emptyView;
    }

    // 实现ViewBinding接口的getRoot方法，返回根布局
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
