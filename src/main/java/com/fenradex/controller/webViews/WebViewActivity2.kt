/*
 * Hosts a WebView screen that loads the URL given in the launching intent, and can add an
 * appVersion query parameter to it first. It watches page loads to switch the header button
 * between a back arrow and a close icon. Each navigation is offered first to the overridable
 * shouldOverrideUrlLoading hook and then to deepLinking, which catches URLs flagged
 * DEEP_LINKING=TRUE to open a catalog screen or confirm a logout. A page's file input opens an
 * image-pick sheet: the chosen source asks for a permission, runs EasyImage, and the picked file
 * returns through onActivityResult to the stored filePathCallback.
 */
package com.fenradex.controller.webViews

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.databinding.ActivityWebView2Binding
import com.fenradex.library.navigation.GlobalNavigator
import com.fenradex.library.navigation.NavigatorRoutes
import com.fenradex.library.network.AuthManager
import com.fenradex.library.network.Request
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.ui.webview.ImagePickBottomSheetDialogFragment

import java.util.Base64

import kotlin.text.Charsets

import org.json.JSONObject

import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

open class WebViewActivity2: BaseActivity() {
    /**
     * Assigned first in onCreate; every other method reaches the views through it, so none of them
     * may run before onCreate has inflated the layout.
     */
    private lateinit var binding: ActivityWebView2Binding

    /**
     * Points at the same WebView as binding.webView once prepareWebview has run, and stays null
     * until then.
     */
    open var mWebView: WebView? = null
    /**
     * Built in onCreate with multiple selection allowed; the picker listener starts it and
     * onActivityResult hands results back to it.
     */
    var easyImage: EasyImage? = null

    /**
     * Pending answer for the page's file input. onShowFileChooser sets it, a pick answers it with
     * one file Uri and clears it, and dismissing the sheet answers it with an empty array.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by the openFileChooser variants, which take a single-Uri callback instead of the array
     * callback used by onShowFileChooser.
     */
    private var uploadmessageCallback: ValueCallback<Uri>? = null

    /**
     * prepareWebview reads the extra of the same name into a local variable, so this property does
     * not affect the loaded URL.
     */
    var appendAppVersion = false

    /**
     * Once set by shouldOverrideUrl, nothing in this class resets it; from then on backEvent
     * finishes the activity and prepareCloseButton shows the close icon.
     */
    private var hasPaymentSuccessUrl = false

    open fun reload(){
        binding.webView.reload()
    }

