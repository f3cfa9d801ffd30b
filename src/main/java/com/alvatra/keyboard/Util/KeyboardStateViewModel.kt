/*
 * Exposes stateFlag, a SingleEvent of Boolean, to observers sharing this AndroidViewModel.
 */
package com.alvatra.keyboard.Util

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class KeyboardStateViewModel(app: Application) : AndroidViewModel(app) {
    val stateFlag = SingleEvent<Boolean>()
}
