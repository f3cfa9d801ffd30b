/*
 * Drives AccountActivity through its form with Robolectric. Each test builds the activity, fills
 * the e-mail and password fields, taps continue and advances the main looper past the screen's
 * delays. It then reads which view group is visible and what MMKV and the registered-account list
 * hold. The tests cover first-time registration and sign-in, form validation, a longer top-level
 * domain, a wrong password after sign-out, and deletion through DeleteAccountDialog. The cipher
 * key property is set before each test and cleared after it. The checks for an empty account list
 * rely on each test starting with no registered accounts.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lansalix.ai.chat.AppStartTest
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.remind.DeleteAccountDialog
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The account screen: sign in with e-mail and password (registered on first use), sign out, delete the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceOrderApplication::class)
class AccountActivityTest {

    // The password is encrypted with the key the native library gives on a device (README: aichat.cipher.key).
    @Before fun key() { System.setProperty("aichat.cipher.key", "0123456789abcdef") }
    /**
     * Clearing the property after each test keeps the key from carrying over into other tests run
     * in the same JVM.
     */
    @After fun clear() { System.clearProperty("aichat.cipher.key") }

    /**
     * This is a getter, so each read fetches the default MMKV instance afresh instead of holding
     * one from construction.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    /**
     * setup() runs create, start, resume and makes the activity visible, so the form is laid out
     * before any view lookup.
     */
    private fun open() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    /**
     * Sets both fields and taps continue, the same views a user would touch.
     */
    private fun AccountActivity.signIn(email: String, password: String) {
        findViewById<EditText>(R.id.etEmail)!!.setText(email)
        findViewById<EditText>(R.id.etPassword)!!.setText(password)
        findViewById<View>(R.id.tvContinue)!!.performClick()
        // Advances 1100 ms of looper time, so any work the screen posts with a delay up to that
        // length runs before the caller asserts.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    }

    /**
     * True only for VISIBLE, so GONE and INVISIBLE both count as not shown. A missing view throws.
     */
    private fun AccountActivity.shows(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun aNewAccountIsRegisteredAndSignedIn() {
        val account = open()
        assertTrue(account.shows(R.id.account_login_group))
        account.signIn("ann@mail.test", "secret123")
        assertTrue(account.shows(R.id.account_info_group))
        assertEquals("ann@mail.test", account.findViewById<TextView>(R.id.tvAccount)!!.text.toString())
        // Only the e-mails are compared, which are the first element of each pair. The second
        // element is not checked.
        assertEquals(listOf("ann@mail.test"), AccountActivity.getRegisterAccount().map { it.first })
        // The sign-in flag is read with a default of 0, and after a successful sign-in it must be
        // 2.
        assertEquals(2, mmkv.getInt("key_account_sign_in", 0))
        // The next visit opens on the signed-in account.
        assertTrue(open().shows(R.id.account_info_group))
    }

    @Test
    fun aMalformedEmailOrAShortPasswordIsRefusedOnTheForm() {
        val account = open()
        // ann@mail has no top-level domain, so the e-mail error must show and nothing is
        // registered.
        account.signIn("ann@mail", "secret123")
        assertTrue(account.shows(R.id.tvEmailError))
        // A valid address with a five-character password: the e-mail error goes away and the
        // password error shows instead, with the account_password_error_tips text.
        account.signIn("ann@mail.test", "short")
        assertFalse(account.shows(R.id.tvEmailError))
        assertEquals(account.getString(R.string.account_password_error_tips), account.findViewById<TextView>(R.id.tvPasswordError)!!.text.toString())
        assertTrue(account.shows(R.id.tvPasswordError))
        assertTrue(account.shows(R.id.account_login_group))
        // Neither refused attempt may register an account.
        assertTrue(AccountActivity.getRegisterAccount().isEmpty())
    }

    @Test
    fun anEmailWithATopLevelDomainOfMoreThanFourLettersSignsIn() {
        val account = open()
        // The domain studio has six letters, and the address must still pass the e-mail check.
        account.signIn("ann@mail.studio", "secret123")
        assertTrue(account.shows(R.id.account_info_group))
    }

    @Test
    fun aRegisteredEmailNeedsItsOwnPasswordAgainAfterSigningOut() {
        val account = open()
        account.signIn("ann@mail.test", "secret123")
        // Sign-out is followed by the same 1100 ms of looper time, so its delayed steps run before
        // the checks.
        account.findViewById<View>(R.id.tvSignOut)!!.performClick()
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertTrue(account.shows(R.id.account_login_group))
        // The default here is -1, so a missing key cannot be mistaken for the 0 that sign-out
        // writes.
        assertEquals(0, mmkv.getInt("key_account_sign_in", -1))

        // The e-mail is already registered, so the other password is checked against the stored
        // one and refused. The flag stays at 0.
        account.signIn("ann@mail.test", "other1234")
        assertEquals(account.getString(R.string.account_password_incorrect_tips), account.findViewById<TextView>(R.id.tvPasswordError)!!.text.toString())
        assertTrue(account.shows(R.id.tvPasswordError))
        assertEquals(0, mmkv.getInt("key_account_sign_in", -1))

        // The original password signs in again, which shows that the registration survived
        // sign-out.
        account.signIn("ann@mail.test", "secret123")
        assertTrue(account.shows(R.id.account_info_group))
    }

    @Test
    fun deletingTheAccountForgetsItsPassword() {
        val account = open()
        account.signIn("ann@mail.test", "secret123")
        // The delete control only opens a confirmation dialog. The looper is idled so the fragment
        // transaction commits before the dialog is looked up.
        account.findViewById<View>(R.id.tvDeleteAccount)!!.performClick()
        ShadowLooper.idleMainLooper()
        // single() fails if no DeleteAccountDialog is attached or if more than one is.
        val dialog = account.supportFragmentManager.fragments.filterIsInstance<DeleteAccountDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_clear)!!.performClick()
        // Confirming runs the deletion, and 1100 ms of looper time covers its delayed steps before
        // the toast is read.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        // The toast uses a custom view, so its text is read from text_message inside that view and
        // not from the toast's own text.
        assertEquals(account.getString(R.string.account_delete_success_toast), ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text_message)!!.text.toString())
        // Deletion must remove the e-mail from the registered list.
        assertTrue(AccountActivity.getRegisterAccount().isEmpty())
        // The next visit opens on the login form, where the e-mail can be registered afresh with another password.
        val again = open()
        assertTrue(again.shows(R.id.account_login_group))
        again.signIn("ann@mail.test", "other1234")
        assertTrue(again.shows(R.id.account_info_group))
    }
}
