/*
 * Reuses the image-generated dialog binding to announce a video. It replaces the title, body and
 * confirm-button texts with video strings and attaches listeners that receive this dialog.
 */
package com.lansalix.ai.chat.ui.dialog.remind

import android.view.LayoutInflater
import app.chat.floatwindow.VideoGeneratedClickListener
import app.chat.tasks.VideoPushDisplayJob.VideoDialogCallback
import app.ui.binding.DialogImageGeneratedBinding
import app.ui.callbacks2.PromptSearchClick
import com.lansalix.ai.chat.ui.dialog.BaseDialog

class VideoGeneratedDialog : BaseDialog<DialogImageGeneratedBinding>() {

    var args: VideoDialogCallback? = null

    override fun inflate2(inflater: LayoutInflater): DialogImageGeneratedBinding {
        return DialogImageGeneratedBinding.inflate(inflater)
    }

    override fun release() {
        binding.tvClear.setOnClickListener(VideoGeneratedClickListener(this, 1))
        binding.tvCancel.setOnClickListener(PromptSearchClick(this, 1))
        // These setText calls overwrite whatever the shared layout defines, so the image wording
        // never shows here.
        binding.tvTitle.setText(com.lansalix.ai.chat.assistant.robot.R.string.video_push_titile)
        binding.tvContent.setText(com.lansalix.ai.chat.assistant.robot.R.string.video_push_content)
        binding.tvClear.setText(com.lansalix.ai.chat.assistant.robot.R.string.check_it)
    }
}
