/*
 * Puts one interface in front of a camera fragment and sends preview-size setup, readiness checks,
 * flash, camera switching and capture to the fragment for the active API. cameraApi starts at
 * CAMERA1, and init constructs only the CAMERA1 fragment, so those calls go to it. The caller
 * hosts the fragment from getFragment and then calls takePicture. takePicture sets the result
 * listener first and only then starts the capture.
 */
package com.fenradex.model.newProduct

import androidx.fragment.app.Fragment

import com.fenradex.controller.newProduct.FenradexCamera2Fragment
import com.fenradex.others.ui.fragment.camera.FenradexCameraFragment

class NewProductCameraApi {
    private var camera1Fragment: FenradexCameraFragment? = null
    private var camera2Fragment: FenradexCamera2Fragment? = null
    private var cameraApi = CameraApis.CAMERA1

    var flashStatus = FLASH_MODE_AUTO

    init {
        camera1Fragment = FenradexCameraFragment()
    }

    fun setPreviewSizeCallback(listener: FenradexCameraFragment.PreviewSizeListener) {
        if (camera1Fragment != null) {
            camera1Fragment?.setPreviewSizeListener(listener)
        }
    }

    fun getFragment(): Fragment {
        return if (cameraApi == CameraApis.CAMERA1) {
            camera1Fragment!!
        } else {
            camera2Fragment!!
        }
    }

    /**
     * This returns true only when the active API is CAMERA1, its fragment exists and the fragment
     * reports ready. A null readiness value counts as not ready.
     */
    fun cameraIsReady(): Boolean {
        if (cameraApi == CameraApis.CAMERA1) {
            if (camera1Fragment != null) {
                return camera1Fragment!!.cameraIsReady ?: false
            }
        }

        return false
    }

    /**
     * Translates this class's flash constants into the fragment's own. flashStatus is stored only
     * when CAMERA1 is active. A value outside 1 to 3 is stored, but the fragment is not told about
     * it.
     */
    fun chanceFlashStatus(status: Int) {
        if (cameraApi == CameraApis.CAMERA1) {
            flashStatus = status
            if (status == FLASH_MODE_ON) {
                if (camera1Fragment != null) {
                    camera1Fragment?.setFlashStatus(camera1Fragment!!.FLASH_MODE_ON)
                }
            }
            if (status == FLASH_MODE_OFF) {
                if (camera1Fragment != null) {
                    camera1Fragment?.setFlashStatus(camera1Fragment!!.FLASH_MODE_OFF)
                }
            }
            if (status == FLASH_MODE_AUTO) {
                if (camera1Fragment != null) {
                    camera1Fragment?.setFlashStatus(camera1Fragment!!.FLASH_MODE_AUTO)
                }
            }
        }
    }

    fun changeCamera() {
        if (cameraApi == CameraApis.CAMERA1) {
            camera1Fragment?.changeCamera()
        }
    }

    interface CameraApiCallback {
        fun getImageData(imageData: ByteArray)
        fun onFail()
    }

    /**
     * The listener is set before takePicture so that the result goes back to this call's callback.
     * A null image from the fragment is dropped, and in that case neither getImageData nor onFail
     * is called.
     */
    fun takePicture(callback: CameraApiCallback) {
        if (cameraApi == CameraApis.CAMERA1) {
            camera1Fragment?.setListener(object : FenradexCameraFragment.Listener {
                override fun imageTaken(data: ByteArray?) {
                    if (data != null) {
                        callback.getImageData(data)
                    }
                }

                override fun onFail() {
                    callback.onFail()
                }

            })

            camera1Fragment?.takePicture()
        } else {
            // This capture callback has only a success method, so onFail is not reported on this
            // path.
            camera2Fragment?.takePicture(object : FenradexCamera2Fragment.TakeCaptureCallback {
                override fun captureCallback(bytes: ByteArray) {
                    callback.getImageData(bytes)
                }

            })
        }
    }

    enum class CameraApis {
        CAMERA1,
        CAMERA2
    }

    /**
     * These values belong to this wrapper and do not depend on the fragment's flash constants.
     * chanceFlashStatus maps 1, 2 and 3 onto those fragment constants.
     */
    companion object {
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val FLASH_MODE_AUTO = 3
    }
}
