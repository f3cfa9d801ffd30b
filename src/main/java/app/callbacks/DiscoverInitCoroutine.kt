/*
 * While the discover fragment's view is at least STARTED, each DDL emission makes ModeCollector
 * pass the current subscribed flag to the discover controller, skipped if that controller is null.
 */
package app.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment
import kotlinx.coroutines.flow.FlowCollector

object DiscoverInitCoroutine {

    // Pushes the current subscription state to the discover list on every DDL emission.
    class ModeCollector(
        private val fragment: DiscoverFragment
    ) : FlowCollector<DDL> {

        override suspend fun emit(value: DDL) {
            fragment.discoverController?.setVip(
                SubscriptionViewModel.readSubscribedFlag()
            )
        }
    }

    suspend fun run(fragment: DiscoverFragment) {
        // repeatOnLifecycle stops collecting below STARTED, restarts on return, and keeps run
        // suspended until the view is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED
        ) {
            DDL.currentFlow.collect(
                ModeCollector(fragment)
            )
        }
    }
}
