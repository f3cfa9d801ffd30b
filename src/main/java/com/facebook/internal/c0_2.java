/*
 * Runs every callback held in d0_2.c, passing each one true, and then clears the d0_2.d flag.
 */
package com.facebook.internal;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class c0_2 implements Runnable {
	@Override
	public final void run() {
		AtomicBoolean atomicBoolean = d0_2.d;
		// When CrashShieldHandler.isObjectCrashing(d0_2.class) returns true, the callbacks are skipped and the flag is left
		// unchanged.
		if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(d0_2.class)) {
			return;
		}
		try {
			try {
				ArrayList callbacks = d0_2.c;
				int size = callbacks.size();
				for (int i = 0; i < size; i++) {
					((d0_2.e_2) callbacks.get(i)).a(true);
				}
			} finally {
				// The finally block clears the flag even if a callback throws. That throwable is
				// then passed to CrashShieldHandler.handleThrowable instead of escaping run.
				atomicBoolean.set(false);
			}
		} catch (Throwable handledThrowable) {
			com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(handledThrowable, d0_2.class);
		}
	}
}
