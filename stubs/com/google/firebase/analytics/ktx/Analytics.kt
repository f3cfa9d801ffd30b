/*
 * Stand-in for the Kotlin extension of Firebase Analytics (com.google.firebase:firebase-analytics,
 * not served here): Firebase.analytics gives the stand-in FirebaseAnalytics, which records nothing.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
