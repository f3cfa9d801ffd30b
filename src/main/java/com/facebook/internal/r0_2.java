/*
 * Callback for one photo-staging request in a batch. On success it writes the returned uri into
 * slot b of the shared paths array; on failure it records the exception in the same slot of the
 * holder's c array. Either way it then counts down the latch.
 */
package com.facebook.internal;

import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class r0_2 implements com.facebook.GraphRequest.Callback {
  public final String[] a;
  public final int b;
  public final q0_2.c_2 c;
  public final CountDownLatch d;

  @Override
  public final void onCompleted(com.facebook.GraphResponse response) {
    try {
      com.facebook.FacebookRequestError error = response.getError();

      String string;
      if (error != null) {
        String message = error.getErrorMessage();
        string = "Error staging photo.";

        // The error's own message is used when present; otherwise the default text is used.
        if (message != null) string = message;
        throw new com.facebook.FacebookGraphResponseException(response, string);
      }

      JSONObject jsonObject = response.getJSONObject();
      if (jsonObject == null) throw new com.facebook.FacebookException("Error staging photo.");

      String uri = jsonObject.optString("uri");
      if (uri == null) throw new com.facebook.FacebookException("Error staging photo.");

      this.a[this.b] = uri;
    } catch (Exception exception) {
      // Any exception, including the ones thrown above, is stored per index instead of
      // propagating, so the other requests in the batch are unaffected.
      this.c.c[this.b] = exception;
    }
    // Counting down outside the try releases the latch on both success and failure, so a thread
    // waiting on it is not left blocked.
    this.d.countDown();
  }
  public r0_2(String[] paths, int index, q0_2.c_2 holder, CountDownLatch latch) {
		this.a = paths;
		this.b = index;
		this.c = holder;
		this.d = latch;
	}
}
