/*
 * The callback field of the chat fragment of another app version (lateinit, never set or read there).
 */
package com.lansalix.ai.chat.ui.fragment

class Callback
