/*
 * Puts one interface in front of a camera fragment, so a screen can get the fragment, take a
 * picture, switch cameras and set flash. Only the camera1 fragment is created, and cameraApi
 * starts as CAMERA1. Readiness, switching and flash act only on the CAMERA1 path. On the CAMERA2
 * path, takePicture hands off to camera2Fragment when it is set.
 */
package com.fenradex.ertugrul.model.newProduct

import androidx.fragment.app.Fragment

import com.fenradex.ertugrul.controller.newProduct.FenradexCamera2Fragment
import com.fenradex.ui.fragment.camera.FenradexCameraFragment

class NewProductCameraApi {

    companion object {
        /**
         * These are this class's own codes; chanceFlashStatus turns each one into the fragment's
         * matching FLASH_MODE_ field, so the numbers need not match.
         */
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val FLASH_MODE_AUTO = 3
    }

    enum class CameraApis {
        CAMERA1, CAMERA2
    }

    private var camera1Fragment: FenradexCameraFragment? = null
    private var camera2Fragment: FenradexCamera2Fragment? = null
    private var cameraApi = CameraApis.CAMERA1
    /**
     * Holds the last status passed to chanceFlashStatus on the CAMERA1 path; it starts as auto.
     */
    var flashStatus = FLASH_MODE_AUTO

    init {
        camera1Fragment = FenradexCameraFragment()
    }

    /**
     * Throws if the fragment for the current camera is null.
     */
    fun getFragment(): Fragment{
        return if (cameraApi == CameraApis.CAMERA1) camera1Fragment!! else camera2Fragment!!
    }


    fun setPreviewSizeCallback(listener: FenradexCameraFragment.PreviewSizeListener){
        if ( camera1Fragment != null ) {
            camera1Fragment!!.setPreviewSizeListener(listener)
        }
    }


    /**
     * On CAMERA1 a new listener replaces any earlier one before the shot. Null image data is
     * dropped, so the callback may get neither call. The CAMERA2 path has no way to reach onFail.
     */
    fun takePicture(callback: CameraApiCallback) {

        if( cameraApi == CameraApis.CAMERA1 ) {
            camera1Fragment?.setListener(object : FenradexCameraFragment.Listener {
                override fun imageTaken(data: ByteArray?) {
                    if (data != null)
                        callback.getImageData(data)
                }

                override fun onFail() {
                    callback.onFail()
                }
            })
            camera1Fragment?.takePicture()
        }else{

            if( camera2Fragment != null ) {
                camera2Fragment!!.takePicture(object : FenradexCamera2Fragment.TakeCaptureCallback {
                    override fun captureCallback(bytes: ByteArray) {
                        callback.getImageData(bytes)
                    }
                })
            }
        }
    }


    fun cameraIsReady(): Boolean {
        return if ( camera1Fragment != null && cameraApi == CameraApis.CAMERA1 ) {
            // A null readiness value counts as not ready.
            camera1Fragment!!.cameraIsReady ?: false
        }else{
            false
        }
    }

    fun changeCamera(){
        if( camera1Fragment != null && cameraApi == CameraApis.CAMERA1 ) {
            camera1Fragment!!.changeCamera()
        }
    }


    /**
     * A status outside the three codes is still stored in flashStatus but is not sent on. For
     * example, 1 calls setFlashStatus with the fragment's own FLASH_MODE_ON.
     */
    fun chanceFlashStatus(status: Int) {

        if( cameraApi == CameraApis.CAMERA1 ) {
            flashStatus = status

            if (status == FLASH_MODE_ON)
                camera1Fragment?.let { it.setFlashStatus(it.FLASH_MODE_ON) }

            if (status == FLASH_MODE_OFF)
                camera1Fragment?.let { it.setFlashStatus(it.FLASH_MODE_OFF) }

            if (status == FLASH_MODE_AUTO)
                camera1Fragment?.let { it.setFlashStatus(it.FLASH_MODE_AUTO) }
        }

    }


    /**
     * Receives the captured image bytes, or onFail when the camera1 fragment reports a failure.
     */
    interface CameraApiCallback{
        fun getImageData(imageData: ByteArray)
        fun onFail()
    }

}
