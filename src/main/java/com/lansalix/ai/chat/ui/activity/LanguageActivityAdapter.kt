package com.lansalix.ai.chat.ui.activity

import app.adapter.LanguageAdapter

/**
 * The language list's adapter under the name the deferred preselect tasks read (the merged runnable
 * androidx.camera.core.processing.i kind 14, twin of app.callbacks.LanguageSelectTask). It is set in
 * initViews; read before that it throws, as a lateinit property would.
 */
val LanguageActivity.languageAdapter: LanguageAdapter
    get() = adapter ?: throw UninitializedPropertyAccessException("lateinit property languageAdapter has not been initialized")
