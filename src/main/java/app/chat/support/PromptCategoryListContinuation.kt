package app.chat.support
