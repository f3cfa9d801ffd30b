/*
 * The input listener field of the chat fragment of another app version: the fragment keeps one and
 * nothing reads it (this version's input reports its changes through ChatInputLayout's callbacks).
 */
package com.lansalix.ai.chat.ui.fragment

class ChatInputListener
