/*
 * Base fragment that builds its view from a subclass view binding and forwards page tracking and
 * VideoCallback events to an AnalyticsTracker.
 */
package com.lansalix.ai.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import support.AnalyticsTracker
import app.chat.support.PageTracker
import app.chat.support.ThinkingAnalyticsPageProperties
import app.chat.support.VideoCallback
import com.lansalix.ai.chat.ChatDefaults

abstract class BaseFragment<VB : ViewBinding> : Fragment(), VideoCallback {
    /**
     * Set only in onCreateView, so any read before that throws.
     */
    lateinit var binding: VB

    /**
     * The same binding while the view exists: set in onCreateView and null before it and after
     * onDestroyView, for callers that must not touch a destroyed view.
     */
    var _binding: VB? = null
    val eventTracker = AnalyticsTracker()

    abstract fun inflateBinding(): VB

    /**
     * Final, so every subclass gets its view from inflateBinding; the inflater and container
     * passed in are not used.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding()
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Failures are swallowed; only their message is read
        runCatching {
            activity?.let { PageTracker.scheduleReport(it) }
        }.onFailure { e ->
            runCatching {
                ChatDefaults.logLevel
                e.message
            }
        }
    }

    final override fun onResult(s: String) {
        eventTracker.track(s)
    }

    final override fun onFinish() {
        eventTracker.finish()
    }

    /**
     * Each call returns a new, empty properties object.
     */
    final override fun getOutput(): ThinkingAnalyticsPageProperties {
        return ThinkingAnalyticsPageProperties()
    }
}
