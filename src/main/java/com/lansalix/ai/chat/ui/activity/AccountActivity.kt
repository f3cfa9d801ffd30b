/*
 * Drives the account screen, which shows either a login form or the signed-in account with
 * sign-out and delete actions, chosen from a stored sign-in value. createBinding inflates the
 * layout and collects every required view, then initViews picks initAccountView or initLoginView;
 * both reset the two view groups and all three loading animations. Listener classes built here
 * call back into public methods such as setLoginLoading, finishLogin, signOut and finishSignOut.
 * Account state lives in the default MMKV store under string keys, and the completion methods wait
 * one second on lifecycleScope before changing the screen.
 */
package com.lansalix.ai.chat.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.AccountActivityLaunchAction
import app.ui.binding.AccountBinding
import app.ui.callbacks2.AccountCloseClickListener
import app.ui.callbacks2.AccountFocusChangeListener
import app.ui.callbacks2.AccountFocusListener
import app.ui.callbacks2.AccountLoginClickListener
import app.ui.callbacks2.AccountRefreshClickListener
import app.ui.callbacks2.DeleteAccountClickListener
import app.ui.callbacks2.PrivacyPolicyOpener
import app.ui.callbacks2.UserAgreementOpener
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.ui.dialog.remind.DeleteAccountDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.network.AgentServices
import app.chat.support.ClickableTextBuilder
import app.chat.support.DeviceInfo
import app.chat.support.ToastUtils
import views.ViewFinder

/**
 * 账户页面
 */
class AccountActivity : BaseActivity<AccountBinding>() {
    /**
     * Written by setLoginLoading, setSignOutLoading and setDeleteLoading alike, so it reflects
     * whichever of the three was called last, not a particular button.
     */
    @JvmField
    var loading = false
    /**
     * Recomputed on every updateContinueButton call; true only when both the email and password
     * fields hold at least one character.
     */
    @JvmField
    var formValid = false

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun getRegisterAccount(): ArrayList<Pair<String, String>> {
            // The anonymous TypeToken subclass keeps the full List<Pair<String, String>> type so
            // Gson can read the pairs back with their type arguments.
            val typeToken = object : TypeToken<List<Pair<String, String>>>() {}.type
            // An absent key gives an empty list; a stored value is copied into a new ArrayList, so
            // callers can remove entries and write the list back, as signOut does.
            return MMKV.defaultMMKV()
                .decodeString("key_register_account")?.let {
                    ArrayList(Gson().fromJson<List<Pair<String, String>>>(it, typeToken))
                } ?: arrayListOf()
        }

