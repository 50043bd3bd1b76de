// Stand-in for eightbitlab.com.blurview.BlurView (BlurView library 2.x API, not served): a
// FrameLayout that shows, behind its own background and children, a blurred copy of what the root
// view given to setupWith draws under it. Before each frame it draws the root, scaled down, into a
// bitmap, blurs that with a box blur and redraws itself when the result changed.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.Arrays;

public class BlurView extends FrameLayout {

    /** The root is captured at 1/SCALE of the view's size, which also softens it. */
    private static final float SCALE = 6f;
    private static final float DEFAULT_BLUR_RADIUS = 16f;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private float blurRadius = DEFAULT_BLUR_RADIUS;

    private Bitmap captureBitmap;
    private Canvas captureCanvas;
    private Bitmap blurredBitmap;
    private int[] capturedPixels;
    private int[] lastCapturedPixels;
    private boolean capturing;
    private final int[] rootLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (!capturing) {
                updateBlur();
            }
            return true;
        }
    };

    private final BlurViewFacade facade = new BlurViewFacade() {
        @Override
        public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
            frameClearDrawable = drawable;
            lastCapturedPixels = null;
            invalidate();
            return this;
        }

        @Override
        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            lastCapturedPixels = null;
            invalidate();
            return this;
        }
    };

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** rootView: the view whose content is blurred (it need not contain this view). */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        this.rootView = rootView;
        lastCapturedPixels = null;
        ViewTreeObserver observer = getViewTreeObserver();
        observer.removeOnPreDrawListener(preDrawListener);
        if (isAttachedToWindow()) {
            observer.addOnPreDrawListener(preDrawListener);
        }
        invalidate();
        return facade;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    private void updateBlur() {
        if (rootView == null || !isShown() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = Math.max(1, (int) Math.ceil(getWidth() / SCALE));
        int height = Math.max(1, (int) Math.ceil(getHeight() / SCALE));
        if (captureBitmap == null || captureBitmap.getWidth() != width || captureBitmap.getHeight() != height) {
            captureBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            blurredBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            captureCanvas = new Canvas(captureBitmap);
            capturedPixels = new int[width * height];
            lastCapturedPixels = null;
        }
        captureBitmap.eraseColor(0);
        rootView.getLocationOnScreen(rootLocation);
        getLocationOnScreen(ownLocation);
        int save = captureCanvas.save();
        captureCanvas.scale(width / (float) getWidth(), height / (float) getHeight());
        captureCanvas.translate(rootLocation[0] - ownLocation[0], rootLocation[1] - ownLocation[1]);
        capturing = true;
        try {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                frameClearDrawable.draw(captureCanvas);
            }
            rootView.draw(captureCanvas);
        } catch (RuntimeException e) {
            // A view drawing content that a software canvas refuses (a hardware bitmap) leaves the
            // previous blur in place.
            return;
        } finally {
            capturing = false;
            captureCanvas.restoreToCount(save);
        }
        captureBitmap.getPixels(capturedPixels, 0, width, 0, 0, width, height);
        if (lastCapturedPixels != null && Arrays.equals(capturedPixels, lastCapturedPixels)) {
            return;
        }
        lastCapturedPixels = capturedPixels.clone();
        int radius = Math.max(1, Math.round(blurRadius / SCALE));
        int[] pixels = capturedPixels.clone();
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 2; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        blurredBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        invalidate();
    }

    /** One box-blur pass over rows (horizontal) or columns, edges clamped, each channel apart. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int k = -radius; k <= radius; k++) {
                int c = in[index(line, clamp(k, length), width, horizontal)];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int cOut = in[index(line, clamp(i - radius, length), width, horizontal)];
                int cIn = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
                a += (cIn >>> 24) - (cOut >>> 24);
                r += ((cIn >> 16) & 0xff) - ((cOut >> 16) & 0xff);
                g += ((cIn >> 8) & 0xff) - ((cOut >> 8) & 0xff);
                b += (cIn & 0xff) - (cOut & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            // This view is being drawn into its own blur input (it lies inside the root): skip it.
            return;
        }
        if (blurredBitmap != null && rootView != null) {
            int save = canvas.save();
            canvas.scale(getWidth() / (float) blurredBitmap.getWidth(), getHeight() / (float) blurredBitmap.getHeight());
            canvas.drawBitmap(blurredBitmap, 0, 0, paint);
            canvas.restoreToCount(save);
        }
        super.draw(canvas);
    }
}
