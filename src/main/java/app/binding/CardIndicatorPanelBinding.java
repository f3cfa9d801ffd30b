/*
 * Stores the views of a card panel with a page indicator: a root, the indicator, a card, a title
 * and five row sections, each section a nested binding of its own type. Every reference is final
 * and set once by the constructor. getRoot returns the outer ConstraintLayout. A caller therefore
 * attaches that root and then fills the card through the fields, reaching each row's views through
 * its binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.ui.view.CustomIndicator;

public final class CardIndicatorPanelBinding implements ViewBinding {
    /**
     * rootLayout and pageIndicator are sibling fields; the card, title and rows are reached
     * separately, not through the indicator.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomIndicator pageIndicator;

    // 卡片视图
    @NonNull
    public final CardView cardView;

    // 第一行分区布局
    @NonNull
    public final DividerPairBinding firstRow;

    // 第二行分区布局
    @NonNull
    public final FilterImageBinding secondRow;

    // 卡片标题文本视图
    @NonNull
    public final TextView titleText;

    // 第三行分区布局
    @NonNull
    public final EmptyRootBinding thirdRow;

    // 第四行分区布局
    @NonNull
    public final ConstraintRootBinding fourthRow;

    // 底部分区布局
    @NonNull
    public final FiveLayoutTextBinding footerRow;

    /**
     * The parameter order puts titleText after firstRow and secondRow, which differs from a plain
     * top-to-bottom reading, so callers must follow this exact positional order.
     */
    public CardIndicatorPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CustomIndicator pageIndicator,
            @NonNull CardView cardView,
            @NonNull DividerPairBinding firstRow,
            @NonNull FilterImageBinding secondRow,
            @NonNull TextView titleText,
            @NonNull EmptyRootBinding thirdRow,
            @NonNull ConstraintRootBinding fourthRow,
            @NonNull FiveLayoutTextBinding footerRow) {

        this.rootLayout = rootLayout; // 初始化根布局
        this.pageIndicator = pageIndicator; // 初始化页面指示器
        this.cardView = cardView; // 初始化卡片视图
        this.firstRow = firstRow; // 初始化第一行分区
        this.secondRow = secondRow; // 初始化第二行分区
        this.titleText = titleText; // 初始化标题文本
        this.thirdRow = thirdRow; // 初始化第三行分区
        this.fourthRow = fourthRow; // 初始化第四行分区
        this.footerRow = footerRow; // 初始化底部分区
    }

    /**
     * The root is the ConstraintLayout, not cardView, so attaching getRoot brings the indicator
     * along with the card.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout; // 返回根布局
    }
}