    /**
     * Holds the action deferred until a permission request returns; only one is kept, so a newer
     * request replaces an older one.
     */
    private var onRequestPermissionResultCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before prepareEvents and prepareWebview run, because both read
        // views through it.
        binding = ActivityWebView2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        easyImage = EasyImage.Builder(this).allowMultiple(true).build()
        prepareEvents()
        prepareWebview()
    }

    fun prepareWebview(){
        mWebView = binding.webView
        CookieManager.getInstance().setAcceptCookie(true)
        // This default client is replaced further down by the custom one, which is the client that
        // handles all loads.
        binding.webView.webViewClient = WebViewClient()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        val extras = intent.extras
        if (extras != null) {
            val appendAppVersion = extras.getBoolean("appendAppVersion", false)
            var url = extras.getString("url")
            if (url != null) {
                if (appendAppVersion) {
                    url = addParam(url, "appVersion", "9.9.1")
                }
                binding.webView.loadUrl(url)
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for every finished page: it shows the page title, hides the spinner, checks the
            // URL for tracking and payment markers, and then refreshes the button icon because
            // canGoBack may have changed.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.titleTextView.text = view.title
                binding.progressBar.visibility = View.GONE
                shouldOverrideUrl(url)
                prepareCloseButton()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failure of the main document switches on the network-error layout; failed
                // images or scripts inside a page are ignored.
                if(request != null && request.isForMainFrame){
                    binding.setHasNetworkError(true)
                }
            }

            // Legacy string overload; it consults only deepLinking and skips the subclass hook.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return deepLinking(Uri.parse(url))
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return if (request != null && request.url != null) {
                    // The subclass hook gets the first chance; if it returns true, the ||
                    // short-circuits and deepLinking is not evaluated.
                    this@WebViewActivity2.shouldOverrideUrlLoading(view, request) || deepLinking(request.url)
                } else false
            }
        }

        // One listener shared by every chooser entry point, so all of them lead to the same
        // permission and EasyImage flow.
        val imagePickListener = object: ImagePickBottomSheetDialogFragment.BottomSheetDialogInterface{
            override fun onPickPhoto() {
                // If the permission still has to be asked for, this lambda is stored and runs
                // later from onRequestPermissionsResult.
                requestGalleryPermission {
                    easyImage?.openGallery(this@WebViewActivity2)
                }
            }

            override fun onCapturePhoto() {
                requestCameraPermission {
                    easyImage?.openCameraForImage(this@WebViewActivity2)
                }
            }

            override fun onDismiss() {
                // The empty array releases the page's pending file input; any exception thrown by
                // the callback is ignored. After a pick the field is null, so nothing is sent
                // here.
                try { filePathCallback?.onReceiveValue(arrayOf()) } catch (e: Exception){}
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Returning true tells the WebView that the app will answer this callback itself.
                this@WebViewActivity2.filePathCallback = filePathCallback

                val fragment = ImagePickBottomSheetDialogFragment()
                fragment.setBottomSheetDialogInterface(imagePickListener)
                val fragmentManager = supportFragmentManager
                // The tag lookup stops a second sheet from opening while one is showing, but the
                // callback stored above still replaces the earlier one.
                val dialog = fragmentManager.findFragmentByTag("dialog_fragment")
                if (dialog == null) {
                    try {
                        fragment.show(supportFragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true
            }

            // Stores the single-Uri callback and opens the same sheet; onActivityResult only
            // answers filePathCallback, so picks made through this path are not delivered.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                uploadmessageCallback = uploadMsg
                val fragment = ImagePickBottomSheetDialogFragment()
                fragment.setBottomSheetDialogInterface(imagePickListener)
                val fragmentManager = supportFragmentManager
                val dialog = fragmentManager.findFragmentByTag("dialog_fragment")
                if (dialog == null) {
                    try {
                        fragment.show(supportFragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                uploadmessageCallback = uploadMsg
                val fragment = ImagePickBottomSheetDialogFragment()
                fragment.setBottomSheetDialogInterface(imagePickListener)
                val fragmentManager = supportFragmentManager
                val dialog = fragmentManager.findFragmentByTag("dialog_fragment")
                if (dialog == null) {
                    try {
                        fragment.show(supportFragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                uploadmessageCallback = uploadMsg
                val fragment = ImagePickBottomSheetDialogFragment()
                fragment.setBottomSheetDialogInterface(imagePickListener)
                val fragmentManager = supportFragmentManager
                val dialog = fragmentManager.findFragmentByTag("dialog_fragment")
                if (dialog == null) {
                    try {
                        fragment.show(supportFragmentManager, "dialog_fragment")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Called from onPageFinished with the URL of each finished page.
     */
    fun shouldOverrideUrl(url: String){
        val uri = Uri.parse(url)

        createTrackingEvent(uri)

        val host = uri.host
        if ((host?.indexOf("examplestore") ?: 0) > 0 && url.indexOf("payment") > 0 && url.indexOf("success") > 0) {
            hasPaymentSuccessUrl = true
        }
    }

    /**
     * Steps back through the web history unless a payment success was seen, otherwise closes the
     * screen; afterwards the icon is refreshed to match the new history.
     */
    private fun backEvent(){
        if (binding.webView.canGoBack() && !hasPaymentSuccessUrl) binding.webView.goBack()
        else finish()

        prepareCloseButton();
    }

    fun prepareCloseButton(){
        // Uses the same condition as backEvent, so the icon always shows what the next press will
        // do.
        if (binding.webView.canGoBack() && !hasPaymentSuccessUrl){
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.back_button_black)
                .fitCenter()
                .into(binding.backButtonImage)
        }
        else{
            Glide.with(FenradexApplication.getInstance())
                .load(R.drawable.close_icon)
                .fitCenter()
                .into(binding.backButtonImage)
        }
    }

    fun prepareEvents(){
        binding.backButton.setOnClickListener {
            backEvent()
        }

        // The finish button on the network-error layout closes the screen instead of retrying.
        binding.networkErrorInclude.finishBtn.setOnClickListener {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down of Back is consumed; every other key goes to the default handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                backEvent()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        const val REQUEST_CAMERA_PERMISSION = 1
        const val REQUEST_GALLERY_PERMISSION = 2
    }

    /**
     * If the camera permission is already granted, the action runs at once; otherwise the system
     * dialog is shown and the action waits in the shared field.
     */
    private fun requestCameraPermission(onRequestPermissionResultCallback: () -> Unit){
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ){
            onRequestPermissionResultCallback.invoke()
        }
        else{
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA_PERMISSION)
            this.onRequestPermissionResultCallback = onRequestPermissionResultCallback
        }
    }

    private fun requestGalleryPermission(onRequestPermissionResultCallback: () -> Unit){
        // On API 33 and above READ_MEDIA_IMAGES is requested, and below it WRITE_EXTERNAL_STORAGE.
        val permission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE

        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ){
            onRequestPermissionResultCallback.invoke()
        }
        else{
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission), REQUEST_GALLERY_PERMISSION)
            this.onRequestPermissionResultCallback = onRequestPermissionResultCallback
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only successful results are passed to EasyImage; on a cancel filePathCallback stays set
        // until the sheet's dismiss answers it.
        if (resultCode == Activity.RESULT_OK) {
            // EasyImage Results
            easyImage?.handleActivityResult(requestCode, resultCode, intent, this, object : DefaultCallback() {
                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource
                ) {
                    // Nothing to answer here, for example when the chooser was opened through
                    // openFileChooser.
                    if (this@WebViewActivity2.filePathCallback == null) {
                        return
                    }
                    // Only the first picked file is returned, even though multiple selection is
                    // allowed. An absolute path /x/img.jpg becomes the Uri file:/x/img.jpg.
                    val results: Array<Uri> = arrayOf(Uri.parse("file:" + imageFiles[0].file.absolutePath))
                    filePathCallback?.onReceiveValue(results)
                    // Cleared so that the sheet's later dismiss does not answer the page a second
                    // time.
                    filePathCallback = null
                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray) {
        if (requestCode == REQUEST_CAMERA_PERMISSION || requestCode == REQUEST_GALLERY_PERMISSION) {
            // Exactly one permission is requested each time, so the result array must hold one
            // entry and it must be granted.
            if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onRequestPermissionResultCallback?.invoke()
            } else {
                // A denied camera or gallery permission shows a long toast and closes the whole
                // screen.
                Toast.makeText(applicationContext, "Kamera erişimi için ayarlardan izin vermelisin", Toast.LENGTH_LONG).show()
                finish()
            }
        }
        else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Returns true for any hierarchical URL flagged DEEP_LINKING=TRUE, even with an unknown type,
     * so the WebView does not load that URL.
     */
    fun deepLinking(uri: Uri): Boolean {
        // Android's Uri throws on getQueryParameter for opaque URIs such as mailto:, so they are
        // turned away before any query is read.
        if (uri.isOpaque) return false

        if (uri.getQueryParameter("DEEP_LINKING") != "TRUE") return false

        val type: String? = uri.getQueryParameter("type")
        if (type == "catalog"){
            val intent = Intent(this, ExploreRemakeProductActivity::class.java)
            val preSelectedCatID = uri.getQueryParameter("catId")
            val preSelectedSubCatID = uri.getQueryParameter("subCatId")
            // catId goes through Integer.parseInt, so a non-numeric value throws
            // NumberFormatException. subCatId only decides whether the extra is attached, so when
            // it comes alone the extra holds null.
            val preSelectedFilters: ExploreRemakeSearchSelectedFilters? = if (preSelectedCatID != null)  ExploreRemakeSearchSelectedFilters.selectedCat(Integer.parseInt(preSelectedCatID)) else null
            if (preSelectedCatID != null || preSelectedSubCatID != null) intent.putExtra("preSelectedFilters", preSelectedFilters)
            startActivity(intent)
        }
        if (type == "logout"){
            // Logout needs confirmation first; after the user agrees, the request is bound to this
            // activity's lifecycle, a failure shows its error message, and success clears the
            // session.
            val activity = this
            AlertDialog.Builder(this)
                .setTitle(activity.getString(R.string.settings_logout_title))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    Request("https://api.examplestore.example/V1.1/member/logout")
                        .withLifecycle(activity)
                        .execute(object: Request.ResponseListener{
                            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                                Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
                            }
                            override fun onSuccess(response: JSONObject) {
                                activity.onLogoutSuccess()
                            }
                        })
                }
                .setNegativeButton(android.R.string.no, null).show()
        }
        return true
    }

    /**
     * Subclass hook for the API 24+ overload; returning true cancels the load and skips
     * deepLinking.
     */
    open fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean{
        return false
    }

    fun createTrackingEvent() {}

    /**
     * Reads an optional createTrackingEvent query value from each finished page's URL and parses
     * it as a tracking event.
     */
    private fun createTrackingEvent(url: Uri) {
        if (url.isOpaque) return

        val eventRaw = url.getQueryParameter("createTrackingEvent") ?: return
        // java.util.Base64 exists only from API 26, so older devices skip tracking entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // The event is passed as Base64-encoded JSON
        val json = try {
            // Malformed Base64, a non-JSON payload or any other parse error makes the method
            // return silently. Example payload:
            // {"eventType":"TRANSACTION","items":[{"price":"10","cat":"3"}]}.
            val decodedBytes = Base64.getDecoder().decode(eventRaw)
            val decodedStr = String(decodedBytes, Charsets.UTF_8)

            JSONObject(decodedStr)
        } catch (e: Exception) {
            return
        }

        if (!json.has("eventType")) return

        when(val event = json.getString("eventType")){
            "TRANSACTION" -> {
                if (json.has("items")){
                    val jsonArr = json.getJSONArray("items")
                    for (i in 0 .. jsonArr.length()-1){
                        // Each item gets its own Bundle holding the price, cat, subCat and brand
                        // values that are present, stored as strings.
                        val item = jsonArr.getJSONObject(i)
                        val params = Bundle()

                        if (item.has("price")) params.putString("price", item.getString("price"))

                        if (item.has("cat")) params.putString("cat", item.getString("cat"))
                        if (item.has("subCat")) params.putString("subCat", item.getString("subCat"))
                        if (item.has("brand")) params.putString("brand", item.getString("brand"))
                    }
                }
            }
            "BOOST", "CLOSET_PROMOTION" -> {
                // repeatLogRecord sets how many times the loop runs and defaults to 1; a value of
                // 0 or less skips the loop.
                val numOfRepeats = if (json.has("repeatLogRecord")) json.getInt("repeatLogRecord") else 1
                for (i in 0 until numOfRepeats){
                    if (event == "BOOST"){

                    }
                    else if (event == "CLOSET_PROMOTION"){

                    }
                }
            }
        }
    }

    private fun onLogoutSuccess(){
        // The stored auth state is cleared before navigating to onboarding.
        AuthManager.onLogout()
        GlobalNavigator.navigate(NavigatorRoutes.Onboard)
    }

    /**
     * Adds key=value with "?" if the URL has no query yet and "&" otherwise; neither key nor value
     * is URL-encoded.
     */
    private fun addParam(url: String, key: String, value: String): String {
        var newURL = url
        newURL += if (url.contains("?")) {
            "&"
        } else {
            "?"
        }
        return "$newURL$key=$value"
    }
}
