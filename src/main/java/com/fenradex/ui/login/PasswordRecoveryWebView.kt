/*
 * An activity that shows the password recovery page in a WebView. onCreate colours the status bar,
 * configures the WebView and then asks the server for the device IP. On success, the IP is
 * encrypted, joined with its IV, hex-encoded and added to the recovery URL as recoveryToken. While
 * a page loads, a progress bar shows, and the toolbar takes the page title when loading ends. The
 * close button ends the activity.
 */
package com.fenradex.ui.login

import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.cnf.Endpoints
import com.fenradex.ertugrul.library.encryption.Encryption
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.network.Request
import org.json.JSONObject

class PasswordRecoveryWebView : AppCompatActivity() {

    private fun initWebView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // This plain client is replaced below by the one that drives the progress bar and title.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = false
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        // From Lollipop, HTTP content is blocked inside HTTPS pages and a hardware layer is used.
        // KitKat also gets a hardware layer, while older releases fall back to a software layer.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        // onPageStarted shows the progress bar and onPageFinished hides it and copies the page
        // title into the toolbar, so the bar is visible only while a page loads.
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                findViewById<TextViewProximaNovaSemiBold>(R.id.titleTextView).text = view.title
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            }
        }

    }

    private fun loadWebView(ip: String) {
        val encryption = Encryption()
        // If encryption fails, the token stays empty and the page still loads with an empty
        // recoveryToken.
        // No key in the source: "", as generateVerificationToken (util/extension) defaults to.
        val encryptedIp = encryption.encrypt(ip, "")
        var encryptedIpAndIv = ""
        if (encryptedIp.success) {
            // The AES output and IV are joined with a colon, and the string's UTF-8 bytes are then
            // passed to convertToHex.
            encryptedIpAndIv = "${encryptedIp.generatedAes}:${encryptedIp.iv}"
            encryptedIpAndIv = Encryption.convertToHex(encryptedIpAndIv.toByteArray())
        }
        // The token is appended as-is after the fixed platform parameter.
        val url = Endpoints.RECOVER_PASSWORD + "?platform=android&recoveryToken=" + encryptedIpAndIv
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    private fun makeRequest() {
        val request = Request(this, Endpoints.GET_DEVICE_IP)
        request.execute(object : Request.ResponseListener {

            // On failure only a toast appears; no URL is loaded, so the WebView stays blank.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                Toast.makeText(this@PasswordRecoveryWebView, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                // A response without an "ip" key also leaves the page unloaded, with no message.
                if (response.has("ip")) {
                    val ip = response.getString("ip")
                    loadWebView(ip)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_recovery_webview)
        prepareToolbar()
        // The WebView is configured before the request starts, so its settings and client are in
        // place when loadWebView runs from the callback.
        initWebView()
        makeRequest()
        findViewById<LinearLayout>(R.id.closeButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    fun prepareToolbar() {
        // Below Lollipop, the status bar keeps the theme's colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // let the window draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // finally change the color
            window.statusBarColor = Color.BLACK
        }
    }
}
