/*
 * Dispatches taps from the chat screen's action buttons to one of four behaviours, chosen by the
 * action code fixed at construction: toggling web search, showing ExitConfirmDialogFragment,
 * showing FunctionPickerSheet, or selecting the TYPE_GROK model. Each branch runs inside the
 * fragment's scope through run, so unqualified names such as chatType, binding and
 * childFragmentManager resolve against the ChatFragment. The two dialog branches also hide the
 * more menu and the function hint after showing their dialog, and both use binding!!, so they
 * throw if the fragment has no binding.
 */
package app.chat.ui2

import android.view.View
import app.chat.ui.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import app.remoteconfig.RemoteConfigDefaults
import app.binding.ChatScreenBinding

class ChatActionClickListener(
    private val chatFragment: ChatFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                chatFragment.run {
                    // Web search can only be toggled for these models while idle
                    val webModels = listOf(
                        ModelType.TYPE_DEEP_SEEK,
                        ModelType.TYPE_GPT_3,
                        ModelType.TYPE_GPT_4O
                    )

                    if (chatType in webModels) {
                        // The toggle only happens when isAnswering is false and either nothing is
                        // pending or the pending message can be retried; otherwise the tap is
                        // ignored. Example: chatType TYPE_GPT_4O, isAnswering false and an empty
                        // pendingMessages list flips the web search flag.
                        if (!isAnswering && (pendingMessages.isEmpty() || pendingMessageCanRetry)) {
                            setWebSearchEnabled(!isWebSearchEnabled)
                        }
                    }
                }
            }

            1 -> {
                chatFragment.run {
                    ExitConfirmDialogFragment().apply {
                        // Only the listener link is set here; the dialog gets a
                        // ChatFontSizeDialogFragment built for the same ChatFragment.
                        listener = ChatFontSizeDialogFragment(chatFragment)
                    }.show(childFragmentManager, null)

                    (binding!! as ChatScreenBinding).layoutMoreMenu.root.visibility = View.GONE
                    (binding!! as ChatScreenBinding).cFuncHint.visibility=View.GONE
                }
            }

            2 -> {
                chatFragment.run {
                    FunctionPickerSheet().apply {
                        selectListener = ChatActionListener(chatFragment, this)
                    }.show(chatFragment.childFragmentManager, null)
                    (binding!! as ChatScreenBinding).layoutMoreMenu.root.visibility = View.GONE
                    (binding!! as ChatScreenBinding).cFuncHint.visibility=View.GONE
                }
            }

            else -> {
                // Any action code other than 0, 1 or 2 ends up here.
                chatFragment.run {
                    // Creates the shared RemoteConfigDefaults instance if needed, so one exists
                    // before isGrokSupported() is called.
                    if (RemoteConfigDefaults.instance == null) {
                        RemoteConfigDefaults.instance = RemoteConfigDefaults()
                    }
                    selectModel(ModelType.TYPE_GROK, 2131952561, RemoteConfigDefaults.isGrokSupported())
                }
            }
        }
    }
}
