/*
 * Shows the user's recycling certificate from the profile endpoint and lets them share it as an
 * image. onCreate inflates the binding and calls initialize, which sizes the card, wires the
 * buttons and then requests the certificate. The parsed model then decides between the filled card
 * and an empty page. Sharing renders the certificate view to a bitmap, writes it as a cached JPEG
 * and offers its FileProvider URI through a chooser.
 */
package com.fenradex.controller.certificate

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityFenradexCertificateBinding
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.Request
import com.fenradex.model.recyclerCertificate.ProfileCertificateResponseModel
import com.fenradex.model.recyclerCertificate.ProfileCertificateResponseParser
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONObject

class FenradexCertificateActivity : BaseActivity() {

    private lateinit var binding: ActivityFenradexCertificateBinding

    /**
     * Returns the view's drawing cache as the bitmap, so the shared image is whatever the
     * certificate view currently shows.
     */
    private fun convertBitmap(view: View): Bitmap {
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Writes the bitmap to one fixed cache file, overwriting any earlier share, and returns a
     * content URI for it. An IOException is logged and returns null, so the share click then does
     * nothing.
     */
    private fun getImageUri(bitmap: Bitmap): Uri? {
        try {
            val cachePath = File(cacheDir, "images")
            cachePath.mkdirs()
            val path = cachePath.path + "/certificate.jpeg"
            val stream = SentryFileOutputStream.Factory.create(FileOutputStream(path), path)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.close()
        } catch (exception: IOException) {
            FenradexLogger.instance.capture(exception)
            return null
        }

        // The authority must match the app's declared FileProvider, and the images folder must be
        // covered by its paths, or getUriForFile throws.
        val cachePath = File(cacheDir, "images")
        return FileProvider.getUriForFile(this, "com.fenradex.file_provider", File(
            cachePath,
            "certificate.jpeg"
        ))
    }

    /**
     * Shows the progress bar while fetching. On failure it shows the message in a toast and closes
     * the activity; on success it passes the parsed model to b.
     */
    private fun makeRequest(b:(ProfileCertificateResponseModel) -> Unit) {
        binding.progressBar.visibility = View.VISIBLE

        Request("https://api.shop.example/V1.1/profile/recycle-certificate")
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                binding.progressBar.visibility = View.GONE
                Toast.makeText(this@FenradexCertificateActivity,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()

                finish()
            }

            override fun onSuccess(response: JSONObject?) {
                binding.progressBar.visibility = View.GONE

                // A null body only hides the progress bar and leaves neither the card nor the
                // empty page visible.
                if(response != null) {
                    b(ProfileCertificateResponseParser().initialize(response))
                }
            }
        })
    }

    private fun prepareUI() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val density = displayMetrics.density
        // Card height in dp, derived from the screen width minus 24dp
        val height = (displayMetrics.widthPixels / density - 24) / 0.8f
        val updatedLp = binding.certificateCardView.layoutParams
        // Example: a screen 1080px wide at density 2.5 is 432dp wide. Minus 24 gives 408, and
        // divided by 0.8 that is 510dp, so the card is 1275px tall.
        updatedLp.height = (height * density).toInt()
        binding.certificateCardView.layoutParams = updatedLp
    }

    private fun prepareEvents() {
        binding.shareButton.setOnClickListener {
            val bitmap = convertBitmap(binding.certificateView)
            val uri = getImageUri(bitmap)
            if (uri != null) {
                shareUri(uri)
            }
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareEmptyPage() {
        binding.view.setBackgroundColor(Color.WHITE)
        binding.emptyView.visibility = View.VISIBLE
    }

    private fun prepareCertificateView(model: ProfileCertificateResponseModel) {
        binding.view.setBackgroundColor(Color.parseColor("#F5F5F5"))
        binding.certificateCardView.visibility = View.VISIBLE
        binding.actionArea.visibility = View.VISIBLE
        binding.userNameTextView.text = model.certificateName
        // A missing footprint value is shown as 0, not as null.
        binding.waterLabel.text = "${model.waterFootprint ?: 0} TON"
        binding.energyLabel.text = "${model.megajouleFootprint ?: 0} MJ"
        binding.carbonLabel.text = "${model.carbonFootprint ?: 0} KG"
    }

    private fun shareUri(contentUri: Uri) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.setDataAndType(contentUri, contentResolver.getType(contentUri))
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        shareIntent.type = "image/jpeg"
        startActivity(Intent.createChooser(shareIntent, "Paylaş"))
    }

    /**
     * Sizes the card and wires the buttons before the request starts, and picks the view once the
     * model arrives.
     */
    fun initialize() {
        prepareUI()
        prepareEvents()
        makeRequest {
            // Because the flag is compared with false, a null flag also leads to the empty page,
            // the same as true.
            if(it.shouldShowEmptyPage == false) {
                prepareCertificateView(it)
            } else {
                prepareEmptyPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFenradexCertificateBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initialize()
    }
}
