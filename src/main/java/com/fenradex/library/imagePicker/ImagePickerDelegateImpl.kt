/*
 * Implements the image picker as a property delegate by registering four activity-result launchers
 * (permission, gallery, camera, crop) on the given caller and wiring them into one flow. A granted
 * permission opens a bottom-sheet menu, and the chosen item starts either the camera or the
 * gallery picker. The returned Uri goes to onImagePicked, which either launches ImageCropActivity
 * or decodes, resizes and compresses the image and hands the bytes to the listener. Because the
 * launchers are registered in property initializers, the delegate must be created while its caller
 * is being initialized, before it is started.
 */
package com.fenradex.library.imagePicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.fenradex.FenradexApplication
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.menuBottomSheet.FenradexMenuBottomSheet
import com.fenradex.library.menuBottomSheet.FenradexMenuItem
import com.fenradex.library.menuBottomSheet.FenradexMenuItems
import com.fenradex.util.extension.compressToByteArray
import com.fenradex.util.extension.resize
import com.fenradex.util.extension.toBitmap
import java.io.File
import kotlin.reflect.KProperty

internal class ImagePickerDelegateImpl(
    caller: ActivityResultCaller,
    lazyActivity: () -> Activity,
    private val callback: ImagePicker.ImagePickerListener,
    private val options: ImagePicker.Options
) : ImagePickerDelegate {

    /**
     * Camera output file, set together with targetUri just before the camera launches and cleared
     * when the capture is cancelled.
     */
    private var targetFile: File? = null

    /**
     * Resolved on first use, so a Fragment caller is not asked for its activity before it is
     * attached.
     */
    override val activity: Activity by lazy(lazyActivity)

    override val requestPermissionLauncher =
        caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                openChooserDialog()
            } else {
                Toast.makeText(
                    activity,
                    "Kamera izni verilmediği için resim seçilemiyor",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    override val pickImageFromGalleryLauncher =
        caller.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { selectedUri ->
            if (selectedUri != null) {
                try {
                    // Keeps read access to the gallery Uri beyond this process; if the Uri offers
                    // no persistable grant the call throws, the exception is logged, and the image
                    // is still used.
                    activity.contentResolver.takePersistableUriPermission(
                        selectedUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    FenradexLogger.capture(e)
                }
                onImagePicked(selectedUri)
            }
        }

    /**
     * Uri.EMPTY means no capture is pending; otherwise the camera writes its output to this
     * FileProvider Uri.
     */
    private var targetUri: Uri = Uri.EMPTY

    override val takePictureLauncher =
        caller.registerForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
            if (isSaved) {
                // Both fields are set only by the TakePicture menu action, so an empty value here
                // means the state was lost between launch and result, for example when the
                // delegate was recreated while the camera was open.
                if (targetUri == Uri.EMPTY || targetFile == null) {
                    IllegalArgumentException("targetUri and targetFile must not be null").let {
                        FenradexLogger.capture(it)
                    }
                    callback.onImagePickerError("Çekilen resim elde edilemedi. Lütfen tekrar deneyin.")
                    return@registerForActivityResult
                }
                onImagePicked(targetUri)
            } else {
                // A cancelled or failed capture drops the pending target so that a later result
                // cannot reuse it.
                targetFile = null
                targetUri = Uri.EMPTY
            }
        }

    override val cropLauncher =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Expects the crop activity to return the cropped image Uri as the result intent's
                // data whenever it reports RESULT_OK; any other result code is ignored.
                val croppedImageUrl = result.data!!.data!!
                onImageCropped(croppedImageUrl)
            }
        }

    private fun onImageCropped(imageUri: Uri) {
        val contentResolver = activity.contentResolver
        val bitmap = imageUri.toBitmap(contentResolver, 1024)
        if (bitmap == null) {
            callback.onImagePickerError("Resim ayrıştırılırken bir hata oluştu. Lütfen farklı bir resim seçmeyi deneyin.")
            return
        }
        val result = bitmap.resize(1024).compressToByteArray()
        callback.onImagePickerResult(result)
    }

    private fun onImagePicked(imageUri: Uri) {
        // With cropping on, the Uri is passed to ImageCropActivity under the imageToCrop extra and
        // the bytes come later from onImageCropped; otherwise the same decode, resize and compress
        // steps run here at once.
        if (options.withCrop) {
            val intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra("imageToCrop", imageUri)
            cropLauncher.launch(intent)
        } else {
            val contentResolver = activity.contentResolver
            val bitmap = imageUri.toBitmap(contentResolver, 1024)
            if (bitmap == null) {
                callback.onImagePickerError("Resim ayrıştırılırken bir hata oluştu. Lütfen farklı bir resim seçmeyi deneyin.")
                return
            }
            val result = bitmap.resize(1024).compressToByteArray()
            callback.onImagePickerResult(result)
        }

    }

    override fun openChooserDialog() {
        // Only a FragmentActivity can host the bottom sheet, so for any other activity the call
        // does nothing.
        val activity = activity as? FragmentActivity
        if (activity != null) {
            val fm = activity.supportFragmentManager
            // Registering again replaces the listener for this key, so repeated calls keep a
            // single handler; the key must match the one passed to the menu sheet below.
            fm.setFragmentResultListener(
                "onImagePickerMenuItemClick",
                activity
            ) { _, result ->
                val selectedItem = result.getParcelable<Parcelable>("item")!! as FenradexMenuItem
                when (selectedItem) {
                    is FenradexMenuItems.TakePicture -> {
                        // If no output file can be created, the camera is not launched.
                        FenradexApplication.getInstance().getOutputMediaFile()?.let { file ->
                            targetFile = file
                            targetUri = FileProvider.getUriForFile(
                                activity,
                                "com.fenradex.file_provider",
                                file
                            )
                            takePictureLauncher.launch(targetUri)
                        }
                    }

                    is FenradexMenuItems.PickImageFromGallery -> {
                        val request =
                            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        pickImageFromGalleryLauncher.launch(request)
                    }

                    else -> {}
                }
            }

            // Skips showing the menu when a sheet with this tag is already on screen, for example
            // after a double tap.
            if (fm.findFragmentByTag("menu_dialog") == null) {
                try {
                    val items = listOf(
                        FenradexMenuItems.TakePicture,
                        FenradexMenuItems.PickImageFromGallery,
                    )
                    FenradexMenuBottomSheet.newInstance("onImagePickerMenuItemClick", items).show(
                        fm,
                        "menu_dialog"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val imagePicker = ImagePickerImpl(this)

    /**
     * Returns the same ImagePickerImpl on every access, which lets callers write val picker by
     * imagePicker(...).
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): ImagePicker {
        return imagePicker
    }
}
