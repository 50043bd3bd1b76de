/*
 * Runs a portrait camera screen on the legacy android.hardware.Camera API: it opens the back or
 * front camera into a SurfaceView, lets a tap set the focus and metering area while a ring
 * animation plays, and turns a captured JPEG into a rotated, cropped JPEG handed to a Listener.
 * The fragment owns the Camera and the useBackCamera, takingPicture and cameraIsReady flags, which
 * the inner CameraPreview reads and writes directly. onViewCreated must store the preview frame
 * before onResume opens the camera, and onPause releases it again. Opening builds a CameraPreview
 * whose measuring picks preview and picture sizes and whose surfaceChanged applies them with other
 * parameters, then a second later starts the preview and marks the camera ready, which takePicture
 * requires. The picture callback restarts the preview and clears the capture flag.
 */
package com.fenradex.ui.fragment.camera;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.util.Exif;
import com.fenradex.util.ScalingUtilities;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class FenradexCameraFragment extends Fragment
{

	/**
	 * Diagnostic labels bound by ButterKnife in onCreateView; CameraPreview writes view, preview
	 * and picture sizes and focus support into them, so binding must happen before a preview is
	 * created.
	 */
	@BindView(R.id.myheight)
	public TextView     myheight;
	@BindView(R.id.mywidth)
	public TextView     mywidth;
	@BindView(R.id.previewHeight)
	public TextView     previewHeight;
	@BindView(R.id.previewWidth)
	public TextView     previewWidth;
	@BindView(R.id.imageHeight)
	public TextView     imageHeight;
	@BindView(R.id.imageWidth)
	public TextView     imageWidth;
	@BindView(R.id.focusAreaSupport)
	public TextView     focusAreaSupport;
	@BindView(R.id.focusSupport)
	public TextView     focusSupport;
	/**
	 * The open camera, or null before onResume, after onPause or when opening failed;
	 * CameraPreview keeps its own reference, which releaseCameraAndPreview clears separately.
	 */
	public Camera         mCamera;
	public CameraPreview  mPreview;
	public PreviewSizeListener previewSizeListener;
	/**
	 * Set true only by the delayed preview start in surfaceChanged; takePicture does nothing until
	 * then.
	 */
	public Boolean             cameraIsReady = false;
	/**
	 * The camera_preview frame found in onViewCreated; it hosts the CameraPreview, receives
	 * tap-to-focus touches and is the area captured pictures are cropped to.
	 */
	public FrameLayout    mCameraView;
	/**
	 * Guards against overlapping captures; set in takePicture and cleared by mPicture, by a
	 * capture that never starts, or by onPause. surfaceChanged also skips reconfiguring while it
	 * is set.
	 */
	public boolean takingPicture = false;
	/**
	 * Re-entry guard for changeCamera; it is set and cleared within one synchronous call.
	 */
	public boolean changingCamera = false;
	/**
	 * Selects which camera opens; it also mirrors tap areas in toCameraArea and chooses the
	 * rotation in mPicture.
	 */
	public boolean useBackCamera = true;


	/**
	 * Receives the processed JPEG bytes and capture failures; it must be set before a capture can
	 * throw, since takePicture calls onFail without a null check.
	 */
	public Listener listener;

	//Flash
	public boolean isFlashOn = false;
	public boolean settingFlash = false;



	public FenradexCameraFragment()
	{
	}

	/**
	 * Flips useBackCamera first and then reopens, so onResume after a pause reopens the camera
	 * last chosen here.
	 */
	public void changeCamera()
	{

		if(changingCamera) return;
		changingCamera = true;

		if(useBackCamera)
		{
			useBackCamera = false;
			safeCameraOpenInView(mCameraView, false);
		}
		else
		{
			useBackCamera = true;
			safeCameraOpenInView(mCameraView, true);
		}

		changingCamera = false;

	}


	/**
	 * Told the preview size each time surfaceChanged applies one, so a caller can match its own
	 * layout to the camera frames.
	 */
	public interface PreviewSizeListener
	{
		void getPreviewSize(Camera.Size mPreviewSize);
	}

	public interface Listener
	{
		/**
		 * Receives the rotated, cropped JPEG, or the untouched camera bytes for an orientation
		 * mPicture does not handle.
		 */
		void imageTaken(byte[] picture);
		/**
		 * Called when Camera.takePicture throws.
		 */
		void onFail();
	}


	/**
	 * Opens the camera whose id CameraUtils reports for the requested facing, returning null
	 * instead of throwing when opening fails.
	 */
	public Camera getCameraInstance(boolean useBack)
	{
		Camera c = null;
		try
		{
			if(useBack)
				c = Camera.open(CameraUtils.findBackFacingCamera());
			else
				c = Camera.open(CameraUtils.findFrontFacingCamera());

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return c;
	}


	@Override
	public void onResume()
	{
		super.onResume();


		CameraUtils.hasCamera(FenradexApplication.getInstance()); // check that the device has a camera
		// mCamera is also null on the first resume, so this is the initial open as well; it relies
		// on onViewCreated having stored mCameraView, which runs before onResume.
		if (mCamera == null)
		{
			// After onPause released the camera, this reopens the camera that was in use.
			safeCameraOpenInView(mCameraView,useBackCamera);
		}
	}


	/**
	 * Release the camera for use by other applications.
	 */
	private void releaseCameraAndPreview()
	{

		// stop and release camera
		if(mCamera != null)
		{
			// Stopping before release halts frame delivery to the surface; nulling the field lets
			// onResume detect that a reopen is needed.
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
		// stop and release camera preview
		if(mPreview != null)
		{
			mPreview.destroyDrawingCache();
			// Clearing the preview's own reference makes its touch handler and onLayout skip
			// camera work and surfaceDestroyed skip stopPreview on the released camera.
			mPreview.mCamera = null;
		}

	}


	/** Open the camera and place a CameraPreview in the layout */
	private void safeCameraOpenInView(View view, boolean back)
	{
		boolean qOpened;

		// Frees the current camera first so the hardware is available to Camera.open, which the
		// switch in changeCamera depends on.
		releaseCameraAndPreview();

		mCamera = getCameraInstance(back);
		qOpened = (mCamera != null);

		// When opening fails nothing is added, the old preview stays in the frame and mCamera
		// stays null until the next onResume.
		if( qOpened == true)
		{
			mPreview = new CameraPreview(getActivity(), mCamera, view, previewSizeListener);
			// view is normally mCameraView, which itself has this id; View.findViewById matches
			// the view itself, so the preview frame is the same object.
			FrameLayout preview = (FrameLayout) view.findViewById(R.id.camera_preview);
			// Removes the previous CameraPreview so only one surface is attached per open.
			preview.removeAllViews();
			preview.addView(mPreview);
			// The surface may not exist yet here; surfaceCreated binds the holder again once it
			// does, and surfaceChanged later restarts the preview with the chosen parameters.
			mPreview.startCameraPreview();
		}
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{

		View view = inflater.inflate(R.layout.fragment_fenradex_camera2, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// Stored here rather than in onCreateView so that onResume, which follows, has the frame
		// to open into.
		mCameraView = (FrameLayout) view.findViewById(R.id.camera_preview);
	}

	public void takePicture()
	{
		// The flag is cleared at the end of mPicture, after the preview restarts, or below when no
		// capture starts.
		if(takingPicture) return;
		takingPicture = true;

		// Both a preview and the ready flag from the delayed start in surfaceChanged are required;
		// otherwise the flag is cleared below and nothing happens.
		if(mPreview != null)
		{
			if(cameraIsReady)
			{

				try
				{
					// Returning keeps takingPicture set until mPicture finishes; no shutter or raw
					// callbacks are passed, only the JPEG one.
					mCamera.takePicture(null, null, mPicture);
					return;
				}
				catch (Exception ex)
				{
					this.listener.onFail();
					ex.printStackTrace();
				}
			}
		}
		// Reached when there is no preview, the camera is not ready, or takePicture threw;
		// clearing the flag lets the next call try again.
		takingPicture = false;
	}


	@Override
	public void onDestroy()
	{
		super.onDestroy();

	}

	@Override
	public void onPause()
	{
		// Releasing here lets other apps use the camera and makes onResume reopen it; clearing
		// takingPicture keeps a capture interrupted by the pause from blocking later ones.
		releaseCameraAndPreview();
		takingPicture = false;


		super.onPause();

	}



	/**
	 * A basic Camera preview class
	 */
	public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
	{

		/**
		 * Surface holder installed in the constructor; startCameraPreview binds it as the preview
		 * display.
		 */
		public SurfaceHolder           mHolder;
		/**
		 * This preview's camera, separate from the fragment field; the fragment nulls it on
		 * release, which the touch handler, onLayout and surfaceDestroyed check.
		 */
		public Camera                  mCamera;
		public PreviewSizeListener previewSizeListener;

		/**
		 * Support lists read once in setCamera; onMeasure chooses mPreviewSize and mPictureSize
		 * from them, which surfaceChanged then applies.
		 */
		public List<Camera.Size>       mSupportedPreviewSizes;
		public List<Camera.Size>       mSupportedPicturesizes;
		public Camera.Size             mPreviewSize;
		public Camera.Size             mPictureSize;
		public List<String>            mSupportedFlashModes;
		public View                    mCameraView;
		public Context                 mContext;

		//Focus Stuff
		public static final int FOCUS_AREA_SIZE = 300;
		/**
		 * focusAreaSupported is set from the metering-area count in surfaceChanged and
		 * focusModeSupported by setFocusMode; tap to focus needs both.
		 */
		public boolean focusAreaSupported = false;
		public boolean focusModeSupported = false;
		/**
		 * Frame index of the ring animation in onDraw, from 0 to 10; reset to 0 when autofocus
		 * completes.
		 */
		public int animationStep = 0;
		/**
		 * Delays in milliseconds between animation frames: frameDelay for steps 0 to 6,
		 * slowFrameDelay for steps 7 to 10.
		 */
		public int frameDelay = 100;
		public int slowFrameDelay = 70;
		/**
		 * Where onDraw draws focusIcon2; null means no animation is drawn.
		 */
		public Rect focusRect;
		/**
		 * Ring rectangles of decreasing size, from coefficient 0.64 for ring1 to 0.44 for ring6,
		 * drawn in turn by onDraw.
		 */
		public Rect ring1Rect;
		public Rect ring2Rect;
		public Rect ring3Rect;
		public Rect ring4Rect;
		public Rect ring5Rect;
		public Rect ring6Rect;
		public Bitmap focusIcon1;
		public Bitmap focusIcon2;
		public View.OnTouchListener touchListener;

		/**
		 * True from a tap until the autofocus callback or a setup error clears it, so further taps
		 * are swallowed meanwhile.
		 */
		public boolean focusing = false;


		/**
		 * Chooses a size for a w by h view in three passes. First, among sizes no wider than 1.6
		 * times h whose height/width is within 0.1 of w/h, the one whose height is closest to w.
		 * Example w=1080, h=1920: 1920x1080 gives ratio 0.5625, equal to the target, and height
		 * difference 0, beating 1280x720 with difference 360. Second, ignoring ratio, the width
		 * closest to w. Last, without the width limit, the width closest to w, so null is returned
		 * only for an empty list.
		 */
		private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, double w, double h)
		{
			final double ASPECT_TOLERANCE = 0.1;
			final double MAX_RATIO = 1.6;

			double targetRatio = w / h;

			Camera.Size optimalSize = null;

			double minDiff2 = Double.MAX_VALUE;

			for(Camera.Size size : sizes)
			{
				// skip sizes that are too wide
				if(size.width / h > MAX_RATIO) continue;

				// Sizes are landscape while the view is portrait, so height/width is compared with
				// the view's width/height.
				if(Math.abs(size.height / (double) size.width - targetRatio) > ASPECT_TOLERANCE) continue;
				if(Math.abs(size.height - w) < minDiff2)
				{
					optimalSize = size;
					minDiff2 = Math.abs(size.height - w);
				}
			}

			if(optimalSize == null)
			{
				minDiff2 = Double.MAX_VALUE;
				for(Camera.Size size : sizes)
				{

					if(size.width / h > MAX_RATIO) continue;
					if(Math.abs(size.width - w) < minDiff2)
					{
						optimalSize = size;
						minDiff2 = Math.abs(size.width - w);
					}
				}
			}

			if(optimalSize == null)
			{
				double minDiff = Double.MAX_VALUE;
				Camera.Size lastchance = null;
				for(Camera.Size size : sizes)
				{
					if(Math.abs(size.width - w) < minDiff)
					{
						lastchance = size;
						minDiff = Math.abs(size.width - w);
					}
				}

				if(lastchance != null)
				{
					optimalSize = lastchance;
				}
				else
				{
					return null;
				}

			}

			return optimalSize;
		}


		/**
		 * Takes an opened camera; the constructor applies default parameters and display rotation
		 * at once, so the camera must not be null.
		 */
		@SuppressWarnings("deprecation")
		public CameraPreview(Context context, Camera camera, View cameraView, PreviewSizeListener previewSizeListener)
		{
			super(context);

			this.previewSizeListener = previewSizeListener;
			mCameraView = cameraView;
			mContext = context;

			// Tap to focus: builds focus, metering and overlay rectangles around the touch, sets
			// them on the camera, starts autoFocus and redraws to begin the ring animation.
			touchListener = new OnTouchListener()
			{

				public boolean onTouch(View v, MotionEvent event)
				{
					// Returning false leaves the touch unhandled when the camera is released or
					// the device lacks focus areas or a focus mode.
					if(mCamera == null) return false;
					if(!focusAreaSupported || !focusModeSupported) return false;
					// Touches during a focus run are consumed but ignored.
					if(focusing) return true;
					try
					{

						focusing = true;

						// Cancels any focus run in progress so the new areas take effect for this
						// one.
						mCamera.cancelAutoFocus();

						// Focus area 200 px square and metering area 300 px, both in view pixels
						// before conversion to camera space; focusRect is 80 px for the icon.
						Rect focusArea = calculateTapArea(event.getX(), event.getY(), 1f, false);
						Rect meteringArea = calculateTapArea(event.getX(), event.getY(), 1.5f, false);


						focusRect = calculateTapArea(event.getX(), event.getY(), .4f, false);

						ring1Rect = calculateTapArea(event.getX(), event.getY(), .64f, true);
						ring2Rect = calculateTapArea(event.getX(), event.getY(), .6f, true);
						ring3Rect = calculateTapArea(event.getX(), event.getY(), .56f, true);
						ring4Rect = calculateTapArea(event.getX(), event.getY(), .52f, true);
						ring5Rect = calculateTapArea(event.getX(), event.getY(), .48f, true);
						ring6Rect = calculateTapArea(event.getX(), event.getY(), .44f, true);

						Camera.Parameters parameters = mCamera.getParameters();
						// Weight 1000 is the highest the Camera.Area API allows; each list holds a
						// single area.
						List<Camera.Area> focusAreas = (List<Camera.Area>) Lists.newArrayList(new Camera.Area[]{
								new Camera.Area(toCameraArea(focusArea), 1000)
						});
						parameters.setFocusAreas(focusAreas);

						List<Camera.Area> meteringAreas = (List<Camera.Area>) Lists.newArrayList(new Camera.Area[]{
								new Camera.Area(toCameraArea(meteringArea), 1000)
						});
						parameters.setMeteringAreas(meteringAreas);

						// Uses FOCUS_MODE_AUTO for the tap only when the device lists it; the
						// autofocus callback restores the mode setFocusMode prefers.
						for(String currentMode : parameters.getSupportedFocusModes())
						{
							if(currentMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO))
							{
								parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
								break;
							}
						}


						mCamera.setParameters(parameters);
						mCamera.autoFocus(new Camera.AutoFocusCallback()
						{
							public void onAutoFocus(boolean paramBoolean, Camera paramCamera)
							{
								try
								{
									Camera.Parameters mParameters = paramCamera.getParameters();
									// After the scan, unless the camera is already in
									// continuous-picture mode, cancels focus and reapplies the
									// mode chosen by setFocusMode.
									if(!mParameters.getFocusMode().equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
									{
										paramCamera.cancelAutoFocus();

										Camera.Parameters parameters = paramCamera.getParameters();
										setFocusMode(parameters);
										paramCamera.setParameters(parameters);
									}
									// Ends the tap: clears the guard and overlay and resets the
									// animation, and the redraw removes the rings because onDraw
									// returns early without focusRect.
									focusing = false;
									focusRect = null;
									animationStep = 0;
									invalidate();

								}
								catch(Exception ex)
								{
									focusing = false;
								}
							}
						});
						invalidate();
					}
					catch(Exception ex)
					{
						// A failed setup still consumes the touch; the guard is cleared so the
						// next tap can try again.
						focusing = false;
						return true;
					}

					return true;
				}
			};

			// The listener goes on the frame passed in, not on this surface, so tap coordinates
			// are relative to that frame.
			mCameraView.setOnTouchListener(touchListener);


			// Must run before the holder and orientation calls below, which use mCamera.
			setCamera(camera);


			// Install a SurfaceHolder.Callback so we get notified when the
			// underlying surface is created and destroyed.
			mHolder = getHolder();
			mHolder.addCallback(this);
			// Rotates the preview 90 degrees for portrait display; onLayout may change this per
			// display rotation.
			mCamera.setDisplayOrientation (90);

			mHolder.setKeepScreenOn(true);

			// Push buffers is the surface type the legacy camera preview needs on old platform
			// versions; newer ones ignore it.
			mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

			focusIcon1 = BitmapFactory.decodeResource(getResources(), R.drawable.focus_1);
			focusIcon2 = BitmapFactory.decodeResource(getResources(), R.drawable.focus_2);
		}

		/**
		 * Returns a square of coefficient times 200 px centred on the touch, shrunk to 70 percent
		 * for rings and clamped inside mCameraView. Example: coefficient 0.64 with ring gives 128,
		 * then 128*7/10 = 89; a tap at x=30 with a 200 px area gives left 30-100 = -70, clamped to
		 * 0, so the square is shifted rather than cut.
		 */
		private Rect calculateTapArea(float x, float y, float coefficient, boolean ring)
		{
			int areaSize = Float.valueOf(coefficient * 200f).intValue();
			if(ring) areaSize = (areaSize * 7) / 10;


			int left = clamp((int) x - areaSize / 2, 0, mCameraView.getWidth() - areaSize);
			int top = clamp((int) y - areaSize / 2, 0, mCameraView.getHeight() - areaSize);

			Matrix matrix = new Matrix();


			RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
			matrix.mapRect(rectF);

			return new Rect(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
		}

		// Maps a rectangle in view pixels to the camera's -1000..1000 area space.
		private Rect toCameraArea(Rect rect)
		{
			// Builds the mapping from camera area space to view pixels: mirror for the front
			// camera, rotate 90 degrees for the portrait display, scale 2000 units to the view
			// size and move the origin to the view centre; its inverse then maps view pixels back.
			Matrix matrix = new Matrix();
			matrix.setScale(useBackCamera ? 1 : -1, 1);
			matrix.postRotate(90);
			matrix.postScale(mCameraView.getWidth() / 2000f, mCameraView.getHeight() / 2000f);
			matrix.postTranslate(mCameraView.getWidth() / 2f, mCameraView.getHeight() / 2f);
			Matrix inverse = new Matrix();
			// Example for a 1080x1920 view and the back camera: the view centre (540, 960) maps to
			// (0, 0) and the bottom-right corner (1080, 1920) maps to (1000, -1000).
			matrix.invert(inverse);
			RectF rectF = new RectF(rect);
			inverse.mapRect(rectF);
			// The mapped box is clamped to the range the camera accepts, so taps near the edge
			// still give a valid area.
			return new Rect(clamp(Math.round(rectF.left), -1000, 1000), clamp(Math.round(rectF.top), -1000, 1000),
					clamp(Math.round(rectF.right), -1000, 1000), clamp(Math.round(rectF.bottom), -1000, 1000));
		}

		/**
		 * Tests max before min, so when the view is smaller than the area and max falls below min,
		 * the result is max.
		 */
		private int clamp(int x, int min, int max)
		{
			if(x > max)
			{
				return max;
			}
			if(x < min)
			{
				return min;
			}
			return x;
		}

		/**
		 * Reads the support lists, then applies starting parameters in one setParameters call;
		 * requestLayout triggers the measure that picks sizes from the lists just read.
		 */
		private void setCamera(Camera camera)
		{
			mCamera = camera;
			mSupportedPreviewSizes = mCamera.getParameters().getSupportedPreviewSizes();

			mSupportedPicturesizes = mCamera.getParameters().getSupportedPictureSizes();

			mSupportedFlashModes = mCamera.getParameters().getSupportedFlashModes();

			Camera.Parameters mParameters = mCamera.getParameters();

			mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);

			mParameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
			mParameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);

			mParameters.setExposureCompensation(0);

			mParameters.setPictureFormat(ImageFormat.JPEG);
			mParameters.setJpegQuality(100);


			mCamera.setParameters(mParameters);


			requestLayout();
		}


		/**
		 * Prefers continuous-picture, then auto, then fixed focus, editing the given parameters
		 * only, so the caller must apply them. focusModeSupported becomes true for the first two
		 * and false for fixed; if none is listed, mode and flag are left unchanged.
		 */
		private void setFocusMode(Camera.Parameters parameters)
		{
			List<String> supportedFocusModes = parameters.getSupportedFocusModes();
			boolean autoFocuspermitted = false;
			for(String currentMode : supportedFocusModes)
			{
				if(currentMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
				{
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					focusModeSupported = true;
					autoFocuspermitted = true;
					break;
				}
			}


			if(!autoFocuspermitted)
			{
				for(String currentMode : supportedFocusModes)
				{
					if(currentMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_AUTO))
					{
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
						focusModeSupported = true;
						autoFocuspermitted = true;
						break;
					}
				}
			}

			if(!autoFocuspermitted)
			{
				for(String currentMode : supportedFocusModes)
				{
					if(currentMode.equalsIgnoreCase(Camera.Parameters.FOCUS_MODE_FIXED))
					{
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
						focusModeSupported = false;
						break;
					}
				}
			}
		}


		/**
		 * Draws the focus overlay as an 11-step loop: ring1 twice, then ring2 to ring6 shrinking
		 * and ring5 back to ring2 growing, with the centre icon on every frame. Each frame posts
		 * its own delayed invalidate, so the loop runs until the autofocus callback nulls
		 * focusRect.
		 */
		@Override
		public void onDraw(Canvas canvas)
		{
			super.onDraw(canvas);

			if(focusRect == null)
				return;

			// The centre icon is scaled into focusRect on every frame.
			canvas.drawBitmap(focusIcon2, null, focusRect, null);
			if(animationStep == 0)
			{
				canvas.drawBitmap(focusIcon1, null, ring1Rect, null);
				animationStep = 1;
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);
			}
			else if(animationStep == 1)
			{
				animationStep = 2;
				canvas.drawBitmap(focusIcon1, null, ring1Rect, null);
				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);


			}
			else if(animationStep == 2)
			{
				animationStep = 3;
				canvas.drawBitmap(focusIcon1, null, ring2Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);

			}
			else if(animationStep == 3)
			{
				animationStep = 4;
				canvas.drawBitmap(focusIcon1, null, ring3Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);

			}
			else if(animationStep == 4)
			{
				animationStep = 5;
				canvas.drawBitmap(focusIcon1, null, ring4Rect, null);

				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);

			}


			else if(animationStep == 5)
			{
				animationStep = 6;
				canvas.drawBitmap(focusIcon1, null, ring5Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);
			}


			else if(animationStep == 6)
			{
				animationStep = 7;
				canvas.drawBitmap(focusIcon1, null, ring6Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, frameDelay);
			}
			else if(animationStep == 7)
			{
				// From here the rings grow again, stepping at slowFrameDelay.
				animationStep = 8;
				canvas.drawBitmap(focusIcon1, null, ring5Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, slowFrameDelay);
			}
			else if(animationStep == 8)
			{
				animationStep = 9;
				canvas.drawBitmap(focusIcon1, null, ring4Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, slowFrameDelay);
			}
			else if(animationStep == 9)
			{
				animationStep = 10;
				canvas.drawBitmap(focusIcon1, null, ring3Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, slowFrameDelay);
			}
			else if(animationStep == 10)
			{
				// Wrapping to 0 restarts the sequence, so the rings keep pulsing for as long as
				// focusing lasts.
				animationStep = 0;
				canvas.drawBitmap(focusIcon1, null, ring2Rect, null);


				new Handler().postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						invalidate();
					}
				}, slowFrameDelay);

			}

		}


		/**
		 * Acts only on a real size change with a camera attached; sets display orientation 90 for
		 * ROTATION_0 and 180 for ROTATION_270, leaves it as is for the other two, and lays out
		 * mCameraView to this view's bounds.
		 */
		@Override
		public void onLayout(boolean changed, int l, int t, int r, int b)
		{
			if(changed && mCamera != null)
			{
				if(mPreviewSize != null)
				{
					final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
					int rotation = windowManager.getDefaultDisplay().getRotation();
					int width;
					int height;
					switch(rotation)
					{
						case Surface.ROTATION_0:
							width = mPreviewSize.height;
							height = mPreviewSize.width;

							mCamera.setDisplayOrientation(90);
							break;

						case Surface.ROTATION_90:
							width = mPreviewSize.width;
							height = mPreviewSize.height;
							break;
						case Surface.ROTATION_180:
							width = mPreviewSize.height;
							height = mPreviewSize.width;
							break;
						case Surface.ROTATION_270:
							width = mPreviewSize.width;
							height = mPreviewSize.height;
							mCamera.setDisplayOrientation(180);
							break;
					}
				}

				mCameraView.layout(l, t, r, b);

			}
		}


		/**
		 * Takes the size the parent allows, then picks preview and picture sizes against those
		 * same view dimensions and shows them in the debug labels.
		 */
		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
		{

			final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
			final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);

			setMeasuredDimension(width, height);

			double dwidth = width;
			if(mSupportedPreviewSizes != null)
			{
				// Both sizes go through the same chooser, so the picture size follows the view
				// shape rather than the largest resolution.
				mPreviewSize = getOptimalPreviewSize(mSupportedPreviewSizes, dwidth * 1, height * 1);
			}
			if(mSupportedPicturesizes != null)
			{
				mPictureSize = getOptimalPreviewSize(mSupportedPicturesizes, dwidth * 1, height * 1);
			}

			// The raw view size labels are hidden; only the preview and picture sizes show.
			myheight.setVisibility(View.GONE);
			mywidth.setVisibility(View.GONE);


			myheight.setText(String.valueOf(height));
			mywidth.setText(String.valueOf(width));
			previewHeight.setText("Ph: " + String.valueOf(mPreviewSize.height));
			previewWidth.setText("Pw: " + String.valueOf(mPreviewSize.width));
			imageHeight.setText("ImageH: " + String.valueOf(mPictureSize.height));
			imageWidth.setText("ImageW: " + String.valueOf(mPictureSize.width));

		}


		/**
		 * Binds the holder and starts frames; errors are printed, not thrown, so a failed start
		 * leaves the preview blank until surfaceChanged restarts it.
		 */
		public void startCameraPreview()
		{
			try
			{
				mCamera.setPreviewDisplay(mHolder);
				mCamera.startPreview();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}


		public void surfaceCreated(SurfaceHolder holder)
		{
			try
			{
				// SurfaceView skips onDraw by default; enabling drawing lets the focus overlay
				// appear on top of the preview.
				setWillNotDraw(false);
				mCamera.setPreviewDisplay(holder);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

		}

		public void surfaceDestroyed(SurfaceHolder holder)
		{
			if(mCamera != null)
			{
				mCamera.stopPreview();
			}
		}


		/**
		 * Reconfigures the camera whenever the surface size or format changes: stops the preview,
		 * records focus support, applies focus mode, defaults, JPEG rotation and the chosen
		 * preview size, then the picture size in a separate try so a rejected picture size does
		 * not undo the rest, and restarts the preview after one second.
		 */
		public void surfaceChanged(SurfaceHolder holder, int format, int w, int h)
		{

			// Skipped during a capture so the stopPreview below cannot interrupt the picture in
			// flight.
			if(takingPicture) return;
			// If your preview can change or rotate, take care of those events here.
			// Make sure to stop the preview before resizing or reformatting it.

			if(mHolder.getSurface() == null)
			{
				// preview surface does not exist
				return;
			}

			// stop preview before making changes
			try
			{
				mCamera.stopPreview();


			}
			catch(Exception e)
			{
				// ignored: the preview may not have been started yet
			}

			try
			{

				Camera.Parameters mParameters = mCamera.getParameters();

				// Tap to focus is offered when the camera accepts metering areas; the touch
				// handler needs this flag and focusModeSupported.
				if(mParameters.getMaxNumMeteringAreas() > 0)
				{
					focusAreaSupported = true;
					focusAreaSupport.setText("focus on tap : supported");
				}
				else
				{
					focusAreaSupport.setText("focus on tap : not supported");
				}

				setFocusMode(mParameters);

				if(focusModeSupported)
				{
					focusSupport.setText("auto focus: supported");
				}
				else
				{
					focusSupport.setText("auto focus: not supported");
				}

				// set Camera parameters
				mParameters.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
				mParameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);

				mParameters.setExposureCompensation(0);

				mParameters.setPictureFormat(ImageFormat.JPEG);
				mParameters.setJpegQuality(100);


				Camera.CameraInfo info =
						new Camera.CameraInfo();
				Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
				int rotation = getActivity().getWindowManager().getDefaultDisplay()
						.getRotation();
				int degrees = 0;
				switch(rotation)
				{
					case Surface.ROTATION_0:
						degrees = 0;
						break;
					case Surface.ROTATION_90:
						degrees = 90;
						break;
					case Surface.ROTATION_180:
						degrees = 180;
						break;
					case Surface.ROTATION_270:
						degrees = 270;
						break;
				}

				int result;


				// JPEG rotation is the sensor orientation minus the display rotation. Example:
				// orientation 90 with ROTATION_0 gives (90-0+360)%360 = 90; with ROTATION_270 it
				// gives (90-270+360)%360 = 180. The +360 keeps the value non-negative.
				result = (info.orientation - degrees + 360) % 360;
				mParameters.setRotation(result);


				//Apply it
				if(mPreviewSize != null)
				{
					// The size is reported to the listener before setParameters runs, so the
					// listener is told even if applying the parameters then throws.
					mParameters.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
					previewSizeListener.getPreviewSize(mPreviewSize);
				}

				mCamera.setParameters(mParameters);


			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}

			try
			{
				if(mPictureSize != null)
				{
					Camera.Parameters mParameters = mCamera.getParameters();

					mParameters.setPictureSize(mPictureSize.width, mPictureSize.height);
					mCamera.setParameters(mParameters);
				}
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}


			// start preview with new settings
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					try
					{
						// Starting after a delay and only then setting cameraIsReady means
						// takePicture is refused for about a second after each surface change.
						mCamera.startPreview();
						cameraIsReady = true;
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}, 1000);

		}
	}


	// Rotates the captured JPEG according to its EXIF orientation, crops it to the preview and hands it to the listener
	public Camera.PictureCallback mPicture = new Camera.PictureCallback()
	{
		// Runs once per capture with the JPEG bytes. The EXIF orientation picks the rotation: 90
		// turns by 90 on the back camera and 270 on the front, 180 and 270 turn by the same
		// amount, any other value turns a front-camera picture by 180, 0 on the back camera leaves
		// it unrotated, and any remaining value passes the original bytes through uncropped.
		public void onPictureTaken(byte[] data, Camera camera)
		{

			int mExif = Exif.getOrientation(data);
			Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);

			if(mExif == 90)
			{
				Bitmap rotated;
				if(useBackCamera)
					rotated = CameraUtils.rotateImage(90, bmp);
				else
					rotated = CameraUtils.rotateImage(270, bmp);

				// Each processed branch decodes, rotates, crops to mCameraView and re-encodes at
				// quality 100 before calling the listener.
				Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data = stream.toByteArray();


				rotated.recycle();
				cropped.recycle();


				if(listener != null)
				{
					listener.imageTaken(data);
				}
			}
			else if(mExif == 180)
			{
				Bitmap rotated = CameraUtils.rotateImage(180, bmp);

				Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data = stream.toByteArray();


				rotated.recycle();
				cropped.recycle();


				if(listener != null)
				{
					listener.imageTaken(data);
				}


			}
			else if(mExif == 270)
			{
				Bitmap rotated = CameraUtils.rotateImage(270, bmp);

				Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data = stream.toByteArray();


				rotated.recycle();
				cropped.recycle();


				if(listener != null)
				{
					listener.imageTaken(data);
				}

			}
			else if(!useBackCamera)
			{
				Bitmap rotated = CameraUtils.rotateImage(180, bmp);

				Bitmap cropped = ScalingUtilities.cropBitmapForCamera(rotated, mCameraView);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data = stream.toByteArray();


				rotated.recycle();
				cropped.recycle();


				if(listener != null)
				{
					listener.imageTaken(data);
				}
			}
			else if(mExif == 0)
			{
				Bitmap cropped = ScalingUtilities.cropBitmapForCamera(bmp, mCameraView);
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				cropped.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				data = stream.toByteArray();


				bmp.recycle();
				cropped.recycle();


				if(listener != null)
				{
					listener.imageTaken(data);
				}

			}
			else
			{
				if(listener != null)
				{
					listener.imageTaken(data);
				}
			}

			// Camera.takePicture stops the preview, so it is restarted here before the flag is
			// cleared to allow the next capture.
			mPreview.startCameraPreview();
			takingPicture = false;
		}
	};


	/**
	 * Toggles between torch and off; the state is tracked in isFlashOn rather than read back from
	 * the camera, and nothing happens without a camera.
	 */
	public void onFlash()
	{
		if(mCamera == null) return;

		if(settingFlash)
		{
			return;
		}


		try
		{
			Camera.Parameters mParameters = mCamera.getParameters();

			//Toggle Flash
			if(isFlashOn)
			{
				isFlashOn = false;
				mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			}
			else
			{
				isFlashOn = true;
				// Torch keeps the light on continuously rather than firing only at capture.
				mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			}
			// setting the camera parameters
			mCamera.setParameters(mParameters);
			// start the preview again
			mCamera.startPreview();

			settingFlash = false;
		}
		catch(Exception ex)
		{
			settingFlash = false;
			ex.printStackTrace();
		}
	}


	// 1 -> on, 2 -> off, 3 -> auto
	public int FLASH_MODE_ON = 1;
	public int FLASH_MODE_OFF = 2;
	public int FLASH_MODE_AUTO = 3;
	/**
	 * Last value passed to setFlashStatus, starting at 3; it is not read back from the camera.
	 */
	public int flashStatus = 3;

	/**
	 * Stores the value and applies the matching flash mode; a value outside 1 to 3 is stored and
	 * the parameters are reapplied unchanged. A null camera or a rejected mode throws inside the
	 * try and is only printed.
	 */
	public void setFlashStatus(int value)
	{

		try
		{
			this.flashStatus = value;

			Camera.Parameters mParameters = mCamera.getParameters();

			if(value == FLASH_MODE_ON)
			{
				mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			}
			if(value == FLASH_MODE_OFF)
			{
				mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			}
			if(value == FLASH_MODE_AUTO)
			{
				mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			}

			mCamera.setParameters(mParameters);
			mCamera.startPreview();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}


	/**
	 * Must be set before the camera opens: each CameraPreview copies the listener when
	 * constructed, so a later call does not reach a preview already created.
	 */
	public void setPreviewSizeListener(PreviewSizeListener previewSizeListener){
		this.previewSizeListener = previewSizeListener;
	}

	/**
	 * Can be set at any time; mPicture and takePicture read the field when they run.
	 */
	public void setListener(Listener listener)
	{
		this.listener = listener;
	}
}
