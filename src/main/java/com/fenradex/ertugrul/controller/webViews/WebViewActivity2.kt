/*
 * Hosts a full-screen WebView that loads a URL passed in the intent extras and turns certain page
 * URLs into native actions. Its WebViewClient sends each navigated URL through deepLinking, which
 * opens the catalog screen or a logout dialog when DEEP_LINKING=TRUE. Each finished page goes
 * through shouldOverrideUrl, which fires tracking events encoded in the URL and marks when a
 * payment success page is reached. Web file inputs open an image-pick bottom sheet, and the picked
 * file comes back through EasyImage in onActivityResult. The stored permission callback and the
 * two file-chooser callbacks are fields shared between these steps.
 */
package com.fenradex.ertugrul.controller.webViews

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.controller.catalogPage.CatalogPage
import com.fenradex.ertugrul.controller.loginSignup.OnboardActivity2
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaSemiBold
import com.fenradex.ertugrul.library.trackingManagers.TrackingEventManager
import com.fenradex.model.network.EmptyModel
import com.fenradex.model.network.ResponseModel
import com.fenradex.service.LogoutRequest
import com.fenradex.ui.webview.ImagePickBottomSheetDialogFragment
import com.fenradex.others.util.PerstntSharedPref
import java.util.Base64
import org.json.JSONObject
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

open class WebViewActivity2 : AppCompatActivity() {

    /**
     * Set by shouldOverrideUrl when a finished page matches the payment success check. Once true,
     * back and the toolbar button always finish the activity instead of stepping back through
     * history. No shown code sets it back to false.
     */
    private var hasPaymentSuccessUrl = false

    /**
     * Single-Uri callback saved by the openFileChooser overloads. On releases before Lollipop,
     * onActivityResult completes it with the picked file.
     */
    private var uploadmessageCallback: ValueCallback<Uri>? = null

    /**
     * Array callback saved by onShowFileChooser. onActivityResult clears it after delivering a
     * file, so a later onDismiss call on the bottom sheet finds null and sends nothing.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Built in onCreate to allow multiple picks, but onActivityResult only forwards the first
     * picked file to the page.
     */
    var easyImage: EasyImage? = null

    open var mWebView: WebView? = null


    var appendAppVersion = false

    /**
     * setContentView must run first, because every later step looks up views by id. easyImage is
     * also built before prepareWebview installs the chooser that uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        easyImage = EasyImage.Builder(this)
            .allowMultiple(true)
            .build()

        prepareStatusBar()

        prepareEvents()
        prepareWebview()
    }

    /**
     * Only RESULT_OK is handled, and every request code goes to EasyImage, which resolves the
     * camera or gallery result into media files. The first file becomes a file: URI, so
     * /data/x/img.jpg is sent as "file:/data/x/img.jpg".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                else -> {
                    if (easyImage != null) {
                        easyImage!!.handleActivityResult(requestCode, resultCode, data, this, object : DefaultCallback() {

                            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                                // Lollipop and later answer the array callback from
                                // onShowFileChooser; older releases answer the single-Uri callback
                                // from openFileChooser.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    if (filePathCallback == null)
                                        return
                                    val results = arrayOf(Uri.parse("file:" + imageFiles[0].file.absolutePath))
                                    filePathCallback?.onReceiveValue(results)
                                    filePathCallback = null

                                } else {
                                    if (uploadmessageCallback == null)
                                        return
                                    uploadmessageCallback?.onReceiveValue(Uri.parse("file:" + imageFiles[0].file.absolutePath))
                                }

                            }
                        })
                    }

                }
            }
        }

    }

    /**
     * The back key is consumed on ACTION_DOWN and sent to backEvent, so the hardware key and the
     * toolbar button behave the same way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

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

    /**
     * Steps back in WebView history while there is history and no payment success page has been
     * seen; otherwise it closes the activity. The icon is refreshed afterwards so it matches the
     * new history state.
     */
    private fun backEvent() {

        if (findViewById<WebView>(R.id.webView).canGoBack() && !hasPaymentSuccessUrl) {
            findViewById<WebView>(R.id.webView).goBack()

        } else {
            finish()
        }

        prepareCloseButton()
    }

    /**
     * Action stored by requestCameraPermission or requestGalleryPermission while the system
     * permission dialog is open. Both request codes share this field, so the most recent request
     * decides what runs.
     */
    private var onRequestPermissionResultCallback: (() -> (Unit))? = null

