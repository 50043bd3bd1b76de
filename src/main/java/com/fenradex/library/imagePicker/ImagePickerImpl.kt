package com.fenradex.library.imagePicker

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class ImagePickerImpl(private val delegate: ImagePickerDelegate) : ImagePicker {
    override fun pickImage() {
        val activity = delegate.activity
        val cameraPermissionStatus = ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )

        // Camera permission is required before the chooser opens, even for the gallery option.
        if (cameraPermissionStatus == PackageManager.PERMISSION_GRANTED) {
            delegate.openChooserDialog()
        } else {
            val isShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CAMERA
                )
            // Requests the permission, first showing a short rationale when one is due.
            // If the user has permanently denied it, the request returns denied at once and the
            // launcher shows its toast.
            if (isShowRequestPermissionRationale) {
                Toast.makeText(
                    activity,
                    "Resim seçmek için kamera izni gerekiyor",
                    Toast.LENGTH_SHORT
                ).show()
                delegate.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                delegate.requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
