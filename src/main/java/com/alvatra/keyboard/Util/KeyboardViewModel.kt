/*
 * Exposes a keyboardVisible SingleLiveEvent that observers of this application-scoped view model
 * subscribe to.
 */
package com.alvatra.keyboard.Util

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class KeyboardViewModel(app: Application) : AndroidViewModel(app) {
    val keyboardVisible = SingleLiveEvent<Boolean>()
}
