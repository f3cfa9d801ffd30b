/*
 * Makes a view react to a held press. Each ACTION_DOWN records the raw touch point and launches a
 * coroutine that runs resetLongPress after interval. ACTION_UP cancels that coroutine and clears
 * the fired flag through consumeClickFlag. The Ref holders are created once per attachLongPress
 * call and captured by the listener, so the listener and the coroutine share the same start point,
 * job and flag for that view.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

object LongPressUtil {

    /**
     * [toastStr] 长按之后toast的内容,需为Base64编码
     */
    fun attachLongPress(
        view: View,
        interval: Long,
        pClickCallback: ClickCallback? = null,
        toastStr: String? = null
    ) {
        val mRawX = Ref.FloatRef()
        val mRawY = Ref.FloatRef()
        val mClicked = Ref.BooleanRef()
        val mJob = Ref.ObjectRef<Job?>()

        view.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(
                    v: View, event: MotionEvent
                ): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mRawX.element = event.rawX
                            mRawY.element = event.rawY

                            // 取消上一次未完成的任务
                            if (mJob.element?.isActive == true) {
                                mJob.element?.cancel(null)
                            }
                            // 开启新任务
                            mJob.element = CoroutineScope(Dispatchers.Default).launch {
                                resetLongPress(
                                    interval,
                                    mClicked,
                                    toastStr,
                                    pClickCallback,
                                    view
                                )
                            }
                        }

                        MotionEvent.ACTION_UP -> {
                            // The UP is consumed only when the finger moved less than 20 px on
                            // both axes. For example, a down at (100,100) and an up at (115,90)
                            // return true, while an up at (125,100) returns false.
                            val value = abs(event.rawX - mRawX.element) < 20 &&
                                    abs(event.rawY - mRawY.element) < 20
                            // 这里调用consumeClickFlag是为了关闭协程（没及时点到，属于长点击）
                            consumeClickFlag(mJob, mClicked)
                            return value
                        }

                        MotionEvent.ACTION_CANCEL -> {
                            consumeClickFlag(mJob, mClicked)
                        }
                    }
                    // Every other action, including DOWN itself, is reported as not consumed.
                    return false
                }
            }
        )
    }

    /**
     * Cancels any pending job, then returns whether the long press fired since the last call and
     * clears the flag. After one press that outlasts interval, the first call returns true and the
     * next call returns false.
     */
    fun consumeClickFlag(
        mJob: Ref.ObjectRef<Job?>,
        mClicked: Ref.BooleanRef
    ): Boolean {
        // 任务还在运行就取消掉
        if (mJob.element?.isActive == true) {
            mJob.element?.cancel(null)
        }
        val clicked = mClicked.element
        mClicked.element = false // 重置状态
        return clicked
    }
}
