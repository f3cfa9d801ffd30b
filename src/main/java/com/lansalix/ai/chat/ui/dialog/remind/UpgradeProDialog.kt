/*
 * Prompts the user to upgrade, with text chosen by where the prompt came from, and can add itself
 * to a fragment manager even after state is saved. release reads the source from the arguments,
 * passes it with this dialog to the upgrade click listener, and fills the content text. show skips
 * DialogFragment's own path, setting two private fields by reflection and committing in a way that
 * tolerates state loss.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.DialogUpgradeProBinding
import dialoglisteners.UpgradeProClickListener
import dialoglisteners.UpgradeProDismissListener
import views.ViewFinder
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class UpgradeProDialog : BaseDialog<DialogUpgradeProBinding>() {


    // Binds the required child views; throws with the id of the first missing one
    override fun inflate2(inflater: LayoutInflater): DialogUpgradeProBinding {
        val view = inflater.inflate(R.layout.dialog_upgrade_pro, null, false)
        // iv_grown is checked but not stored; ivClose, rlUpgrade and tvContent go into the
        // binding.
        var id = R.id.iv_close
        val ivClose = ViewFinder.findChildView(id, view) as ImageView?
        if (ivClose != null) {
            id = R.id.iv_grown
            if ((ViewFinder.findChildView(id, view) as ImageView?) != null) {
                id = R.id.rl_upgrade
                val rlUpgrade = ViewFinder.findChildView(id, view) as RelativeLayout?
                if (rlUpgrade != null) {
                    id = R.id.tv_content
                    val tvContent = ViewFinder.findChildView(id, view) as TextView?
                    if (tvContent != null) {
                        return DialogUpgradeProBinding(view as ConstraintLayout, ivClose, rlUpgrade, tvContent)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun release() {
        setCancelable(false)
        // Missing arguments or a missing key fall back to the question-limit source, which also
        // selects the formatted text below.
        val from = arguments?.getString("key_from") ?: "from_question_limit"
        binding.rlUpgrade.setOnClickListener(UpgradeProClickListener(from,this))
        binding.ivClose.setOnClickListener(UpgradeProDismissListener(this))
        val limitCount = arguments?.getInt("key_num_char")?:0
        // Only the exact source from_question_limit gets desc_upgrade_pro formatted with the
        // count, so a count of 20 is written into it, or 0 when absent. Any other source shows
        // desc_pro_answer_limit unformatted.
        binding.tvContent.text = if (from == "from_question_limit") {
            requireActivity().getString(com.lansalix.ai.chat.assistant.robot.R.string.desc_upgrade_pro).format(limitCount)
        } else {
            requireActivity().resources.getString(com.lansalix.ai.chat.assistant.robot.R.string.desc_pro_answer_limit)
        }
    }

    // Same as DialogFragment.show, but commits allowing state loss
    override fun show(manager: FragmentManager, tag: String?) {
        let {
            // These two fields get the values DialogFragment.show gives them, so later dismiss
            // handling treats the dialog as shown by itself; getDeclaredField throws
            // NoSuchFieldException if no field has that name.
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(it, false)

            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(it, true)

            val ft = manager.beginTransaction()
            ft.add(it, tag)
            // Unlike commit, this does not throw IllegalStateException after the manager's state
            // is saved, but the added dialog can be lost if the activity is later restored.
            ft.commitAllowingStateLoss()

            return@let
        }
    }
}
