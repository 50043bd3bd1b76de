/*
 * Gives the listing camera a callback-style capture: takePicture installs a new fragment listener
 * that wraps the caller's callback, then starts the base fragment's capture, and the result comes
 * back through that listener's imageTaken.
 */
package com.fenradex.controller.newProduct

import com.fenradex.others.ui.fragment.camera.FenradexCameraFragment

/**
 * The listing camera that NewProductCameraApi switches to for CAMERA2. It is the app's camera
 * fragment, with the taken picture handed over through TakeCaptureCallback.
 */
class FenradexCamera2Fragment : FenradexCameraFragment() {

    interface TakeCaptureCallback {
        fun captureCallback(bytes: ByteArray)
    }

    /**
     * Replaces the fragment listener, so only the latest callback gets the picture. A failed or
     * empty capture reaches no callback.
     */
    fun takePicture(callback: TakeCaptureCallback) {
        setListener(object : Listener {
            override fun imageTaken(data: ByteArray?) {
                if (data != null) {
                    callback.captureCallback(data)
                }
            }

            override fun onFail() {
            }
        })
        // Runs after setListener so the result goes to the listener just installed.
        takePicture()
    }
}
