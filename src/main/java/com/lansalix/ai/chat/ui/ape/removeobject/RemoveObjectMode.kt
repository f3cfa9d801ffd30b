/*
 * The remove object screen's mode, named RemoveObjectMode here; it is the editor's
 * app.removeobject.AssistantMode, which the UI state and the editor callbacks carry.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

typealias RemoveObjectMode = app.removeobject.AssistantMode
