/*
 * Pairs the settings screen with its clear-history confirmation dialog.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.ui.dialog.remind.ClearHistoryEnsureDialog

class ClearHistoryConfirm(val activity: SettingsActivity, val dialog: ClearHistoryEnsureDialog)
