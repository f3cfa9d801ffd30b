/*
 * Takes a GetUserInfoResponse and, for premium-by-invite users only, compares its transaction id
 * with the one kept in default MMKV storage. When Intrinsics.areEqual rejects the pair, it stores the new id and
 * shows InviteSuccessDialog on the MainActivity.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.tencent.mmkv.MMKV;

import app.chat.support.InviteSuccessDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainInviteCallback implements Function1 {
    public final MainActivity activity;

    public MainInviteCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {

        final GetUserInfoResponse getUserInfoResponse = (GetUserInfoResponse) obj;
        boolean z = MainActivity.initialized;
        final MainActivity mainActivity = this.activity;
        if (getUserInfoResponse.isPremiumByInvite()) {
            // A missing stored id reads as an empty string, and the new id is written before the
            // dialog is shown.
            String string = MMKV.defaultMMKV().getString("key_invite_transaction_id", "");
            if (!Intrinsics.areEqual(getUserInfoResponse.getTransactionId(), string)) {

                MMKV.defaultMMKV().putString("key_invite_transaction_id", getUserInfoResponse.getTransactionId());
                InviteSuccessDialog.show(mainActivity, null);
            }
        }
        return Unit.INSTANCE;
    }
}
