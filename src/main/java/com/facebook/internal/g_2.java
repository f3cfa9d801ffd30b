/*
 * Serves three callback interfaces with one stored target, and each method casts that target to
 * the type it needs. Method a handles an activity result for AidResultActivity: it passes a
 * returned image path to the view model and hides the pending form. Method b finishes an h_2's
 * activity with a success result that carries the bundle. Method then turns a task's result bundle
 * into a token string or an IOException.
 */
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;


import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import java.io.IOException;

import app.ui.callbacks.FormState;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.AidResultViewModel;

public final class g_2 implements q0_2.b_2, Continuation, androidx.activity.result.ActivityResultCallback {
	public final Object a;

	public g_2(Object target) {
		this.a = target;	}
	@Override
	public void onActivityResult(Object result) {
		AidResultActivity this$0 = (AidResultActivity) this.a;
		androidx.compose.runtime.MutableState p = this$0.pendingSelectState;
		androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
		Intrinsics.checkNotNullParameter(activityResult, "ret");
		// Only result code -1 (Activity.RESULT_OK) with an intent carrying extra_image_path goes
		// on. Any other result leaves the form state unchanged.
		if (activityResult.getResultCode() == -1) {
			Intent intent = activityResult.getData();
			if (intent != null) {
				String stringExtra = intent.getStringExtra("extra_image_path");
				if (stringExtra != null) {
					((AidResultViewModel) this$0.viewModel.getValue()).onRecentPhotoClick.invoke(stringExtra);
					((FormState) p.getValue()).visible.setValue(Boolean.FALSE);
					((FormState) p.getValue()).loading.setValue(Boolean.FALSE);
				}
			}
		}
	}
	@Override
	public void b(Bundle bundle, com.facebook.FacebookException error) {
		h_2 this$0 = (h_2) this.a;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		// Without an activity there is nothing to set a result on, so the call returns.
		Activity activity = this$0.getActivity();if (activity == null) {
			return;
		}
		Intent intent = new Intent();
		// A null bundle is replaced by an empty one, so the result intent always gets extras.
		if (bundle == null) {
			bundle = new Bundle();
		}
		intent.putExtras(bundle);
		activity.setResult(-1, intent);
		activity.finish();	}

  @Override
  public Object then(Task task) throws Exception {
    ((com.google.firebase.messaging.GmsRpc) this.a).getClass();
		// If the task failed with an IOException, getResult throws that same exception here.
		Bundle bundle = ((Task<Bundle>) task).getResult(IOException.class);
		if (bundle == null) {
			throw new IOException("SERVICE_NOT_AVAILABLE");
		}
		// Keys are checked in order: registration_id, then unregistered, then error. For example,
		// a bundle that holds both registration_id and error returns the registration id.
		String registrationId = bundle.getString("registration_id");
		if (registrationId != null) {
			return registrationId;
		}
		String unregistered = bundle.getString("unregistered");
		if (unregistered != null) {
			return unregistered;
		}
		String error = bundle.getString("error");
		// An error of RST becomes INSTANCE_ID_RESET, and any other error text becomes the
		// exception message. A bundle with none of the three keys is logged with a stack trace and
		// reported as SERVICE_NOT_AVAILABLE.
		if ("RST".equals(error)) {
			throw new IOException("INSTANCE_ID_RESET");
		}
		if (error != null) {
			throw new IOException(error);
		}
      Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
      throw new IOException("SERVICE_NOT_AVAILABLE");
  }
}
