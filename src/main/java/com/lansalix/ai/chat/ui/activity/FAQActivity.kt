/*
 * Shows a static FAQ screen. createBinding inflates the layout and checks that every required
 * child view exists. initViews then wires the back button, fills a vertical list with six
 * question-and-answer string pairs through FaqAdapter, and attaches a click listener to the
 * feedback area. initViews reads every view through binding, so it depends on createBinding having
 * produced it.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FaqAdapter
import app.adapter.FaqItem
import databinding.FaqActivityBinding
import app.ui.callbacks2.FaqCloseClickListener
import app.ui.callbacks2.FaqWhatsNewClickListener
import views.ViewLookup
import com.lansalix.ai.chat.assistant.robot.R
import androidx.viewbinding.ViewBinding

class FAQActivity : BaseActivity<FaqActivityBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Looks up each required child in turn and reassigns id before every lookup. When one is
     * missing, id still names it and the exception reports that view; for example, a layout
     * without divider fails with divider's resource name. ivFeedback, title_tv, tvFeedback and
     * tvNeedHelp are only checked for presence and are not stored in the binding.
     */
    override fun createBinding(): FaqActivityBinding {
        // Inflated with no parent and not attached, so the returned view is the layout's own root,
        // which the cast below requires to be a ConstraintLayout.
        val view: View = layoutInflater.inflate(R.layout.activity_faq, null, false)
        var id = R.id.back_iv
        val backIv = ViewLookup.findChildViewById(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.bgFeedback
            val bgFeedback: View? = ViewLookup.findChildViewById(id, view)
            if (bgFeedback != null) {
                id = R.id.divider
                val divider: View? = ViewLookup.findChildViewById(id, view)
                if (divider != null) {
                    id = R.id.ivFeedback
                    if ((ViewLookup.findChildViewById(id, view) as ImageView?) != null) {
                        id = R.id.rvFAQ
                        val rvFAQ = ViewLookup.findChildViewById(id, view) as RecyclerView?
                        if (rvFAQ != null) {
                            id = R.id.title_tv
                            if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                id = R.id.tvFeedback
                                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                    id = R.id.tvNeedHelp
                                    if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                        return FaqActivityBinding(
                                            view as ConstraintLayout,
                                            backIv,
                                            bgFeedback,
                                            divider,
                                            rvFAQ
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds that view's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        binding.backIv.setOnClickListener(FaqCloseClickListener(this))
        binding.rvFAQ.layoutManager = LinearLayoutManager(this)
        // Each FaqItem pairs a question string resource with its answer resource, and the adapter
        // receives them in this order.
        val faqList = buildList {
            add(FaqItem(R.string.faq_quesiton1, R.string.faq_answer1))
            add(FaqItem(R.string.faq_quesiton2, R.string.faq_answer2))
            add(FaqItem(R.string.faq_quesiton3, R.string.faq_answer3))
            add(FaqItem(R.string.faq_quesiton4, R.string.faq_answer4))
            add(FaqItem(R.string.faq_quesiton6, R.string.faq_answer6))
            add(FaqItem(R.string.faq_quesiton8, R.string.faq_answer8))
        }
        val faqAdapter = FaqAdapter(faqList)
        binding.rvFAQ.adapter = faqAdapter
        binding.bgFeedback.setOnClickListener(FaqWhatsNewClickListener(this, 0))
    }

}
