/*
 * The scan screen's binding members under the names RecognizerLanguageListener uses: the label
 * that shows the recognition language is the screen's tvLanguage.
 */
package com.lansalix.ai.chat.ui.activity

import android.widget.TextView
import app.ui.binding.ActivityRecognizeBinding

val ActivityRecognizeBinding.languageText: TextView
    get() = tvLanguage
