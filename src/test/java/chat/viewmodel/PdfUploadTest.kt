/*
 * Uploads a small file with PDFViewModel.uploadFile against the backend stub. The test waits,
 * idling the main looper, until uploadResult or uploadStatus gets a value or ten seconds pass.
 * Success means no status was posted and the result's linkTitle is a URL that serves back the same
 * bytes. The test sets up the context holder, MMKV and the backend URL property itself. The
 * finally block clears the property and stops the stub even if an assertion fails.
 */
package chat.viewmodel

import android.app.Application
import appcontext.AppContextHolder
import com.tencent.mmkv.MMKV
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** A PDF picked in the chat goes to the file service, and the link it answers goes to the chat server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfUploadTest {

    @Test
    fun uploadedFileReachesTheChatAsALink() {
        val backend = BackendServer.start(0)
        System.setProperty("aichat.backend.url", backend.baseUrl())
        try {
            val context = RuntimeEnvironment.getApplication()
            AppContextHolder.appContext = context
            MMKV.o(context, context.filesDir.path, null)
            // The content is only a byte sequence to compare against; it is not a real PDF.
            val pdf = File(context.cacheDir, "notes.pdf").apply { writeBytes("%PDF-1.4 three pages".toByteArray()) }
            val model = PDFViewModel()
            model.uploadFile(context, pdf)
            val deadline = System.currentTimeMillis() + 10_000
            // A value in either LiveData ends the wait.
            while (model.uploadResult.value == null && model.uploadStatus.value == null && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
            // The test expects uploadStatus to stay null when the upload succeeds.
            assertEquals(null, model.uploadStatus.value)
            val result = model.uploadResult.value
            assertNotNull(result)
            // The chat server titles the link after it; the link serves the file that was picked.
            assertArrayEquals(pdf.readBytes(), URL(result!!.linkTitle).readBytes())
        } finally {
            System.clearProperty("aichat.backend.url")
            backend.stop()
        }
    }
}
