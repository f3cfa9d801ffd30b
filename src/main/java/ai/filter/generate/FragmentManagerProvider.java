/*
 * Each call fetches the picker activity's current support FragmentManager and returns
 * FragmentHelpers.obtain applied to it. Nothing is stored between calls.
 */
package ai.filter.generate;

import app.fragment.FragmentHelpers;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerProvider implements kotlin.jvm.functions.Function0 {
    public final AIFilterPickerActivity pickerActivity;

    public FragmentManagerProvider(AIFilterPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    @Override
    public final Object invoke() {
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        FragmentManager supportFragmentManager = this.pickerActivity.getSupportFragmentManager();
        // The manager is passed to kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue along with the "getSupportFragmentManager(...)" label
        // before it is used.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        return FragmentHelpers.obtain(supportFragmentManager);
    }
}
