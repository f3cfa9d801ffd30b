/*
 * The image enhancer screen's model. parentCacheFile sends the picked photo to the enhance
 * function (func_image_enhance, the ape task that uploads it and polls for the result); the
 * finished result goes out on stateLiveData as the answer and its reach-limit flag, a failure's
 * code on uiTipsLiveData. reset cancels the running job and clears both.
 */
package rb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ape.ApeGenerateTask
import app.ape.ApeRequestUtil
import app.chat.generate.GenerateResult
import app.chat.state.FavoriteState
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import java.io.File
import kotlinx.coroutines.launch

class ImageEnhancerViewModel : ViewModel() {

    private val task: ApeGenerateTask = ApeRequestUtil.createTask(FUNC_KEY)

    /** The enhanced answer (imagePath is the result image) and whether the limit was reached. */
    val stateLiveData = MutableLiveData<Pair<GetAnswerResponse, Boolean>?>()

    /** The code of the latest failure, null while none. */
    val uiTipsLiveData = MutableLiveData<Int?>()

    init {
        viewModelScope.launch {
            task.taskState.collect { state ->
                if (state is FavoriteState.Entry<*>) {
                    val code = state.code
                    val result = state.result as? GenerateResult
                    // -99: the result image could not be downloaded, its url stands in.
                    if (result != null && (code == null || code == -99)) {
                        stateLiveData.value = Pair(result.answerResponse, result.reachLimit)
                    } else if (code != null) {
                        uiTipsLiveData.value = code
                    }
                }
            }
        }
    }

    /** Starts enhancing file, the photo the screen shows as the original. */
    fun parentCacheFile(file: File) {
        task.job?.cancel()
        stateLiveData.value = null
        uiTipsLiveData.value = null
        ApeRequestUtil.startFunctionTask(task, file, FUNC_KEY, null, null)
    }

    /** Stops the running job and forgets its result. */
    fun reset() {
        task.job?.cancel()
        stateLiveData.value = null
        uiTipsLiveData.value = null
    }

    private companion object {
        const val FUNC_KEY = "func_image_enhance"
    }
}
