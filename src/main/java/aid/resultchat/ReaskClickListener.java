/*
 * On click, it logs the reask analytics event with common parameters and then asks presenter to
 * reask the stored message, always in that order.
 */
package aid.resultchat;

import android.view.View;

import chat.result.ChatSnapshot;

import app.log.Logger2;

import app.chat.support.AnalyticsUtils;

public final class ReaskClickListener implements View.OnClickListener {
	public final Logger2 presenter;

	public final ChatSnapshot message;

	public ReaskClickListener(Logger2 logger2, ChatSnapshot chatSnapshot) {
		this.presenter = logger2;
		this.message = chatSnapshot;
	}

	@Override
	public final void onClick(View it) {
		AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_reask_click");
		presenter.reask(message);
	}
}
