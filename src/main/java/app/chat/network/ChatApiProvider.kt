package app.chat.network

import buildflags.BuildFlags

object ChatApiProvider {

    // Read as ChatApiProvider.chatApi or getChatApi(); the JVM name keeps the two apart.
    @get:JvmName("chatApiValue")
    val chatApi: ChatApi by lazy {
        // NetworkClient fields must be set here, before its retrofit lazy is first read.
        NetworkClient.apply {
            baseUrl = "https://service.example/"
            isDebug = BuildFlags.IS_DEV
        }.retrofit.value.create(ChatApi::class.java)
    }

    /**
     * 获取API实例
     */
    fun getChatApi(): ChatApi {
        return chatApi
    }

    /** The API under the name the account log-out (loginOutAdmin) asks for: its loginOut call is ChatApi's. */
    fun getLoginApi(): ChatApi = getChatApi()
}
