/*
 * Shows one help-center page in a WebView, with an optional search shortcut and an error screen.
 * onCreate inflates the layout, then initialize reads the intent extras, binds views, wires the
 * buttons, configures and loads the WebView, and sets up search. A custom WebViewClient keeps the
 * page invisible behind a loading animation while each page loads, and reveals it at least 750 ms
 * after the first load began. Both the toolbar back button and the hardware back key step back
 * through the WebView history before closing the activity.
 */
package com.fenradex.controller.helpCenter.main

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.helpCenter.search.HelpCenterSearchActivity
import com.fenradex.model.helpCenter.main.HelpCenterResponseModel

class HelpCenterTopicWebViewActivity : BaseActivity() {
    private lateinit var backButton: View
    private lateinit var webView: WebView
    private lateinit var url : String
    private lateinit var searchButton: View
    private lateinit var fetchingAnimationView : LottieAnimationView
    private var isSearchActive = false
    private var searchParams : ArrayList<HelpCenterResponseModel.SearchItem>?= null

    private lateinit var networkErrorInclude: ConstraintLayout
    private lateinit var finishBtn: View

    /**
     * Shared by the toolbar back button and the hardware back key, so both behave the same way.
     */
    private fun backEvent() {
        if(webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    private fun findViews() {
        backButton         = findViewById(R.id.backBtn)
        webView            = findViewById(R.id.webView)
        searchButton       = findViewById(R.id.searchBtn)
        fetchingAnimationView = findViewById(R.id.lottieFetchingAnimationView)
        networkErrorInclude       = findViewById(R.id.networkErrorInclude)
        finishBtn          = findViewById(R.id.finishBtn)
    }

    private fun getExtras() {
        // The "url" extra is required: if it is missing, the !! throws and onCreate crashes.
        url = intent.getStringExtra("url")!!
        isSearchActive = intent.getBooleanExtra("isSearchActive",false)
        // May be null. It is only forwarded unchanged to the search screen.
        searchParams = intent.getParcelableArrayListExtra("searchParams")
    }

    private fun initialize() {
        // Extras must be read first because prepareWebView and prepareSearchButton use url and
        // isSearchActive. findViews must run before every prepare step, since they touch the
        // lateinit views.
        getExtras()
        findViews()
        prepareBackButton()
        prepareFinishButton()
        prepareWebView()
        prepareSearchButton()
    }

    /**
     * Hides the animation too, so the error layout is the only thing shown. A later onPageFinished
     * can still reset alpha, but the WebView stays GONE.
     */
    private fun onErrorState() {
        webView.visibility = View.GONE
        networkErrorInclude.visibility = View.VISIBLE
        fetchingAnimationView.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center_topic_web_view)
        initialize()
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener {
            backEvent()
        }
    }

    private fun prepareFinishButton() {
        finishBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Bound to the main looper, so the delayed reveal updates views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun prepareWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        webView.webViewClient  = WebViewClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.domStorageEnabled = true

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.loadUrl(url)

        // Alpha rather than visibility hides the page while it still lays out and loads.
        webView.alpha=0f
        fetchingAnimationView.visibility = View.VISIBLE

        val loadStartTime = System.currentTimeMillis()

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // loadStartTime is captured once, so navigations after the first usually exceed
                // the minimum and reveal at once.
                val elapsedTime = System.currentTimeMillis() - loadStartTime
                val minimumDelay = 750L // Minimum gecikme süresi (ms cinsinden)

                // Pads fast loads up to the minimum. For example, 300 ms elapsed gives a 450 ms
                // wait, while 900 ms elapsed gives 0.
                val delayTime = if (elapsedTime < minimumDelay) minimumDelay - elapsedTime else 0L

                handler.postDelayed({
                    webView.alpha = 1f
                    fetchingAnimationView.visibility = View.GONE
                }, delayTime)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Runs for every navigation, including link clicks and goBack, re-hiding the page
                // each time.
                webView.alpha = 0f
                fetchingAnimationView.visibility = View.VISIBLE
            }

            override fun onReceivedError( view: WebView?, request: WebResourceRequest?, error: WebResourceError? ) {
                // Errors from subresources such as images or scripts are ignored. Only a failed
                // main-frame load switches to the error layout.
                if (request != null) {
                    if (request.isForMainFrame) {  // Ana sayfa hatasıysa
                        onErrorState()
                    }
                }
            }
        }
    }

    private fun prepareSearchButton(){
        // The search button shows only when the caller passed isSearchActive = true. It forwards
        // searchParams under the key "search".
        if (!isSearchActive){
            searchButton.visibility = View.GONE
        }else{
            searchButton.visibility = View.VISIBLE
            searchButton.setOnClickListener {
                val intent = Intent(this,HelpCenterSearchActivity::class.java)
                intent.putExtra("search",searchParams)
                startActivity(intent)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back is consumed. Every other key, and Back's other actions, fall
        // through to super.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    backEvent()
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
