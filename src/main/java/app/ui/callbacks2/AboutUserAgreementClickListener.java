/*
 * Any click opens the fixed user-agreement address through ExtensionsKt.openUrl, using the held
 * AboutActivity as the context; the clicked view is ignored.
 */
package app.ui.callbacks2;

import android.view.View;

import com.lansalix.ai.chat.ui.activity.AboutActivity;

import app.chat.support.ExtensionsKt;

public final class AboutUserAgreementClickListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutUserAgreementClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        ExtensionsKt.openUrl(this.activity, "https://legal.example/useragreement.html");
    }
}
