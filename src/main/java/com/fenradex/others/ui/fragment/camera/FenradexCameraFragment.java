/*
 * Runs a live camera preview on the legacy android.hardware.Camera API, switches between back and
 * front cameras, sets flash modes, and captures stills that are rotated, cropped to the preview
 * frame and re-encoded as JPEG before the bytes go to a Listener. onResume opens the camera
 * through safeCameraOpenInView and onPause releases it. Each successful open builds a new
 * CameraPreview SurfaceView inside the camera_preview FrameLayout. CameraPreview picks preview and
 * picture sizes while measuring, then applies focus, rotation and size parameters when its surface
 * changes and only then sets cameraIsReady, which takePicture requires. Tapping the preview starts
 * a focus and metering autofocus while onDraw plays a ring animation, and flags such as
 * takingPicture and useBackCamera are shared between the fragment and the inner view.
 */
package com.fenradex.others.ui.fragment.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.logger.FenradexLogger;
import com.fenradex.util.Exif;
import com.fenradex.util.ScalingUtilities;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Holds the camera, its preview view and the capture flags, and exposes takePicture, changeCamera,
 * onFlash and setFlashStatus to the host.
 */
public class FenradexCameraFragment extends Fragment {
    /**
     * These labels are bound in onViewCreated and written by CameraPreview during measure and
     * surface change, so the layout must contain every one of them.
     */
    public TextView myHeightView;
    public TextView myWidthView;
    public TextView previewHeightView;
    public TextView previewWidthView;
    public TextView imageHeightView;
    public TextView imageWidthView;
    public TextView focusAreaSupportView;
    public TextView focusSupportView;
    /**
     * Set true by CameraPreview.surfaceChanged only after the preview restarts with the new
     * parameters, and takePicture refuses to capture until then.
     */
    public Boolean cameraIsReady = false;
    /**
     * Handed to each CameraPreview when it is constructed, so setPreviewSizeListener must run
     * before the camera opens in onResume for the preview to receive it.
     */
    private PreviewSizeListener previewSizeListener;
    private FrameLayout mCameraView;
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * Blocks overlapping captures. It is set in takePicture and cleared by the picture callback,
     * by a failed takePicture and by onPause, and while it is set surfaceChanged skips
     * reconfiguring the camera.
     */
    private boolean takingPicture = false;
    /**
     * Only blocks re-entry during one synchronous changeCamera call and is cleared again before
     * that call returns.
     */
    public boolean switchingCamera = false;
    /**
     * Selects which camera getCameraInstance opens. It also sets the rotation for captured images
     * and the mirroring in toCameraArea.
     */
    public boolean useBackCamera = true;
    /**
     * Tracks the torch toggle in onFlash and is independent of flashStatus.
     */
    private boolean isFlashOn = false;
    private boolean settingFlash = false;

    /**
     * The three values setFlashStatus accepts. setCamera forces the camera's flash off on every
     * open, whatever flashStatus holds.
     */
    public int FLASH_MODE_ON = 1;
    public int FLASH_MODE_OFF = 2;
    public int FLASH_MODE_AUTO = 3;
    public int flashStatus = FLASH_MODE_AUTO;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_fenradex_camera2, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Toggles between torch and off. isFlashOn flips before setParameters runs, so if
     * setParameters throws, the flag still shows the new state while the camera keeps the old one.
     */
    public void onFlash() {
        if (mCamera != null && !settingFlash) {
            try {
                Camera.Parameters param = mCamera.getParameters();

                if (isFlashOn) {
                    isFlashOn = false;
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                } else {
                    isFlashOn = true;
                    param.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                }

                mCamera.setParameters(param);
                // The preview is restarted after the parameters change so the new flash mode takes
                // effect on the running stream.
                mCamera.startPreview();
                settingFlash = false;
            } catch (Exception e) {
                settingFlash = false;
                FenradexLogger.INSTANCE.capture(e);
            }
        }
    }

    @Override
    public void onPause() {
        // The camera is held only between onResume and onPause. Clearing takingPicture means a
        // capture cut off by a pause cannot block the next capture after resume.
        releaseCameraAndPreview();
        takingPicture = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CameraUtils.hasCamera(FenradexApplication.getInstance());

        // mCamera is null after the release in onPause, so each resume reopens it. mCameraView is
        // already set because onViewCreated runs before onResume.
        if (mCamera == null) {
            safeCameraOpenInView(mCameraView);
        }
    }

