/*
 * Shows the page named by the key_url extra in a JavaScript-enabled WebView. The progress bar
 * follows the WebView's load progress and is hidden once a page finishes loading, and the back
 * icon's listener handles closing.
 */
package com.lansalix.ai.chat.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import databinding.ActivityWebViewBinding
import app.ui.callbacks2.WebViewCloseListener

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    override fun createBinding(): ActivityWebViewBinding = ActivityWebViewBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Without a key_url extra, nothing is loaded and no listeners are attached, including the
        // back button's.
        var url = intent.getStringExtra("key_url") ?: return
        (binding as ActivityWebViewBinding).webView.apply {
            settings.javaScriptEnabled = true
            isFocusable = true
            loadUrl(url)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    (binding as ActivityWebViewBinding).progressbar.progress = (binding as ActivityWebViewBinding).webView.progress
                }
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    (binding as ActivityWebViewBinding).progressbar.visibility = View.GONE
                }
            }
        }

        (binding as ActivityWebViewBinding).apply {
            ivBack.setOnClickListener(WebViewCloseListener(this@WebViewActivity))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Opens [url] here under "key_url"; [title] goes along under "key_title" (this screen's
         * layout has no title text to show it in).
         */
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("key_url", url).putExtra("key_title", title)
            )
        }
    }
}
