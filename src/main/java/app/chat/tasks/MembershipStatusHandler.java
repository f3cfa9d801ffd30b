/*
 * Maps a list of owned product identifiers to membership plans and saves the highest plan as the
 * membership level. It sets a has-been-member flag in MMKV when any plan matched, then reports
 * membership. All of this runs while holding the UserPropertyTracker instance lock. A null list
 * does nothing. Any exception is caught and only its message is read, so the caller always gets
 * the same return value.
 */
package app.chat.tasks;

import app.chat.support.SubscriptionMapper;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ChatDefaults;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import app.chat.support.UserPropertyTracker;

public final class MembershipStatusHandler implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        List<String> list = (List) obj;
        AiChatApplication appInstance = AiChatApplication.instance;
        UserPropertyTracker userPropertyTracker = UserPropertyTracker.INSTANCE;
        synchronized (userPropertyTracker) {
            Object result;
            try {
                if (list != null) {
                    Iterable<String> iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList();
                    for (String str : iterable) {
                        // Identifiers for which SubscriptionMapper returns null are dropped, so
                        // unknown products never count toward a plan.
                        String map = SubscriptionMapper.INSTANCE.getSubscriptionPeriod(str);
                        if (map != null) {
                            arrayList.add(map);
                        }
                    }
                    // Highest owned plan wins: lifetime, then yearly, then weekly
                    UserPropertyTracker.saveMembershipLevel(arrayList.contains("lifetime") ? "lifetime" : arrayList.contains("yearly") ? "yearly" : arrayList.contains("weekly") ? "weekly" : "none");
                    // The flag is only ever set to true here and never cleared. For example, a
                    // list that maps to nothing saves the level as none but leaves an earlier true
                    // in place.
                    if (!arrayList.isEmpty()) {
                        MMKV.j().n("td_has_been_member", true);
                    }
                    UserPropertyTracker.reportMembership();
                }
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            Throwable failure = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (failure != null) {
                try {
                    int defaultValue = ChatDefaults.DEFAULT_VALUE;
                    failure.getMessage();
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
