/*
 * Defines what an ad display component offers: choosing its ad network, reporting whether an ad
 * can be shown, resetting, and requesting or showing the consent management form.
 */
package app.ads;

import android.app.Activity;

import ad.config.AdNetwork;
import app.ui.handlers.BaseBindingActivity;
import consent.ConsentCallback;
import consent.ConsentFormCallback;

public interface AdDisplayer {

    void setNetwork(AdNetwork network);

    boolean isAvailable();

    void reset();

    /**
     * 请求用户同意表单（同意管理平台）
     */
    boolean requestConsent(BaseBindingActivity activity, boolean force, ConsentCallback callback);

    /**
     * 显示同意管理表单
     */
    void showForm(Activity activity, ConsentFormCallback callback);
}
