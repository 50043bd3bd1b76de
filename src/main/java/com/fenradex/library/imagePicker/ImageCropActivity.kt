/*
 * Full-screen activity that shows the image from its intent in an ImageCropper and returns the
 * chosen region to the caller. onCreate inflates the binding before initialize wires the cropper
 * and the two buttons. Cancel returns RESULT_CANCELED. Save writes a JPEG to the application's
 * output media file and returns RESULT_OK with that file's FileProvider content Uri as the intent
 * data. A decode failure shows an alert that finishes the activity without setting a result.
 */
package com.fenradex.library.imagePicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.UnderlineSpan
import androidx.core.content.FileProvider
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.databinding.ActivityImageCropBinding
import com.fenradex.library.argumentDelegate.intentArgument
import com.fenradex.library.components.alert.FenradexAlert

class ImageCropActivity: BaseActivity(){

    private lateinit var binding:ActivityImageCropBinding
    /**
     * Read from the intent extra "imageToCrop"; the caller must supply it.
     */
    private val uri: Uri by intentArgument("imageToCrop")

    /**
     * Called only after binding is assigned in onCreate, because every prepare step reads views
     * from it.
     */
    private fun initialize(){
        prepareImageCropper()
        prepareCancelButton()
        prepareSaveButton()
    }


    //region cancel button
    private fun prepareCancelButton(){

        binding.cancelBtn.text = buildSpannedString {
            inSpans(UnderlineSpan()) {
                append("Vazge\u00e7")
            }
        }

        binding.cancelBtn.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
    //endregion


    //region image cropper
    private fun prepareImageCropper(){

        // The callback runs only when decoding fails; finish() without setResult leaves the
        // default RESULT_CANCELED.
        binding.imageCropper.setImageUri(uri){exc->

            FenradexAlert.Builder(this)
                .setMessage(exc.message)
                .setAcceptButton("Tamam") {
                    finish()
                }
                .show()
        }
    }
    //endregion


    //region save button
    private fun prepareSaveButton(){

        binding.saveBtn.setOnClickListener{

            // If the application provides no output file, the click does nothing and the activity
            // stays open.
            FenradexApplication.getInstance().outputMediaFile?.let {fileUri ->

                val fileProvider = FileProvider.getUriForFile(
                    this,
                    "com.fenradex.file_provider",
                    fileUri
                )

                val result = binding.imageCropper.saveCroppedImageAsUri(fileProvider)
                // On a failed save the activity stays open so the user can try again or cancel.
                if (result){
                    val resultIntent = Intent().apply {
                        data = fileProvider
                    }
                    setResult(Activity.RESULT_OK,resultIntent)
                    finish()
                }
            }
        }
    }
    //endregion


    // region override functions
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityImageCropBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }
    // endregion
}
