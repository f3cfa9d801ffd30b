/*
 * The home tab's chat menu (new chat, functions, assistants) is home.ChatMenuFragment; the actions
 * of this package that it builds (WebSearchAction, MindMapOpenAction, OpenGrokChatAction,
 * PhotoPickCallback, RecognizeResultListener) name it from here.
 */
package app.chat.ui2

typealias ChatMenuFragment = home.ChatMenuFragment

/**
 * Closes the open input panel and returns the menu to its idle state (hidePanel), before a sheet
 * or another screen covers it.
 */
fun ChatMenuFragment.resetPanelState() = hidePanel()

/** The settings red dot of the home screen, under the name the menu's settings click calls. */
fun com.lansalix.ai.chat.ui.activity.MainActivity.hideSettingRedDots() = hideSettingRedDot()

/** The PDF upload sheet the menu opened last (OpenPdfDialogAction). */
var ChatMenuFragment.pdfDialog: UploadFileSheet?
    get() = dialogHolder
    set(value) {
        dialogHolder = value
    }

/** The YouTube link dialog the menu opened last (OpenYoutubeDialogAction). */
var ChatMenuFragment.youtubeDialog: UrlInputDialog?
    get() = actionHolder
    set(value) {
        actionHolder = value
    }
