/*
 * Function0 whose classId picks one of six unrelated screen actions on the target. They are
 * opening the garden designer function, rotating a crop view, calling a Function1 with 0,
 * switching billing plan labels to a bold font, a String check, and advancing a logo page. Only
 * case 4 returns something other than Unit.
 */
package app.callbacks;

public final /* synthetic */ class ScreenActionRunner implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;

    public /* synthetic */ ScreenActionRunner(java.lang.Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.DiscoverFragment fragment = (com.lansalix.ai.chat.ui.fragment.DiscoverFragment) this.target;
                fragment.openFunction("func_garden_designer");
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity activity = (com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity) this.target;
                try {
                    com.canhub.cropper.CropImageView cropImageView = activity.cropImageView;
                    // Subtracts 90 from the current rotation. Any exception here is swallowed, so
                    // a failed rotation leaves the view as it was and still returns Unit.
                    cropImageView.setRotatedDegrees(cropImageView.getRotatedDegrees() - 90);
                } catch (java.lang.Exception e) {}
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(0);
                return kotlin.Unit.INSTANCE;
            case 3: {
                com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity activity = (com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity) this.target;
                // All three plan labels get the same bold font, in the order one, three, two.
                com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity.LifetimeViewHelper.setFont(activity.getBinding3().getLifetime().getPrice(), com.lansalix.ai.chat.assistant.robot.R.font.poppins_bold);
                com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity.LifetimeViewHelper.setFont(activity.getBinding3().getWeekly().getPrice(), com.lansalix.ai.chat.assistant.robot.R.font.poppins_bold);
                com.lansalix.ai.chat.ui.billing.common.BillingLifetimeBaseActivity.LifetimeViewHelper.setFont(activity.getBinding3().getYearly().getPrice(), com.lansalix.ai.chat.assistant.robot.R.font.poppins_bold);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // Returns a boxed Boolean that is the negation of kotlin.text.StringsKt.isBlank applied to the target
                // String.
                return java.lang.Boolean.valueOf(!kotlin.text.StringsKt.isBlank((java.lang.String) this.target));
            default: {
                com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity activity = (com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity) this.target;
                androidx.compose.runtime.MutableIntState pageIndex = activity.pageIndexState;
                // Advances only while the index is below pageCount - 1, so it never passes the
                // last page: with pageCount 3 and index 2 nothing happens.
                if (pageIndex.getIntValue() < activity.pageCount - 1) {
                    pageIndex.setIntValue(pageIndex.getIntValue() + 1);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
