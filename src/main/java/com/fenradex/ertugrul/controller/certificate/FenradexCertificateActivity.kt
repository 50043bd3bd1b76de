/*
 * Shows a certificate screen: it requests certificate data from the profile-certificate endpoint,
 * then either fills a card with a name and water, energy and carbon figures or shows an
 * empty-state image. onCreate sets the layout first, then initialize sizes the card, wires the
 * buttons and starts the request, whose callback fills the views. Sharing draws the
 * certificateView layout into a bitmap, writes it as a JPEG under the cache directory, turns that
 * file into a content URI through FileProvider and offers it in a chooser. A failed request that
 * carries an error message shows a toast and closes the screen.
 */
package com.fenradex.ertugrul.controller.certificate

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.fontView.TextViewBezarMedium
import com.fenradex.ertugrul.library.fontView.TextViewGothamNarrowBlack
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.RecyclerCertificate.ProfileCertificateResponseModel
import com.fenradex.ertugrul.model.RecyclerCertificate.ProfileCertificateResponseParser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONObject

class FenradexCertificateActivity: AppCompatActivity() {

        /**
         * Views are sized and buttons wired before the request starts, so the card already has its
         * final height when the callback makes it visible.
         */
        fun initialize(){
            prepareToolbar()
            prepareUI()
            prepareEvents()

            makeRequest { profileCertificateResponseModel ->
                if(profileCertificateResponseModel.shouldShowEmptyPage == false){
                    prepareCertificateView(profileCertificateResponseModel)
                }else{
                    prepareEmptyPage()
                }

            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_fenradex_certificate)

            initialize()
        }

        fun prepareToolbar(){

            // statusBarColor exists only from Lollipop on, so older devices keep their default
            // status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.BLACK
            }

        }

        private fun prepareUI(){
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The card height is the screen width in dp, minus 24, divided by 0.8, converted back
            // to pixels. For example, 1080 px at density 3 is 360 dp, (360 - 24) / 0.8 = 420 dp,
            // and the height is 420 * 3 = 1260 px.
            val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density
            val width = (screenWidthDp - 24) / 0.8f

            val cardView = findViewById<CardView>(R.id.certificateCardView)
            val layoutParams = cardView.layoutParams
            layoutParams.height = (width * displayMetrics.density).toInt()
            cardView.layoutParams = layoutParams
        }

        private fun prepareEvents(){

            // Rendering, saving and sharing all run on the click. If saving fails, getImageUri
            // returns null and the click does nothing visible.
            findViewById<CardView>(R.id.shareButton).setOnClickListener {
                val layout = findViewById<RelativeLayout>(R.id.certificateView)
                val bitmap = convertBitmap(layout)
                val uri = getImageUri(bitmap)
                if(uri != null){
                    shareUri(uri)
                }
            }

            findViewById<RelativeLayout>(R.id.closeButton).setOnClickListener {
                finish()
            }

        }

        private fun shareUri(contentUri: Uri){
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND;
            // Without this flag the app picked in the chooser could not read the content URI,
            // which belongs to this app's FileProvider.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.type = "image/jpeg"
            startActivity(Intent.createChooser(shareIntent, "Paylaş"));
        }

        private fun getImageUri(bitmap: Bitmap): Uri? {
            try {
                // The URI at 114 points to the same images/certificate.jpeg file written at 111.
                // Both paths must stay in step.
                val cachePath = File(cacheDir, "images")
                cachePath.mkdirs() // don't forget to make the directory

                val stream = FileOutputStream("${cachePath.path}/certificate.jpeg") // overwrites this image every time
                // Quality 90 on a 0 to 100 scale trades a little image detail for a smaller file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                stream.close()
                return FileProvider.getUriForFile(
                    this,
                    "com.fenradex.file_provider",
                    File(File(cacheDir, "images"), "certificate.jpeg")
                )
            } catch (e: IOException) {
                // An IOException from creating, writing or closing the file is only logged, and
                // null tells the caller to skip sharing.
                e.printStackTrace()
                return null
            }
        }


        private fun convertBitmap(view: View): Bitmap{
            // The drawing cache holds the view as it is drawn now, so the capture matches what is
            // on screen.
            view.buildDrawingCache()
            return view.drawingCache
        }


        private fun makeRequest(b: (ProfileCertificateResponseModel) -> Unit){
            // The spinner is hidden again in both onFail and onSuccess.
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE

            Request(this, Endpoints().PROFILE_CERTIFICATE).execute(object: Request.ResponseListener {
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean?) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
                    // With a null message the spinner is hidden, but the screen stays open with
                    // neither the certificate nor the empty page shown.
                    if(errorMessage != null){
                        Toast.makeText(this@FenradexCertificateActivity, errorMessage, Toast.LENGTH_LONG).show();
                        finish()
                    }
                }

                override fun onSuccess(response: JSONObject?) {
                    findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE

                    // A null response calls no callback, so the screen is left blank.
                    if(response != null){
                        val profileCertificateResponseModel = ProfileCertificateResponseParser().initialize(response)
                        b(profileCertificateResponseModel)
                    }
                }

            })
        }

        @SuppressLint("SetTextI18n")
        private fun prepareCertificateView(profileCertificateResponseModel: ProfileCertificateResponseModel){
            findViewById<LinearLayout>(R.id.view).setBackgroundColor(Color.parseColor("#F5F5F5"))
            findViewById<CardView>(R.id.certificateCardView).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.actionArea).visibility = View.VISIBLE

            findViewById<TextViewBezarMedium>(R.id.userNameTextView).text = profileCertificateResponseModel.certificateName
            // A null footprint is shown as 0 rather than "null".
            findViewById<TextViewGothamNarrowBlack>(R.id.waterLabel).text = "${profileCertificateResponseModel.waterFootprint ?: 0} TON"
            findViewById<TextViewGothamNarrowBlack>(R.id.energyLabel).text = "${profileCertificateResponseModel.megajouleFootprint ?: 0} MJ"
            findViewById<TextViewGothamNarrowBlack>(R.id.carbonLabel).text = "${profileCertificateResponseModel.carbonFootprint ?: 0} KG"
        }

        private fun prepareEmptyPage(){
            // Only the empty image is made visible. The certificate card and the action area keep
            // the visibility set in the layout.
            findViewById<LinearLayout>(R.id.view).setBackgroundColor(Color.WHITE)
            findViewById<ImageView>(R.id.emptyView).visibility = View.VISIBLE
        }


}
