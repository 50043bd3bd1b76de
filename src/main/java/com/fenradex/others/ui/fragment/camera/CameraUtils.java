/*
 * Static helpers for the camera screens: a capability check, a lookup of a camera id by facing
 * through the android.hardware.Camera API, and bitmap rotation.
 */
package com.fenradex.others.ui.fragment.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Camera lookups and picture rotation for the camera screens, on the android.hardware.Camera API
 * they use.
 */
public class CameraUtils {

    /**
     * True when the device has any camera.
     */
    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * The id of the first back-facing camera, or -1 when there is none.
     */
    public static int findBackFacingCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /**
     * The id of the first front-facing camera, or -1 when there is none.
     */
    public static int findFrontFacingCamera() {
        return findCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    private static int findCamera(int facing) {
        // One CameraInfo is reused and refilled for each id, and the lowest matching id wins. With
        // a back camera at 0 and a front camera at 1, the front lookup returns 1.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }

    /**
     * A copy of the bitmap turned clockwise by the given degrees.
     */
    public static Bitmap rotateImage(int degrees, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The true flag filters the rotated pixels. At 90 degrees, a 400x300 bitmap comes back as
        // 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
