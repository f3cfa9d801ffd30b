/*
 * Runs the app's account authenticator service, sync adapter service and info provider under
 * Robolectric and checks what each answers to framework calls. Both services are built through
 * Robolectric's service controller, and their binders are matched against the framework interface
 * descriptors, so each binds as the kind of service the system expects. Every answer checked is
 * empty: no account added, no token, no sync progress and no stored rows.
 */
package androidx.data.core.auth

import android.accounts.Account
import android.content.Intent
import android.content.SyncResult
import android.net.Uri
import android.os.Bundle
import com.lansalix.ai.chat.AppStartTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The account and sync services and the info provider the manifest registers: what each answers the system. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AuthSyncServicesTest {

    /**
     * One account of the app's own type, used by both the authenticator test and the sync adapter
     * test.
     */
    private val account = Account("user", "com.lansalix.ai.chat.assistant.robot")

    @Test
    fun theAuthenticatorAddsNoAccountAndAnswersNothingElse() {
        val service = Robolectric.buildService(AiChatAuthService::class.java).create().get()
        assertEquals("android.accounts.IAccountAuthenticator", service.onBind(Intent())!!.interfaceDescriptor)
        val added = service.authenticator.addAccount(null, account.type, null, null, null)
        assertTrue(added.isEmpty)
        assertNull(service.authenticator.getAuthToken(null, account, "token", null))
        assertNull(service.authenticator.confirmCredentials(null, account, null))
    }

    @Test
    fun theSyncAdapterRunsASyncWithoutChangingAnything() {
        val service = Robolectric.buildService(AiChatSyncInfoService::class.java).create().get()
        assertEquals("android.content.ISyncAdapter", service.onBind(Intent())!!.interfaceDescriptor)
        val result = SyncResult()
        // The authority is the one the provider test registers. The provider client is null here,
        // and the sync must still end without error.
        service.syncAdapter.onPerformSync(account, Bundle(), "com.lansalix.ai.chat.assistant.robot.provider", null, result)
        assertFalse(result.hasError())
        assertFalse(result.madeSomeProgress())
    }

    @Test
    fun theInfoProviderHoldsNoData() {
        Robolectric.setupContentProvider(AiChatInfoProvider::class.java, "com.lansalix.ai.chat.assistant.robot.provider")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val uri = Uri.parse("content://com.lansalix.ai.chat.assistant.robot.provider/info")
        // Each call goes through the application's resolver to the registered provider, so these
        // results come from AiChatInfoProvider itself.
        assertNull(resolver.query(uri, null, null, null, null))
        assertNull(resolver.insert(uri, android.content.ContentValues().apply { put("k", "v") }))
        assertEquals(0, resolver.delete(uri, null, null))
    }
}
