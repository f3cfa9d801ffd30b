/*
 * Stand-in for Facebook Login's client (com.facebook.android:facebook-login, not served here). The
 * app's merged callback app.ads.MultiCallback2 lists its listener type c_2 among its interfaces and
 * overrides nothing of it, so the stand-in type has no members.
 */
package com.facebook.login

class LoginClient {
    interface c_2
}