    /**
     * The stored action runs only when exactly one result came back and it is granted. A denial or
     * a cancelled request, which gives empty arrays, shows a toast and finishes the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CAMERA_PERMISSION, REQUEST_GALLERY_PERMISSION -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    onRequestPermissionResultCallback?.invoke()

                } else {

                    Toast.makeText(applicationContext, "Kamera Erişimi için izin vermeniz Gerekli", Toast.LENGTH_LONG).show()
                    finish()
                }
                return
            }
            else -> {
                // Ignore all other requests.
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Uses the same condition as backEvent, so the icon shows a back arrow exactly when back would
     * navigate inside the page, and a close icon when back would finish.
     */
    fun prepareCloseButton() {

        if (findViewById<WebView>(R.id.webView).canGoBack() && !hasPaymentSuccessUrl) {

            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.back_button_black)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.backButtonImage))
        } else {
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.close_icon)
                .fitCenter()
                .into(findViewById<ImageView>(R.id.backButtonImage))
        }
    }

    fun prepareEvents() {
        findViewById<LinearLayout>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                backEvent()
            }
        })
    }

    /**
     * On Lollipop and later, lets the window draw the system bar background so it can paint the
     * status bar black.
     */
    fun prepareStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Configures the WebView settings, loads the URL from the extras, then installs the page
     * client and the chrome client. The URL load is queued before the clients are replaced, so the
     * custom callbacks below are the ones in place for that page.
     */
    fun prepareWebview() {
        mWebView = findViewById<WebView>(R.id.webView)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }

        CookieManager.getInstance().setAcceptCookie(true)
        // This plain client is replaced further down by the one that handles deep links and page
        // events.
        findViewById<WebView>(R.id.webView).setWebViewClient(WebViewClient())
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.allowFileAccess = true
        findViewById<WebView>(R.id.webView).settings.domStorageEnabled = true

        // Lollipop and later also allow mixed HTTP and HTTPS content. Hardware layers are used
        // from KitKat on, and software layers before it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null)

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        }
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            // This local reads the extras and hides the appendAppVersion field of the same name.
            // When it is true, addParam adds an appVersion query parameter to the URL before
            // loading.
            val appendAppVersion = bundle.getBoolean("appendAppVersion", false)
            var url: String? = bundle.getString("url")
            if (url != null) {
                if (appendAppVersion) url = addParam(url, "appVersion", "7.7.0")
                findViewById<WebView>(R.id.webView).loadUrl(url)
            }
        }

        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            // After each page load this sets the toolbar title to the page title, hides the
            // progress bar, runs the tracking and payment checks, and refreshes the close icon.
            // Before Lollipop, deep links are also checked here on the finished URL.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                findViewById<TextViewProximaNovaSemiBold>(R.id.titleTextView).setText(view.title)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

                shouldOverrideUrl(url)
                prepareCloseButton()

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    deepLinking(Uri.parse(url))

            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE

            }

            // Returning true for a deep link stops the WebView from loading that URL; any other
            // URL loads as usual.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                return deepLinking(Uri.parse(url))
            }

            // Overload used on Nougat and later; a null request or a null URL lets the load
            // continue.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null) return false

                return when (request.url) {
                    null -> false
                    else -> deepLinking(request.url)
                }
            }

        }

        // Shared by every file chooser entry point. Dismissing the sheet sends an empty array so
        // the page's pending input is answered, and any exception thrown by the callback is
        // ignored.
        val bottomSheetDialogInterface = object : ImagePickBottomSheetDialogFragment.BottomSheetDialogInterface {
            override fun onDismiss() {
                try {
                    filePathCallback?.onReceiveValue(arrayOf())
                } catch (e: Exception) {

                }
            }

            // Camera and gallery each open only after their permission is granted, either at once
            // or later through onRequestPermissionsResult.
            override fun onCapturePhoto() {

                requestCameraPermission {
                    easyImage?.openCameraForImage(this@WebViewActivity2)
                }

            }

            override fun onPickPhoto() {

                requestGalleryPermission {
                    easyImage?.openGallery(this@WebViewActivity2)
                }

            }
        }

        // The openFileChooser methods are declared without override. They match the names older
        // WebView builds look up for file inputs, while onShowFileChooser is the public override
        // used from Lollipop on.
        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {

            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                this@WebViewActivity2.uploadmessageCallback = uploadMsg
                ImagePickBottomSheetDialogFragment().run {

                    setBottomSheetDialogInterface(bottomSheetDialogInterface)
                    show(this@WebViewActivity2.supportFragmentManager, this.tag)
                }
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {

                this@WebViewActivity2.uploadmessageCallback = uploadMsg
                ImagePickBottomSheetDialogFragment().run {

                    setBottomSheetDialogInterface(bottomSheetDialogInterface)
                    show(this@WebViewActivity2.supportFragmentManager, this.tag)
                }


            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {

                this@WebViewActivity2.uploadmessageCallback = uploadMsg
                ImagePickBottomSheetDialogFragment().run {

                    setBottomSheetDialogInterface(bottomSheetDialogInterface)
                    this@WebViewActivity2.let { show(it.supportFragmentManager, this.tag) }
                }

            }

            // Returning true tells the WebView that the saved filePathCallback will be answered
            // later, either from onActivityResult or from onDismiss.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {

                this@WebViewActivity2.filePathCallback = filePathCallback
                ImagePickBottomSheetDialogFragment().run {

                    setBottomSheetDialogInterface(bottomSheetDialogInterface)
                    show(this@WebViewActivity2.supportFragmentManager, this.tag)
                    return true
                }
            }
        }
    }

    open fun reload() {
        findViewById<WebView>(R.id.webView).reload()
    }

    /**
     * Acts only on URLs whose DEEP_LINKING query parameter is exactly "TRUE". For those it returns
     * true even when type is neither catalog nor logout, so the URL never loads in the page.
     * Example: ?DEEP_LINKING=TRUE&type=catalog&catId=5 starts CatalogPage with preSelectedCat "5"
     * and no subcategory extra.
     */
    fun deepLinking(uri: Uri): Boolean {

        if (uri.getQueryParameter("DEEP_LINKING") == "TRUE") {

            if (uri.getQueryParameter("type") == "catalog") {

                val catIntent = Intent(this, CatalogPage::class.java)
                catIntent.apply {

                    val catId = uri.getQueryParameter("catId")
                    val subCatId = uri.getQueryParameter("subCatId")

                    catId?.let { putExtra("preSelectedCat", it) }
                    subCatId?.let { putExtra("preSelectedSubCat", it) }


                }
                startActivity(catIntent)
            }

            if (uri.getQueryParameter("type") == "logout") {

                // The dialog only asks for confirmation; the logout request is sent only when the
                // positive button is pressed.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.settings_logout_title))
                    .setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { dialog, which ->
                        val logoutRequest = LogoutRequest(EmptyModel(), object : LogoutRequest.Listener {
                            override fun requestFail(error: VolleyError?) {

                            }

                            // A successful response clears the stored token, username and user id,
                            // and resets the stored flags and the notification count. It then logs
                            // out of the Facebook login SDK and starts onboarding with
                            // CLEAR_TASK|NEW_TASK, which empties the back stack. A response with
                            // success false shows its error text instead.
                            override fun logoutRequestSuccess(response: ResponseModel<EmptyModel>?) {
                                response?.let {
                                    if (it.success) {
                                        PerstntSharedPref.setToken(null)
                                        PerstntSharedPref.setUsername(null)
                                        PerstntSharedPref.setUserId(null)

                                        PerstntSharedPref.setFavoriteBrandUpdateRequired(true)
                                        PerstntSharedPref.setUsernameRequired(true)
                                        PerstntSharedPref.setMessagesPolicyConfirmed(false)
                                        PerstntSharedPref.setNotificationCount(1)

                                        LoginManager.getInstance().logOut()

                                        var intento = Intent(this@WebViewActivity2, OnboardActivity2::class.java)
                                        intento.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                        startActivity(intento)

                                    } else {
                                        Toast.makeText(this@WebViewActivity2, it.error.text, Toast.LENGTH_LONG).show()

                                    }

                                }
                            }

                        })
                        // 15000 ms timeout with one retry and a backoff multiplier of 1.0, so the
                        // retry uses the same timeout.
                        logoutRequest.retryPolicy = DefaultRetryPolicy(15000, 1, 1.0f)
                        FenradexApplication.getInstance().requestQueue.add(logoutRequest)

                    })
                    .setNegativeButton(android.R.string.no, null).show()
            }

            return true
        } else {
            return false
        }
    }

    open fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    /**
     * Runs tracking for every finished URL and then checks for the payment success page. The elvis
     * operator binds tighter than >, so a null host counts as 0 and fails the check. The substring
     * must start after index 0 of the host, and "payment" and "success" must both appear after the
     * first character of the URL.
     */
    fun shouldOverrideUrl(url: String) {

        val uri = Uri.parse(url)
        createTrackingEvent(uri)

        if (uri.host?.indexOf("fenradex")?.let { it } ?: 0 > 0) {
            if (url.indexOf("payment") > 0 && url.indexOf("success") > 0) {
                hasPaymentSuccessUrl = true
            }
        }
    }

    fun createTrackingEvent() {
    }

    /**
     * Reads the createTrackingEvent query parameter, Base64-decodes it with java.util.Base64
     * (which needs API 26, hence the O check) and parses the result as JSON. Any decode or parse
     * error ends processing silently. TRANSACTION sends one purchase event per item, carrying
     * whichever of price, cat, subCat and brand are present, plus the numeric price.
     */
    private fun createTrackingEvent(uri: Uri) {

        val createTrackingEvent = uri.getQueryParameter("createTrackingEvent")
        createTrackingEvent?.let {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                val trackingJson = try {
                    val data = Base64.getDecoder().decode(createTrackingEvent)
                    val text = String(data)
                    JSONObject(text)
                } catch (e: Exception) {
                    return
                }

                if (trackingJson.has("eventType")) {

                    val eventType = trackingJson.getString("eventType")
                    if (eventType == "TRANSACTION") {
                        if (trackingJson.has("items")) {
                            val items = trackingJson.getJSONArray("items")
                            for (inde in 0 until items.length()) {
                                val item = items.getJSONObject(inde)

                                val eventType = Bundle()

                                if (item.has("price")) eventType.putString("price", item.getString("price"))
                                if (item.has("cat")) eventType.putString("cat", item.getString("cat"))
                                if (item.has("subCat")) eventType.putString("subCat", item.getString("subCat"))
                                if (item.has("brand")) eventType.putString("brand", item.getString("brand"))

                                TrackingEventManager.productPurchase(eventType, item.getDouble("price"))

                            }
                        }

                    }
                    // repeatLogRecord defaults to 1 and sets how many times the event fires. For
                    // example, {"eventType":"BOOST","repeatLogRecord":3} calls boostPurchase three
                    // times, and a value of 0 or less sends nothing.
                    if (eventType == "BOOST" || eventType == "CLOSET_PROMOTION") {

                        var repeatLogRecord = 1
                        if (trackingJson.has("repeatLogRecord")) repeatLogRecord = trackingJson.getInt("repeatLogRecord")

                        for (i in 0 until repeatLogRecord) {

                            if (eventType == "BOOST") {
                                TrackingEventManager.boostPurchase()
                            }
                            if (eventType == "CLOSET_PROMOTION") {
                                TrackingEventManager.closetPromotionPurchase()
                            }
                        }
                    }

                }


            }//version controlü


        }

    }

    private fun addParam(url: String, key: String, value: String): String {
        return url + (if (url.contains("?")) "&" else "?") + key + "=" + value
    }

    companion object {
        /**
         * Request codes that onRequestPermissionsResult uses to tell these prompts apart from any
         * others.
         */
        const val REQUEST_CAMERA_PERMISSION = 1
        const val REQUEST_GALLERY_PERMISSION = 2
    }

    /**
     * Runs the action at once if CAMERA is already granted. Otherwise it shows the system prompt
     * and stores the action for onRequestPermissionsResult to run on a grant.
     */
    fun requestCameraPermission(onRequestPermissionResultCallback: () -> (Unit)) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            this.onRequestPermissionResultCallback = onRequestPermissionResultCallback
        } else {
            onRequestPermissionResultCallback.invoke()
        }
    }

    /**
     * Gallery access is gated on WRITE_EXTERNAL_STORAGE, with the same run-now-or-store pattern as
     * the camera request.
     */
    fun requestGalleryPermission(onRequestPermissionResultCallback: () -> (Unit)) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_GALLERY_PERMISSION)
            this.onRequestPermissionResultCallback = onRequestPermissionResultCallback
        } else {
            onRequestPermissionResultCallback.invoke()
        }
    }
}