        @JvmStatic
        fun setDeleteLoading(activity: AccountActivity, isLoading: Boolean) {
            activity.loading = isLoading
            activity.binding.tvDeleteAccount.text =
                if (isLoading) "" else activity.getString(R.string.account_delete_account)
            activity.binding.deleteLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            if (isLoading) {
                activity.binding.deleteLoading.playAnimation()
            } else {
                activity.binding.deleteLoading.cancelAnimation()
            }
        }
    }

    override fun createBinding(): AccountBinding {
        val view = layoutInflater.inflate(R.layout.activity_account, null, false)
        // 依次查找必需的子视图，缺少时报告最后查找的资源名
        var missingId = 0
        fun find(id: Int): View? {
            missingId = id
            return ViewFinder.findView(id, view)
        }
        // Each "?: return@run" leaves the block at the first missing view and falls through to the
        // throw; only when all views are found does the inner return leave createBinding.
        run {
            val accountInfoGroup = find(R.id.account_info_group) as Group? ?: return@run
            val accountLoginGroup = find(R.id.account_login_group) as Group? ?: return@run
            val backIv = find(R.id.back_iv) as ImageView? ?: return@run
            val bgAccountInfo = find(R.id.bgAccountInfo) ?: return@run
            val deleteLoading = find(R.id.deleteLoading) as LottieAnimationView? ?: return@run
            val divider = find(R.id.divider) ?: return@run
            val etEmail = find(R.id.etEmail) as EditText? ?: return@run
            val etPassword = find(R.id.etPassword) as EditText? ?: return@run
            // Looked up only to require its presence; the result is not kept in the binding.
            find(R.id.ivAccount) as ImageView? ?: return@run
            val loginLoading = find(R.id.loginLoading) as LottieAnimationView? ?: return@run
            val signOutLoading = find(R.id.signOutLoading) as LottieAnimationView? ?: return@run
            find(R.id.title_tv) as TextView? ?: return@run
            val tvAccount = find(R.id.tvAccount) as TextView? ?: return@run
            val tvAccountDesc = find(R.id.tvAccountDesc) as TextView? ?: return@run
            val tvContinue = find(R.id.tvContinue) as TextView? ?: return@run
            find(R.id.tvContinueDesc) as TextView? ?: return@run
            val tvDeleteAccount = find(R.id.tvDeleteAccount) as TextView? ?: return@run
            val tvEmailError = find(R.id.tvEmailError) as TextView? ?: return@run
            val tvPasswordError = find(R.id.tvPasswordError) as TextView? ?: return@run
            val tvSignOut = find(R.id.tvSignOut) as TextView? ?: return@run
            // The root is cast to ConstraintLayout, and the argument order must match the
            // AccountBinding constructor.
            return AccountBinding(
                view as ConstraintLayout,
                accountInfoGroup, accountLoginGroup, backIv, bgAccountInfo, deleteLoading,
                divider, etEmail, etPassword, loginLoading, signOutLoading, tvAccount,
                tvAccountDesc, tvContinue, tvDeleteAccount, tvEmailError, tvPasswordError,
                tvSignOut
            )
        }
        // Example: if the tvSignOut lookup returns null, missingId holds R.id.tvSignOut and the
        // message carries that resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * 初始化
     */
    override fun initViews() {
        // The back button is wired before branching, so it works in both the login and account
        // states.
        binding.backIv.setOnClickListener(AccountCloseClickListener(this))
        // Any non-zero result for key_account_sign_in shows the account view; signOut writes 0 to
        // that key, so after signing out the next launch shows the login form.
        if (MMKV.defaultMMKV().e(ZERO, "key_account_sign_in") != ZERO) {
            initAccountView()
        } else {
            initLoginView()
        }
    }

    fun initAccountView() {
        // Hides the login group and every loader so the screen is consistent whether reached from
        // initViews or from finishLogin.
        binding.accountLoginGroup.visibility = View.GONE
        binding.accountInfoGroup.visibility = View.VISIBLE
        binding.loginLoading.visibility = View.GONE
        binding.signOutLoading.visibility = View.GONE
        binding.deleteLoading.visibility = View.GONE
        // The stored email may be null if none was saved; it is shown and passed to both listeners
        // as-is.
        val email = MMKV.defaultMMKV().decodeString("key_account_email")
        binding.tvAccount.text = email
        binding.tvSignOut.setOnClickListener(AccountRefreshClickListener(this, email))
        binding.tvDeleteAccount.setOnClickListener(DeleteAccountClickListener(this, email))
    }

    fun initLoginView() {
        binding.accountLoginGroup.visibility = View.VISIBLE
        binding.accountInfoGroup.visibility = View.GONE
        binding.loginLoading.visibility = View.GONE
        binding.signOutLoading.visibility = View.GONE
        binding.deleteLoading.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the error lines' space reserved, so showing an error
        // later does not shift the layout.
        binding.tvEmailError.visibility = View.INVISIBLE
        binding.tvPasswordError.visibility = View.INVISIBLE
        binding.etEmail.text.clear()
        binding.etPassword.text.clear()
        // Called after the fields are cleared so the continue button starts in its disabled
        // styling.
        updateContinueButton()
        binding.etEmail.onFocusChangeListener = AccountFocusChangeListener(this)
        // Each edit to either field re-evaluates formValid and restyles the continue button.
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
            }
        })
        binding.etPassword.onFocusChangeListener = AccountFocusListener(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateContinueButton()
            }
        })
        binding.tvContinue.setOnClickListener(AccountLoginClickListener(this))
        // The description is built from a string resource with the phrases "Terms of Service" and
        // "Privacy Policy" made clickable, opening the user agreement and privacy policy.
        binding.tvAccountDesc.text = ClickableTextBuilder(resources.getString(R.string.account_bottom_desc), false).apply {
            addClickableText(Color.parseColor("#8060D4AA"), "Terms of Service", UserAgreementOpener(this@AccountActivity))
            addClickableText(Color.parseColor("#8060D4AA"), "Privacy Policy", PrivacyPolicyOpener(this@AccountActivity))
        }
        // LinkMovementMethod is required for the clickable spans in the text to receive taps.
        binding.tvAccountDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setLoginLoading(isLoading: Boolean) {
        loading = isLoading
        binding.tvContinue.text = if (isLoading) "" else getString(R.string.sub_continue)
        binding.loginLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            binding.loginLoading.playAnimation()
        } else {
            binding.loginLoading.cancelAnimation()
        }
    }

    fun updateContinueButton() {
        // Only emptiness is checked here: an email of "a" with a password of "b" already counts as
        // valid.
        formValid = (binding.etEmail.text.isNotEmpty() && binding.etPassword.text.isNotEmpty())
        if (formValid) {
            binding.tvContinue.setBackgroundResource(R.drawable.bg_account_continue)
            binding.tvContinue.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.tvContinue.setBackgroundResource(R.drawable.bg_account_continue_disable)
            binding.tvContinue.setTextColor(Color.parseColor("#33FFFFFF"))
        }
    }

    /**
     * 登录成功：延迟后保存登录信息并切换到账户信息页
     */
    fun finishLogin(email: String?) {
        // lifecycleScope cancels the coroutine if the activity is destroyed during the one-second
        // delay, in which case nothing is stored.
        lifecycleScope.launch {
            delay(1000L)
            setLoginLoading(false)
            // Stores the login time and email; key_account_sign_in is not written in this method.
            MMKV.defaultMMKV().putLong("key_last_login_time", System.currentTimeMillis())
            MMKV.defaultMMKV().putString("key_account_email", email)
            initAccountView()
        }
    }

    /**
     * 退出成功：延迟后切换回登录页
     */
    fun finishSignOut() {
        lifecycleScope.launch {
            // The delay keeps the sign-out loader visible for a second before the login form is
            // rebuilt.
            delay(1000L)
            setSignOutLoading(false)
            initLoginView()
        }
    }

    /**
     * 操作失败：延迟后停止加载并提示错误
     */
    fun onAccountActionFailed() {
        // Runs on Main because it touches views and shows a toast; only the sign-out loader is
        // reset here.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)
            setSignOutLoading(false)
            ToastUtils.showToastResource(selfActivity, CommonR.string.chat_default_errot_msg, 1)
        }
    }

    /**
     * Review accounts go through a server logout on the IO dispatcher, where onSuccess runs on
     * that IO thread after a 200 reply; every other account is signed out locally and onSuccess
     * runs on the caller's thread.
     */
    fun signOut(isDelete: Boolean, email: String, onSuccess: () -> Unit) {
        // 审核账号需要请求服务端退出登录
        if (ReviewAccountChecker.isReviewAccount(email)) {
            lifecycleScope.launch(Dispatchers.IO) {
                val requestMap = HashMap<String, Any>()
                // The request body carries the device id under "uid" and the email under
                // "account".
                requestMap["uid"] = DeviceInfo.getDeviceId()
                requestMap["account"] = email
                runCatching {
                    AgentServices.getAgentStore().logout(requestMap)
                }.onSuccess { response ->
                    if (response.ret == 200) {
                        val mmkv = MMKV.defaultMMKV()
                        mmkv.putLong("key_last_login_time", 0L)
                        // Writing 0 here makes initViews choose the login form on the next launch.
                        mmkv.putInt("key_account_sign_in", 0)
                        AiChatApplication.getInstance().billingViewModel.updateSubscription(
                            false,
                            true
                        )
                        onSuccess()
                    } else {
                        // The error path hops back to Main and waits a second before restoring
                        // whichever button started the action, then shows the default error toast.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(1000L)
                            if (isDelete) {
                                setDeleteLoading(this@AccountActivity, false)
                            } else {
                                setSignOutLoading(false)
                            }
                            ToastUtils.showToastResource(
                                selfActivity,
                                CommonR.string.chat_default_errot_msg,
                                1
                            )
                        }
                    }
                }.onFailure {
                    // When the call throws, the loader is reset at once, with no delay or toast.
                    lifecycleScope.launch(Dispatchers.Main) {
                        if (isDelete) {
                            setDeleteLoading(this@AccountActivity, false)
                        } else {
                            setSignOutLoading(false)
                        }
                    }
                }
            }

        } else {
            // The local path clears the login time and sign-in value without any network call.
            val mmkv = MMKV.defaultMMKV()
            mmkv.putLong("key_last_login_time", 0L)
            mmkv.putInt("key_account_sign_in", 0)
            if (isDelete) {
                val registerAccount = getRegisterAccount()
                // Removes only the first pair whose first element equals the email and saves the
                // list back; if none matches, the stored list is left untouched.
                registerAccount.firstOrNull { it.first == email }?.let {
                    registerAccount.remove(it)
                    mmkv.putString("key_register_account", Gson().toJson(registerAccount))
                }
            }
            onSuccess()
        }
    }

    /**
     * Same pattern as setLoginLoading, applied to the sign-out button and its animation.
     */
    fun setSignOutLoading(isLoading: Boolean) {
        loading = isLoading
        binding.tvSignOut.text =
            if (isLoading) "" else getString(R.string.account_sign_out)
        binding.signOutLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            binding.signOutLoading.playAnimation()
        } else {
            binding.signOutLoading.cancelAnimation()
        }
    }

    object ReviewAccountChecker {

        /**
         * 判断是否为审核账号
         * @param email 当前登录用户邮箱
         */
        @JvmStatic
        fun isReviewAccount(email: String): Boolean {
            // The fixed comma-separated list is split and matched exactly, so case or surrounding
            // spaces in the email prevent a match.
            return "reviewer1@review.example,reviewer2@review.example,reviewer3@review.example"
                .split(",")
                .contains(email)
        }
    }

    /**
     * Groups the dialog, activity and email in one object; onDelete is what the dialog's confirm
     * button runs.
     */
    class DeleteAccountHolder(
        @JvmField
        val dialog: DeleteAccountDialog,
        @JvmField
        val activity: AccountActivity,
        val email: String
    ) {
        /**
         * The delete loader shows for the whole deletion. With a network the account is signed
         * out and removed from the registered list (signOut), then DeleteAccountTask ends the
         * loader, shows the success toast and rebuilds the account view; without a network only
         * the local account data is cleared (clearAccountCache).
         */
        fun onDelete() {
            setDeleteLoading(activity, true)
            val connectivity = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)
                as? android.net.ConnectivityManager
            val network = connectivity?.activeNetworkInfo
            if (network != null && network.isAvailable && network.isConnected) {
                activity.signOut(true, email) { AccountActivityLaunchAction(activity).invoke() }
            } else {
                activity.lifecycleScope.launch(Dispatchers.Main) { activity.clearAccountCache() }
            }
        }
    }
}
