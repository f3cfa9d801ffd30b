/*
 * The start screen's pages and animator sets under the names its animation listeners use.
 * StartActivity keeps its binding as a plain ViewBinding whose real type is ActivityStartBinding:
 * the intro/content block is its first page, the groups block its second page, the third group
 * (centre, left and right text) its third page, and the footer the usage-choice page that the
 * last click shows. The two enter sets are the nullable sets onDestroy cancels third and fifth.
 */
package app.start

import android.animation.AnimatorSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding.StartFirstLayoutBinding
import app.ui.binding.StartSecondLayoutBinding
import app.ui.binding.StartThirdLayoutBinding
import app.ui.binding.StartUseLayoutBinding
import binding.ActivityStartBinding
import com.lansalix.ai.chat.ui.start.StartActivity

val ViewBinding.introLayout: StartFirstLayoutBinding
    get() = (this as ActivityStartBinding).firstLayout

val ViewBinding.content: StartFirstLayoutBinding
    get() = (this as ActivityStartBinding).firstLayout

val ViewBinding.groups: StartSecondLayoutBinding
    get() = (this as ActivityStartBinding).secondLayout

val ViewBinding.contentLayout: StartThirdLayoutBinding
    get() = (this as ActivityStartBinding).thirdLayout

val ViewBinding.thirdGroup: StartThirdLayoutBinding
    get() = (this as ActivityStartBinding).thirdLayout

val ViewBinding.footer: StartUseLayoutBinding
    get() = (this as ActivityStartBinding).useLayout

val StartSecondLayoutBinding.title: TextView
    get() = tvTitle

// Each text's listener shows the view its animator moves: centre tvContent1, left flContent2,
// right tvContent3
val StartThirdLayoutBinding.centerText: TextView
    get() = tvContent1

val StartThirdLayoutBinding.leftText: FrameLayout
    get() = flContent2

val StartThirdLayoutBinding.rightText: TextView
    get() = tvContent3

val StartActivity.slideDistance: Int
    get() = getSlideDistance()

var StartActivity.secondEnterAnimatorSet: AnimatorSet
    get() = entryAnimatorSet!!
    set(value) { entryAnimatorSet = value }

var StartActivity.thirdEnterAnimatorSet: AnimatorSet
    get() = idleAnimatorSet!!
    set(value) { idleAnimatorSet = value }
