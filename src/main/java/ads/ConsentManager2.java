/*
 * Wraps the UMP consent SDK behind ConsentProvider: requestConsent fetches and stores
 * ConsentInformation, and later calls read that stored object to decide whether a form can be
 * shown. showConsentForm schedules either the privacy options form or the load-and-show consent
 * form as a task, and the dialogShowing flag, set here or by the tasks and cleared by the dismiss
 * listener or clearDialogShowing, blocks a second form while one is up. Every step logs to
 * AnalyticsTracker with one shared params Bundle, so keys written by one call stay in it for later
 * events.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import adsdk.AdMediation;
import analytics.AnalyticsTracker;
import consent.ConsentCallback;
import consent.ConsentDismissCallback;

/**
 * UMP (User Messaging Platform) 隐私同意管理实现。
 *
 * <p>使用 Google UMP SDK 请求和管理用户隐私同意，支持条件展示同意表单、
 * 查询表单可用状态以及弹出隐私设置表单。
 *
 * @see UserMessagingPlatform UMP SDK 主入口
 */
public final class ConsentManager2 implements ConsentProvider {

    /**
     * Null until requestConsent runs; every reader treats null as no form being available.
     */
    @Nullable
    public ConsentInformation consentInformation;

    /**
     * Public so ShowPrivacyOptionsTask and ConsentDismissListener can set and clear it directly.
     */
    public boolean dialogShowing;

    @NonNull
    public final Bundle params = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("platform", "google"));

    @Override
    public boolean isFormAvailable() {
        ConsentInformation consentInformation = this.consentInformation;
        return consentInformation != null && consentInformation.isConsentFormAvailable();
    }

    @Override
    public void setMediation(@NonNull AdMediation mediation) {
        // 该实现不区分广告平台
    }

    @Override
    public void requestConsent(@NonNull Activity activity, @NonNull ConsentCallback callback) {
        AnalyticsTracker.getInstance().logEvent("consent_init", this.params);
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        ConsentRequestParameters params = builder.setTagForUnderAgeOfConsent(false).build();
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        this.consentInformation = information;
        // The update result arrives only through the two listeners, each handed the activity, the
        // callback and this manager.
        if (information != null) {
            information.requestConsentInfoUpdate(activity, params, new ConsentUpdateSuccessListener(activity, callback, this), new ConsentUpdateFailureListener(activity, callback, this));
        }
    }

    @Override
    public boolean showConsentForm(@NonNull Activity activity, boolean forcePrivacy, @NonNull ConsentDismissCallback callback) {
        // A form already showing makes this return false without logging anything.
        if (this.dialogShowing) {
            return false;
        }
        boolean willShow = false;
        // With forcePrivacy the task is scheduled unconditionally; willShow only reports whether a
        // form is available, and dialogShowing is left for the task to set.
        if (forcePrivacy) {
            // 在协程中弹出隐私选项表单
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowPrivacyOptionsTask(activity, callback, null, this));
            ConsentInformation consentInformation = this.consentInformation;
            if (consentInformation != null && consentInformation.isConsentFormAvailable()) {
                willShow = true;
            }
        } else {
            ConsentInformation consentInformation2 = this.consentInformation;
            if (consentInformation2 != null && consentInformation2.isConsentFormAvailable()) {
                ConsentInformation consentInformation3 = this.consentInformation;
                // Both conditions must hold: a status of 2 with a form available gives willShow
                // true, while any other status leaves it false and schedules no task.
                if (consentInformation3 != null && consentInformation3.getConsentStatus() == 2) {
                    willShow = true;
                }
            }
            if (willShow) {
                // Set before scheduling so a second call arriving before the task runs is refused
                // at the check above.
                this.dialogShowing = true;
                // 在协程中按需加载并展示同意表单
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadConsentFormTask(activity, callback, null, this));
            }
        }
        this.params.putBoolean("force_to_show", forcePrivacy);
        this.params.putBoolean("will_show", willShow);
        AnalyticsTracker.getInstance().logEvent("consent_show_dialog", this.params);
        return willShow;
    }

    @Override
    public void clearDialogShowing() {
        this.dialogShowing = false;
    }
}
