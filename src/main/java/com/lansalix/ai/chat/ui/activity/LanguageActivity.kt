/*
 * Shows the list of languages in a vertical RecyclerView backed by LanguageAdapter and logs a
 * page-show analytics event. createBinding requires the iv_right button and the recycler and wraps
 * them in LanguageBinding. initViews wires up the adapter, scrolls to its selected entry once the
 * list is laid out, and saves the picked language from iv_right (ClickDispatcher kind 2).
 */
package com.lansalix.ai.chat.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.LanguageAdapter
import androidx.viewbinding.ViewBinding
import bindings.LanguageBinding
import com.lansalix.ai.chat.assistant.robot.R
import app.chat.support.AnalyticsUtils
import views.ViewFinder

class LanguageActivity : BaseActivity<ViewBinding>() {

    /** Set in initViews; Java reads the field, and throws as for a lateinit before it is set. */
    lateinit var languageAdapter: LanguageAdapter

    /** languageAdapter under the name this screen's code and ClickDispatcher (getAdapter) read it by. */
    var adapter: LanguageAdapter?
        get() = if (::languageAdapter.isInitialized) languageAdapter else null
        set(value) {
            if (value != null) languageAdapter = value
        }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_language, null, false)
        var id = R.id.iv_right
        val ivRight = ViewFinder.find(id, view) as ImageView?
        if (ivRight != null) {
            id = R.id.languageRecycler
            val languageRecycler = ViewFinder.find(id, view) as RecyclerView?
            if (languageRecycler != null) {
                return LanguageBinding(view as LinearLayout, ivRight, languageRecycler)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        (binding as LanguageBinding).languageRecycler.layoutManager = linearLayoutManager

        adapter = LanguageAdapter()
        (binding as LanguageBinding).languageRecycler.adapter = adapter

        (binding as LanguageBinding).languageRecycler.post {
            // Posted so the scroll runs after the RecyclerView is attached. A value of -1, whether
            // from the adapter or from a null adapter, skips the scroll.
            val index = adapter?.let { it.languages.indexOf(it.selectedLanguage) } ?: -1
            if (index != -1) {
                (binding as LanguageBinding).languageRecycler.scrollToPosition(index)
            }
        }

        (binding as LanguageBinding).ivRight.setOnClickListener {
            if (adapter != null) {
                app.callbacks.ClickDispatcher(this, 2).onClick(it)
            }
        }
        AnalyticsUtils.logEventWithCommonParams(null, "ac_language_page_show")
    }
}
