/*
 * Lets a ViewModelProvider build the result view model with constructor arguments that it cannot
 * supply itself, since the default factory only calls a no-argument constructor.
 */
package app.ui.callbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager
import files.FileRepository

class AidResultViewModelFactory2(
    private val args: AidResultArgs,
    private val resultRepository: FileRepository,
    private val aidService: ResultBundle,
    private val navigator: AidResultChatManager
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, but the isAssignableFrom guard below ensures the returned instance
     * fits T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also accepts requests for a supertype of AidResultViewModel, which then
        // receive this class.
        if (modelClass.isAssignableFrom(AidResultViewModel::class.java)) {
            return AidResultViewModel(args, resultRepository, aidService, navigator) as T
        }
        // Any other class fails here at once instead of returning a mismatched type.
        throw IllegalArgumentException("Unsupported ViewModel class: ${modelClass.name}")
    }
}
