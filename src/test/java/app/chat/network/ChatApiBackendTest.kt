/*
 * Sends two chat requests through the app's own Retrofit client to a local BackendServer. Each
 * answer must come back with ret 200 and quote its question, and the two answers must differ.
 */
package app.chat.network

import android.app.Application
import appcontext.AppContextHolder
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatApiBackendTest {

    @Test
    fun chatAnswerComesFromTheBackendStandInAndDependsOnTheQuestion() {
        val backend = BackendServer.start(0)
        // The backend URL property is set before getChatApi builds its client. It is cleared in
        // finally, so other tests in the same process do not inherit it.
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            val context = RuntimeEnvironment.getApplication()
            AppContextHolder.appContext = context
            MMKV.o(context, context.filesDir.path, null)
            // The app's own client: ChatApiProvider's Retrofit, its OkHttp client and HeaderInterceptor.
            val api = ChatApiProvider.getChatApi()
            val answers = listOf("how tall is the tower", "name three rivers").map { question ->
                val reply = runBlocking { api.chat(GetAnswerRequest("user-1", question, null, "md5")) }
                assertEquals(200, reply.ret)
                reply.data!!.answer!!.also { assertTrue(it, it.contains(question)) }
            }
            assertTrue(answers[0] != answers[1])
        } finally {
            System.clearProperty("aichat.backend.url")
            backend.stop()
        }
    }
}