    /**
     * Stops the preview before releasing the camera. Clearing the preview's camera reference makes
     * its touch listener ignore taps, because the listener checks that reference. The old view
     * stays in the layout until the next open removes it.
     */
    private void releaseCameraAndPreview() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        if (mPreview != null) {
            mPreview.destroyDrawingCache();
            mPreview.mCamera = null;
        }
    }

    /**
     * A camera already held by this process is released first, because Camera.open throws while
     * the device is still open. If the open fails, the old preview view stays in place with its
     * camera cleared and no new preview is built.
     */
    private void safeCameraOpenInView(View view) {
        releaseCameraAndPreview();

        mCamera = getCameraInstance();

        if (mCamera != null) {
            mPreview = new CameraPreview(getActivity(), mCamera, view, previewSizeListener);
            // View.findViewById also matches the view itself, so when mCameraView is passed in,
            // preview is that same camera_preview FrameLayout.
            FrameLayout preview = (FrameLayout) view.findViewById(R.id.camera_preview);
            preview.removeAllViews();
            preview.addView(mPreview);
            // The preview starts at once. Preview size, focus mode and rotation are applied later
            // in surfaceChanged, when the surface has its final size.
            mPreview.startCameraPreview();
        }
    }

    /**
     * Flips useBackCamera and reopens in the same container, so a failed open leaves the flag
     * pointing at a camera that is not running.
     */
    public void changeCamera() {
        if (switchingCamera)
            return;

        switchingCamera = true;

        if (useBackCamera) {
            useBackCamera = false;
            safeCameraOpenInView(mCameraView);
        } else {
            useBackCamera = true;
            safeCameraOpenInView(mCameraView);
        }

        switchingCamera = false;
    }

    /**
     * Returns null after logging when the chosen camera cannot be opened. Every caller checks for
     * null before building a preview.
     */
    public Camera getCameraInstance() {
        Camera c = null;

        try {
            if(useBackCamera) {
                c = Camera.open(CameraUtils.findBackFacingCamera());
            } else {
                c = Camera.open(CameraUtils.findFrontFacingCamera());
            }
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            FenradexLogger.INSTANCE.capture(e);
        }

        return c; // returns null if camera is unavailable
    }

    /**
     * Receives the JPEG from takePicture. EXIF 90 rotates 90 on the back camera and 270 on the
     * front. EXIF 180 and 270 rotate by the same amount on both cameras. Any other value rotates
     * the front image 180, crops a back image that reads 0 without rotating it, and forwards any
     * other back image unchanged and uncropped. Example: back camera, EXIF 90, so rotateImage(90),
     * crop, recompress, then imageTaken.
     */
    private Camera.PictureCallback mPicture = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            // Rotate according to the EXIF orientation and camera facing, then crop to the preview.
            int exif_orientation = Exif.getOrientation(data);

            // The whole JPEG is decoded to a full-resolution bitmap, because every branch except
            // the last works on pixels.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            if(exif_orientation == 90) {
                Bitmap rotated;

                if (useBackCamera) {
                    rotated = CameraUtils.rotateImage(90, bitmap);
                } else {
                    rotated = CameraUtils.rotateImage(270, bitmap);
                }

                Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Quality 100 keeps recompression loss low, since the bytes were already
                // JPEG-encoded by the camera.
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] dataImage = bos.toByteArray();
                // Both bitmaps are recycled only after their bytes are copied into dataImage, and
                // neither may be used after this point.
                rotated.recycle();
                cropped.recycle();

                if (listener != null)
                    listener.imageTaken(dataImage);
            } else if(exif_orientation == 180) {
                Bitmap rotated = CameraUtils.rotateImage(180, bitmap);
                Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] dataImage = bos.toByteArray();
                rotated.recycle();
                cropped.recycle();

                if (listener != null)
                    listener.imageTaken(dataImage);
            } else if(exif_orientation == 270) {
                Bitmap rotated = CameraUtils.rotateImage(270, bitmap);
                Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] dataImage = bos.toByteArray();
                rotated.recycle();
                cropped.recycle();

                if (listener != null)
                    listener.imageTaken(dataImage);
            } else {
                // The front camera falls here for any orientation other than 90, 180 or 270,
                // including 0, and always gets a 180-degree turn.
                if (!useBackCamera) {
                    Bitmap rotated = CameraUtils.rotateImage(180, bitmap);
                    Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] dataImage = bos.toByteArray();
                    rotated.recycle();
                    cropped.recycle();

                    if (listener != null)
                        listener.imageTaken(dataImage);
                } else if (exif_orientation == 0) {
                    // The back camera with orientation 0 is cropped without rotation, so the
                    // decoded bitmap itself is the crop source and is recycled.
                    Bitmap cropped = ScalingUtilities.cropBitmapForCamera(bitmap, mCameraView);
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    cropped.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    byte[] dataImage = bos.toByteArray();
                    bitmap.recycle();
                    cropped.recycle();

                    if (listener != null)
                        listener.imageTaken(dataImage);
                } else {
                    // The back camera with an orientation outside 0, 90, 180 and 270 gets the
                    // camera's original bytes, with no rotation or crop.
                    if (listener != null)
                        listener.imageTaken(data);
                }
            }

            // The legacy camera stops its preview after a capture, so the preview is restarted
            // before takingPicture is cleared to allow the next shot.
            mPreview.startCameraPreview();
            takingPicture = false;
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onResume and changeCamera open the camera into this container, so it must be assigned
        // before the fragment resumes.
        mCameraView = (FrameLayout) view.findViewById(R.id.camera_preview);

        myHeightView = (TextView) view.findViewById(R.id.myheight);
        myWidthView = (TextView) view.findViewById(R.id.mywidth);

        previewHeightView = (TextView) view.findViewById(R.id.previewHeight);
        previewWidthView = (TextView) view.findViewById(R.id.previewWidth);
        imageHeightView = (TextView) view.findViewById(R.id.imageHeight);
        imageWidthView = (TextView) view.findViewById(R.id.imageWidth);

        focusAreaSupportView = (TextView) view.findViewById(R.id.focusAreaSupport);
        focusSupportView = (TextView) view.findViewById(R.id.focusSupport);

    }

    /**
     * The value is stored before the camera is touched, so it is kept even when mCamera is null
     * and the exception is only logged. Values other than 1, 2 or 3 leave the flash mode as it is
     * but still reapply the parameters and restart the preview.
     */
    public void setFlashStatus(int flashStatus) {
        try {
            this.flashStatus = flashStatus;

            Camera.Parameters param = mCamera.getParameters();

            if(flashStatus == FLASH_MODE_ON)
                param.setFlashMode(Camera.Parameters.FLASH_MODE_ON);

            if(flashStatus == FLASH_MODE_OFF)
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

            if(flashStatus == FLASH_MODE_AUTO)
                param.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);

            mCamera.setParameters(param);
            mCamera.startPreview();
        } catch (Exception e) {
            FenradexLogger.INSTANCE.capture(e);
        }
    }

    /**
     * imageTaken receives JPEG bytes from the picture callback. onFail is called only when
     * camera.takePicture throws.
     */
    public interface Listener {
        void imageTaken(byte[] data);
        void onFail();
    }

    /**
     * Called from surfaceChanged with the preview size just chosen, each time the surface is
     * reconfigured.
     */
    public interface PreviewSizeListener {
        void onPreviewSize(Camera.Size size);
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPreviewSizeListener(PreviewSizeListener previewSizeListener) {
        this.previewSizeListener = previewSizeListener;
    }

    /**
     * Returns with no callback when there is no preview or the surface has not finished
     * configuring. listener.onFail is called without a null check, so a listener must be set
     * before capturing.
     */
    public void takePicture() {
        if (!takingPicture) {
            takingPicture = true;

            if(mPreview != null && cameraIsReady) {
                try {
                    // Only the JPEG callback is supplied. takingPicture stays true until mPicture
                    // finishes and clears it.
                    mCamera.takePicture(null, null, mPicture);
                } catch (Exception e) {
                    FenradexLogger.INSTANCE.capture(e);
                    listener.onFail();
                    takingPicture = false;
                    return;
                }
            } else {
                takingPicture = false;
                return;
            }
        }
    }

    /**
     * Non-static inner class, so it reads the fragment's takingPicture, useBackCamera, debug
     * labels and getActivity directly. It measures and configures the camera and draws the
     * tap-focus overlay on top of the preview.
     */
    public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        private SurfaceHolder mHolder;
        private PreviewSizeListener previewSizeListener;

        /**
         * Rectangles in view pixels, rebuilt on every tap. onDraw uses them as long as
         * tapFocusRect is non-null.
         */
        public Rect tapFocusRect;
        public Rect focusAreaRect1;
        public Rect focusAreaRect2;
        public Rect focusAreaRect3;
        public Rect focusAreaRect4;
        public Rect focusAreaRect5;
        public Rect focusAreaRect6;
        /**
         * Both flags are set in surfaceChanged and must both be true before taps start focusing.
         */
        public boolean meteringAreaSupported = false;
        public boolean focusModeSupported = false;
        /**
         * Animation frame index from 0 to 10 that onDraw advances. The autofocus callback resets
         * it to 0.
         */
        public int focusAnimStep = 0;
        /**
         * Milliseconds passed to Handler.postDelayed between animation frames. The shrinking phase
         * uses the first value and the growing phase uses the second.
         */
        public int fastFocusDelay = 100;
        public int slowFocusDelay = 70;
        private Bitmap focusIcon1, focusIcon2;
        private static final int FOCUS_AREA_SIZE= 300;
        private List<Camera.Size> mSupportedPreviewSizes;
        private List<Camera.Size> mSupportedPicturesizes;
        private List<String> mSupportedFlashModes;
        private Camera mCamera;
        private Context mContext;
        private Camera.Size mPreviewSize;
        private Camera.Size mPictureSize;
        private View mCameraView;
        /**
         * True while a tap autofocus is pending, so further taps are consumed and ignored. It is
         * cleared by the autofocus callback or by any exception.
         */
        private boolean focusing = false;

        /**
         * The touch listener is installed on the parent container, not on this surface. setCamera
         * must run before setDisplayOrientation because it assigns mCamera. The orientation of 90
         * matches portrait.
         */
        public CameraPreview(Context context, Camera camera, View view, PreviewSizeListener previewSizeListener) {
            super(context);

            this.previewSizeListener = previewSizeListener;
            mCameraView = view;
            mContext = context;
            mCameraView.setOnTouchListener(touchListener);
            setCamera(camera);

            mHolder = getHolder();
            mHolder.addCallback(this);

            mCamera.setDisplayOrientation(90);
            mHolder.setKeepScreenOn(true);
            mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            focusIcon1= BitmapFactory.decodeResource(getResources(), R.drawable.focus_1);
            focusIcon2= BitmapFactory.decodeResource(getResources(), R.drawable.focus_2);
        }

        public View.OnTouchListener touchListener= new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                // When either capability is missing, the method returns false so the event is not
                // consumed.
                if (mCamera != null && meteringAreaSupported && focusModeSupported)
                {
                    if (focusing) {
                        return true;
                    }

                    try {
                        focusing = true;
                        // Any running autofocus is cancelled before new areas are set.
                        mCamera.cancelAutoFocus();
                        // Areas are 200 px times the coefficient: focus 200, metering 300 and the
                        // tap icon 80. The ring rectangles are also scaled by 7/10. For example,
                        // 0.64 gives 128, then 128*7/10 = 89 px, down to 61 px for 0.44.
                        Rect touchRect= calculateTapArea(event.getX(), event.getY(), 1f, false);

                        Rect meteringRect= calculateTapArea(event.getX(), event.getY(), 1.5f, false);
                        tapFocusRect= calculateTapArea(event.getX(), event.getY(), 0.4f, false);
                        focusAreaRect1 = calculateTapArea(event.getX(), event.getY(), 0.64f, true);
                        focusAreaRect2 = calculateTapArea(event.getX(), event.getY(), 0.60f, true);
                        focusAreaRect3 = calculateTapArea(event.getX(), event.getY(), 0.56f, true);
                        focusAreaRect4 = calculateTapArea(event.getX(), event.getY(), 0.52f, true);
                        focusAreaRect5 = calculateTapArea(event.getX(), event.getY(), 0.48f, true);
                        focusAreaRect6 = calculateTapArea(event.getX(), event.getY(), 0.44f, true);

                        Camera.Parameters parameters = mCamera.getParameters();
                        // 1000 is the highest weight a Camera.Area accepts. Each list holds a
                        // single area, so the weight only matters relative to the camera's own
                        // defaults.
                        parameters.setFocusAreas(Lists.newArrayList(new Camera.Area(toCameraArea(touchRect), 1000)));
                        parameters.setMeteringAreas(Lists.newArrayList(new Camera.Area(toCameraArea(meteringRect), 1000)));

                        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
                        // Single autofocus with the new areas runs in auto mode. The supported
                        // list is searched so the mode is set only where the device offers it.
                        for (String currentFocusMode : supportedFocusModes) {
                            if (currentFocusMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO)) {
                                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                                break;
                            }
                        }

                        mCamera.setParameters(parameters);
                        // When focusing completes, setFocusMode restores continuous or auto focus,
                        // unless continuous-picture is already active. tapFocusRect is cleared so
                        // onDraw stops the ring animation. The success flag is not checked.
                        mCamera.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean success, Camera camera) {
                                try {
                                    Camera.Parameters parameters = camera.getParameters();
                                    if (!parameters.getFocusMode().equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                        camera.cancelAutoFocus();
                                        parameters = camera.getParameters();
                                        setFocusMode(parameters);
                                        camera.setParameters(parameters);
                                    }

                                    focusing = false;
                                    tapFocusRect= null;
                                    focusAnimStep= 0;
                                    invalidate();
                                } catch (Exception ex) {
                                    focusing = false;
                                }
                            }
                        });

                        // draw focus
                        invalidate();
                    } catch(Exception e) {
                        focusing = false;
                    }

                    // The event is consumed whenever both capabilities are present, even if
                    // focusing was already underway or an exception occurred.
                    return true;
                }

                return false;
            }
        };

        /**
         * Builds a square of 200 * coefficient pixels, optionally shrunk to 70 percent, centered
         * on the tap and clamped inside mCameraView. Example: a tap at (50, 50) in a 1080x1920
         * view with coefficient 1 gives left = clamp(-50, 0, 880) = 0, so Rect(0, 0, 200, 200).
         * The new Matrix is identity, so mapRect leaves the coordinates unchanged.
         */
        private Rect calculateTapArea(float x, float y, float coefficient, boolean isSmaller)
        {
            final int FOCUS_AREA_SIZE_VALUE= 200;

            int areaSize= Float.valueOf(FOCUS_AREA_SIZE_VALUE *coefficient).intValue();

            if (isSmaller) {
                areaSize = areaSize * 7 / 10;
            }

            int left= clamp((int) x - areaSize / 2, 0, mCameraView.getWidth() - areaSize);
            int top= clamp((int) y - areaSize / 2, 0, mCameraView.getHeight() - areaSize);

            Matrix matrix= new Matrix();
            RectF rectF= new RectF(left, top, left + areaSize, top + areaSize);
            matrix.mapRect(rectF);

            return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
        }

        /**
         * max is tested before min, so when a view is smaller than the area and max is below min,
         * the result is max, which may be negative.
         */
        private int clamp(int x, int min, int max)
        {
            if (x > max)
            {
                return max;
            }
            if (x < min)
            {
                return min;
            }
            return x;
        }

        /**
         * Maps a rect in view pixels to the camera area range -1000..1000, taking the display
         * orientation of 90 and front camera mirroring into account.
         */
        private Rect toCameraArea(Rect rect)
        {
            // The forward matrix maps camera coordinates to view pixels: mirror for the front
            // camera, rotate 90 so (x, y) becomes (-y, x), scale by view size / 2000, then move
            // the origin to the view center. Its inverse maps taps back. Example for the back
            // camera in a 1080x1920 view: view (540, 960) becomes (0, 0), and view (0, 0) becomes
            // (-1000, 1000).
            Matrix matrix = new Matrix();
            matrix.setScale(useBackCamera ? 1 : -1, 1);
            matrix.postRotate(90);
            matrix.postScale(mCameraView.getWidth() / 2000f, mCameraView.getHeight() / 2000f);
            matrix.postTranslate(mCameraView.getWidth() / 2f, mCameraView.getHeight() / 2f);
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            RectF rectF = new RectF(rect);
            inverse.mapRect(rectF);
            // Rounded corners are clamped to the -1000..1000 range that Camera.Area accepts.
            return new Rect(clamp(Math.round(rectF.left), -1000, 1000), clamp(Math.round(rectF.top), -1000, 1000),
                    clamp(Math.round(rectF.right), -1000, 1000), clamp(Math.round(rectF.bottom), -1000, 1000));
        }

        /**
         * w and h are the portrait view size while camera sizes are landscape, so a size's height
         * is compared to w and its height/width ratio to w/h. Sizes wider than 1.6 times h are
         * skipped in the first two passes. Example for 1080x1920: 1920x1080 has ratio 0.5625,
         * equal to the target, and a height difference of 0, so it wins, while 3264x2448 is
         * skipped because 3264/1920 = 1.7. An empty list returns null.
         */
        private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, double w, double h) {
            final double ASPECT_TOLERANCE = 0.1;
            double targetRatio = w / h;
            Camera.Size optimalSize = null;
            double minDiff = Double.MAX_VALUE;
            double minWidth = Double.MAX_VALUE;

            // Try to find an size match aspect ratio and size
            for (Camera.Size size : sizes) {
                if (size.width / h > 1.6)
                    continue;

                double ratio = (double) size.height / size.width;
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
                if (Math.abs(size.height - w) < minWidth) {
                    optimalSize = size;
                    minWidth = Math.abs(size.height - w);
                }
            }

            // Cannot find the one match the aspect ratio, ignore the requirement
            if (optimalSize == null) {
                minWidth = Double.MAX_VALUE;
                for (Camera.Size size : sizes) {
                    if (size.width / h > 1.6)
                        continue;

                    if (Math.abs(size.width - w) < minWidth) {
                        optimalSize = size;
                        minWidth = Math.abs(size.width - w);
                    }
                }
            }

            // Still cannot find one, take the one with the closest width
            if (optimalSize == null) {
                // The last pass considers every size, so a null result here happens only for an
                // empty list.
                for (Camera.Size size : sizes) {
                    if (Math.abs(size.width - w) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.width - w);
                    }
                }
            }

            return optimalSize;
        }

        /**
         * Caches the supported size and flash lists and resets flash, scene, white balance,
         * exposure and JPEG quality on each new camera. requestLayout triggers onMeasure, which
         * chooses sizes from these lists. If getParameters throws, the lists can stay null and
         * size selection is skipped.
         */
        private void setCamera(Camera camera) {
            try {
                mCamera = camera;
                mSupportedPreviewSizes = mCamera.getParameters()
                        .getSupportedPreviewSizes();
                mSupportedPicturesizes = mCamera.getParameters()
                        .getSupportedPictureSizes();
                mSupportedFlashModes = mCamera.getParameters()
                        .getSupportedFlashModes();
                Camera.Parameters param = mCamera.getParameters();
                param.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                param.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
                param.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                param.setExposureCompensation(0);
                param.setPictureFormat(ImageFormat.JPEG);
                param.setJpegQuality(100);
                mCamera.setParameters(param);
            } catch (Exception e) {
                FenradexLogger.INSTANCE.capture(e);
            }

            requestLayout();
        }

        /**
         * Prefers continuous-picture, then auto, then fixed. focusModeSupported becomes true for
         * the first two and false for fixed. If none is offered, both the mode and the flag stay
         * unchanged.
         */
        private void setFocusMode(Camera.Parameters parameters) {
            List<String> supportedFocusModes = parameters.getSupportedFocusModes();
            boolean modeSet = false;

            for (String currentFocusMode : supportedFocusModes) {
                if (currentFocusMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                    modeSet = true;
                    focusModeSupported = true;
                    break;
                }
            }

            if (!modeSet) {
                for (String currentFocusMode : supportedFocusModes) {
                    if (currentFocusMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                        modeSet = true;
                        focusModeSupported = true;
                        break;
                    }
                }
            }

            if (!modeSet) {
                for (String currentFocusMode : supportedFocusModes) {
                    if (currentFocusMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_FIXED)) {
                        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
                        modeSet = true;
                        focusModeSupported = false;
                        break;
                    }
                }
            }
        }

        /**
         * Each frame draws the tap icon and one ring, then posts the next invalidate. Steps 0 to 6
         * move from ring 1 inward to ring 6 at 100 ms each, and steps 7 to 10 grow back through
         * rings 5 to 2 at 70 ms each, so one loop takes 7*100 + 4*70 = 980 ms. The loop repeats
         * until the autofocus callback clears tapFocusRect, after which no further frame is
         * posted.
         */
        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if(tapFocusRect != null) {
                canvas.drawBitmap(focusIcon2, null, tapFocusRect, null);

                // Steps 0 and 1 both draw ring 1, so the largest ring stays visible for two
                // frames.
                if(focusAnimStep == 0) {
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect1, null);
                    focusAnimStep = 1;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 1) {
                    focusAnimStep = 2;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect1, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 2) {
                    focusAnimStep = 3;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect2, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 3) {
                    focusAnimStep = 4;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect3, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 4) {
                    focusAnimStep = 5;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect4, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 5) {
                    focusAnimStep = 6;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect5, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 6) {
                    focusAnimStep = 7;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect6, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, fastFocusDelay);
                    return;
                }

                if(focusAnimStep == 7) {
                    focusAnimStep = 8;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect5, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, slowFocusDelay);
                    return;
                }

                if(focusAnimStep == 8) {
                    focusAnimStep = 9;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect4, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, slowFocusDelay);
                    return;
                }

                if(focusAnimStep == 9) {
                    focusAnimStep = 10;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect3, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, slowFocusDelay);
                    return;
                }

                if(focusAnimStep == 10) {
                    focusAnimStep = 0;
                    canvas.drawBitmap(focusIcon1, null, focusAreaRect2, null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CameraPreview.this.invalidate();
                        }
                    }, slowFocusDelay);
                    return;
                }


            }
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // Orientation is adjusted only when the bounds change and a camera is attached.
            // ROTATION_0 sets display orientation 90 and ROTATION_270 sets 180. The other
            // rotations keep the orientation set earlier.
            if (changed && mCamera != null) {
                int previewWidth;
                int previewHeight;

                if (mPreviewSize != null) {
                    Display display = ((WindowManager) mContext
                            .getSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay();

                    switch (display.getRotation()) {
                        case Surface.ROTATION_0:
                            previewWidth = mPreviewSize.height;
                            previewHeight = mPreviewSize.width;
                            try {
                                mCamera.setDisplayOrientation(90);
                            } catch (Exception e) {
                                FenradexLogger.INSTANCE.capture(e);
                            }
                            break;

                        case Surface.ROTATION_90:
                            previewWidth = mPreviewSize.width;
                            previewHeight = mPreviewSize.height;
                            break;

                        case Surface.ROTATION_180:
                            previewWidth = mPreviewSize.height;
                            previewHeight = mPreviewSize.width;
                            break;

                        case Surface.ROTATION_270:
                            previewWidth = mPreviewSize.width;
                            previewHeight = mPreviewSize.height;
                            mCamera.setDisplayOrientation(180);
                            break;
                    }
                }

                // Lays out mCameraView using the l, t, r and b values this view received.
                mCameraView.layout(l, t, r, b);
            }
        }

        /**
         * Accepts the size the parent offers, at least the suggested minimum, then chooses preview
         * and picture sizes for that portrait size. It runs on each measure pass, so the sizes
         * follow the latest measurement.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            final int width = resolveSize(getSuggestedMinimumWidth(),
                    widthMeasureSpec);
            final int height = resolveSize(getSuggestedMinimumHeight(),
                    heightMeasureSpec);

            setMeasuredDimension(width, height);
            if (mSupportedPreviewSizes != null) {
                mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, width*1.0, height*1.0);
            }

            if (mSupportedPicturesizes != null) {
                mPictureSize = getOptimalPreviewSize(mSupportedPicturesizes, width*1.0, height*1.0);
            }

            // The measured-size labels are hidden but still filled in. The preview and image size
            // labels below stay visible.
            myHeightView.setVisibility(View.GONE);
            myWidthView.setVisibility(View.GONE);

            myHeightView.setText(String.valueOf(height));
            myWidthView.setText(String.valueOf(width));

            previewHeightView.setText("Ph: "+ String.valueOf(mPreviewSize.height));
            previewWidthView.setText("Pw: " + String.valueOf(mPreviewSize.width));
            imageHeightView.setText("ImageH: " + String.valueOf(mPictureSize.height));
            imageWidthView.setText("ImageW: " + String.valueOf(mPictureSize.width));
        }

        /**
         * Binds the holder and starts the stream. Failures are logged and not rethrown, for
         * example when the camera has been released.
         */
        public void startCameraPreview() {
            try {
                mCamera.setPreviewDisplay(mHolder);
                mCamera.startPreview();
            } catch (Exception ex) {
                FenradexLogger.INSTANCE.capture(ex);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            // Returns without reconfiguring while a capture is pending or when the holder has no
            // surface.
            if (takingPicture || mHolder.getSurface() == null) {
                return;
            }

            try {
                // The preview must be stopped before its size changes. The exception is ignored
                // because the preview may not be running yet.
                mCamera.stopPreview();
            } catch (Exception e) {

            }

            try {
                // camera parameters (focus mode, ...)
                Camera.Parameters parameters = mCamera.getParameters();

                // Focus on tap needs at least one metering area. The flag is only ever set to true
                // here.
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    meteringAreaSupported= true;
                    focusAreaSupportView.setText("focus on tap : supported");
                }
                else
                {
                    focusAreaSupportView.setText("focus on tap : not supported");
                }

                setFocusMode(parameters);

                if (focusModeSupported) {
                    focusSupportView.setText("auto focus: supported");
                }
                else
                {
                    focusSupportView.setText("auto focus: not supported");
                }

                parameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
                parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                parameters.setExposureCompensation(0);
                parameters.setPictureFormat(ImageFormat.JPEG);
                parameters.setJpegQuality(100);

                // set rotation
                Camera.CameraInfo info = new Camera.CameraInfo();
                // Sensor orientation is read from camera id 0 whichever camera is open. With a
                // sensor orientation of 90, ROTATION_0 gives (90 - 0 + 360) % 360 = 90, and
                // ROTATION_270 gives (90 - 270 + 360) % 360 = 180.
                Camera.getCameraInfo(0, info);
                int degrees = 0;

                int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
                switch (rotation) {
                    case Surface.ROTATION_0: degrees = 0; break;
                    case Surface.ROTATION_90: degrees = 90; break;
                    case Surface.ROTATION_180: degrees = 180; break;
                    case Surface.ROTATION_270: degrees = 270; break;
                }

                // Adding 360 keeps the value non-negative before the modulo, so the result is
                // always in 0..359.
                int result = (info.orientation - degrees + 360) % 360;
                parameters.setRotation(result);

                // The listener hears the chosen size before setParameters runs, so it is called
                // even if the camera later rejects the parameters.
                if (mPreviewSize != null) {
                    parameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                    previewSizeListener.onPreviewSize(mPreviewSize);
                }

                mCamera.setParameters(parameters);
            } catch(Exception e) {
                FenradexLogger.INSTANCE.capture(e);
            }

            // The picture size is set in its own try block, so a rejected picture size does not
            // discard the focus, rotation and preview settings applied above.
            try {
                if (mPictureSize != null) {
                    Camera.Parameters parameters = mCamera.getParameters();
                    parameters.setPictureSize(mPictureSize.width, mPictureSize.height);
                    mCamera.setParameters(parameters);
                }
            } catch(Exception e) {
                FenradexLogger.INSTANCE.capture(e);
            }

            try {
                mCamera.startPreview();
                // cameraIsReady becomes true only if startPreview returns normally. takePicture
                // waits on this flag.
                cameraIsReady = true;
            } catch (Exception e) {
                FenradexLogger.INSTANCE.capture(e);
            }
        }

        /**
         * SurfaceView skips onDraw by default, so drawing is enabled here for the focus overlay.
         * The holder is bound so the preview can render onto the new surface.
         */
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            try {
                setWillNotDraw(false);
                mCamera.setPreviewDisplay(holder);
            } catch (Exception e) {
                FenradexLogger.INSTANCE.capture(e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the preview stops here and the camera stays open. The fragment releases it in
            // onPause, after which mCamera is null.
            if (mCamera != null) {
                mCamera.stopPreview();
            }
        }
    }
}
