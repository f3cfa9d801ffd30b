/*
 * Collects the views of a chat settings screen into final fields, so screen code can reach its
 * rows, switches, panels and dividers without id lookups. Most rows are DialogHolder objects
 * rather than plain views, and groupRow is a nested ImageTextBinding; the inner views of both are
 * reached through those objects. The constructor only copies its thirty-eight arguments into the
 * same-named fields. getRoot returns rootLayout, and all reading and changing of view state
 * happens in the code that uses these fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * @className: ChatSettingsBinding
 * @description: 聊天设置界面的ViewBinding类
 */
public final class ChatSettingsBinding implements ViewBinding {

    // 开关行A
    @NonNull
    public final DialogHolder switchRowA;
    // 底部分割线
    @NonNull
    public final View bottomDivider;
    // 开关行B
    @NonNull
    public final DialogHolder switchRowB;
    /**
     * The numbered dividers are declared out of numeric order; only the constructor lists them in
     * sequence from divider1 to divider14.
     */
    @NonNull
    public final View divider7;
    // 分组图标行
    @NonNull
    public final ImageTextBinding groupRow;
    // 开关行C
    @NonNull
    public final DialogHolder switchRowC;
    // 根布局
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * divider11 is a plain View with no behaviour in this class.
     */
    @NonNull
    public final View divider11;
    // 右侧面板
    @NonNull
    public final ConstraintLayout rightPanel;
    // 开关行D
    @NonNull
    public final DialogHolder switchRowD;
    // 滑块行
    @NonNull
    public final DialogHolder sliderRow;
    // 头像行
    @NonNull
    public final DialogHolder avatarRow;
    /**
     * divider5, like the other numbered dividers, is typed as View, so any view type from the
     * layout fits here.
     */
    @NonNull
    public final View divider5;
    // 开关行G
    @NonNull
    public final DialogHolder switchRowG;
    @NonNull
    public final View divider13;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider2;
    // 开关行F
    @NonNull
    public final DialogHolder switchRowF;
    @NonNull
    public final View divider3;
    // 左侧面板
    @NonNull
    public final ConstraintLayout leftPanel;
    /**
     * divider8 and divider10 are stored but never read inside this class.
     */
    @NonNull
    public final View divider8;
    @NonNull
    public final View divider10;
    // 主开关
    @NonNull
    public final SwitchCompat mainSwitch;
    // 头像图片
    @NonNull
    public final ImageView avatarImage;
    // 开关行E
    @NonNull
    public final DialogHolder switchRowE;
    // 头部分割线
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View divider14;
    // 头部行
    @NonNull
    public final DialogHolder headerRow;
    @NonNull
    public final View divider12;
    /**
     * divider1 is the first of fourteen numbered divider parameters. They differ only by their
     * position in the constructor.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider9;
    // 箭头图标
    @NonNull
    public final ImageView arrowImage;
    // 选项组
    @NonNull
    public final Group optionsGroup;
    // 次开关
    @NonNull
    public final SwitchCompat secondarySwitch;
    // 尾部行
    @NonNull
    public final DialogHolder footerRow;
    // 操作按钮行
    @NonNull
    public final DialogHolder actionRow;
    // 名称行
    @NonNull
    public final DialogHolder nameRow;

    /**
     * Sixteen parameters are Views and thirteen are DialogHolders, so swapping two arguments of
     * one type compiles silently and binds the wrong view. Arguments must follow this exact order,
     * which is not the field declaration order.
     */
    public ChatSettingsBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull DialogHolder headerRow,
                                @NonNull View headerDivider,
                                @NonNull DialogHolder avatarRow,
                                @NonNull ImageView avatarImage,
                                @NonNull DialogHolder nameRow,
                                @NonNull View divider1,
                                @NonNull View divider2,
                                @NonNull View divider3,
                                @NonNull View divider4,
                                @NonNull View divider5,
                                @NonNull View divider6,
                                @NonNull View divider7,
                                @NonNull View divider8,
                                @NonNull View divider9,
                                @NonNull View divider10,
                                @NonNull View divider11,
                                @NonNull View divider12,
                                @NonNull View divider13,
                                @NonNull View divider14,
                                @NonNull DialogHolder footerRow,
                                @NonNull ConstraintLayout leftPanel,
                                @NonNull ConstraintLayout rightPanel,
                                @NonNull DialogHolder switchRowA,
                                @NonNull DialogHolder switchRowB,
                                @NonNull DialogHolder switchRowC,
                                @NonNull DialogHolder switchRowD,
                                @NonNull DialogHolder switchRowE,
                                @NonNull DialogHolder switchRowF,
                                @NonNull DialogHolder switchRowG,
                                @NonNull ImageTextBinding groupRow,
                                @NonNull DialogHolder sliderRow,
                                @NonNull ImageView arrowImage,
                                @NonNull View bottomDivider,
                                @NonNull SwitchCompat mainSwitch,
                                @NonNull SwitchCompat secondarySwitch,
                                @NonNull DialogHolder actionRow,
                                @NonNull Group optionsGroup) {
        // Every field is final, so each must be assigned here exactly once; leaving one out would
        // stop the class from compiling.
        this.rootLayout = rootLayout;
        this.headerRow = headerRow;
        this.headerDivider = headerDivider;
        this.avatarRow = avatarRow;
        // avatarImage is kept apart from avatarRow, so code can set the picture directly without
        // going through the row's holder.
        this.avatarImage = avatarImage;
        this.nameRow = nameRow;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider12 = divider12;
        this.divider13 = divider13;
        this.divider14 = divider14;
        this.footerRow = footerRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.switchRowA = switchRowA;
        this.switchRowB = switchRowB;
        this.switchRowC = switchRowC;
        this.switchRowD = switchRowD;
        this.switchRowE = switchRowE;
        this.switchRowF = switchRowF;
        this.switchRowG = switchRowG;
        // groupRow is a nested binding, not a View; its own fields give access to its icon and
        // text.
        this.groupRow = groupRow;
        this.sliderRow = sliderRow;
        this.arrowImage = arrowImage;
        this.bottomDivider = bottomDivider;
        // Neither switch gets a listener here, so their checked state is whatever the layout or
        // the caller gives them.
        this.mainSwitch = mainSwitch;
        this.secondarySwitch = secondarySwitch;
        this.actionRow = actionRow;
        // optionsGroup is a ConstraintLayout Group: its visibility is applied to every view it
        // references, so setting it shows or hides those views together.
        this.optionsGroup = optionsGroup;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public final View getRoot() {
        // Callers attach this value; leftPanel and rightPanel are only exposed as fields and are
        // not returned by any method here.
        return rootLayout;
    }

}
