/*
 * Shows a network image that the user can zoom and pan, by drawing it through a Matrix on the
 * ImageView. Each touch goes to a ScaleGestureDetector, and to a GestureDetector when no pinch is
 * running. Both change drawMatrix, either through zoomBy or by a translation, and applyMatrix then
 * clamps the matrix against the view before setting it. resetZoom rebuilds baseMatrix as the
 * fitted, centred placement and restarts drawMatrix and scale from it. scale is the zoom relative
 * to that fit, and the can-scroll checks read it with the mapped image bounds so a parent knows
 * whether the image can still move.
 */
package com.fenradex.util.volley;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.android.volley.toolbox.NetworkImageView;

/**
 * Network image that can be zoomed with two fingers or a double tap and panned while zoomed. At
 * rest the image fits the view and is centred. While zoomed it reports that it can scroll, so a
 * surrounding pager only turns the page once the image edge is reached.
 */
public class TouchImageView extends NetworkImageView implements ScrollCompat {

    /**
     * Zoom limits are relative to the fitted size from resetZoom, not to the image's pixels: 1 is
     * the fit and 4 is four times it.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * baseMatrix holds only the fit-and-centre placement. drawMatrix is the one shown: it starts
     * as a copy of baseMatrix and gains every scale and translation. imageRect is scratch space
     * that the bounds checks reuse on every event.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF imageRect = new RectF();
    /**
     * Product of every factor applied since the last reset, kept in step by zoomBy rather than
     * read back from the matrix.
     */
    private float scale = 1f;
    /**
     * Previous touch x, used only to tell which way a horizontal move goes.
     */
    private float lastTouchX;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // With MATRIX the ImageView draws through setImageMatrix, so the placement below replaces
        // any other scale type.
        setScaleType(ScaleType.MATRIX);

        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the change since the previous callback, so zoomBy multiplies
                // it into the running scale.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At the fitted size drags do nothing here. GestureDetector distances are old
                // minus new position, hence the negation.
                if (scale > MIN_SCALE) {
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles between 1 and 2.5. zoomBy takes a factor, so the target is divided by
                // the current scale: at 1.6 the factor is 1/1.6 = 0.625, landing on 1.
                float target = scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE;
                zoomBy(target / scale, e.getX(), e.getY());
                return true;
            }
        });
    }

    /**
     * ImageView's constructor may set a drawable before this class's fields exist; the zoom is
     * then reset later, on the first size change.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawMatrix != null)
            resetZoom();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (drawMatrix != null)
            resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view's size, so any resize discards the user's zoom.
        resetZoom();
    }

    /**
     * Fits the whole image in the view, centred, at scale 1.
     */
    private void resetZoom() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        baseMatrix.reset();
        // Without a drawable, a laid-out content area or positive intrinsic sizes, baseMatrix
        // stays identity.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales uniformly to fit inside and centres. For example, 1000x500 in a
            // 400x400 area scales by 0.4 to 400x200 and moves down 100.
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }

        scale = MIN_SCALE;
        drawMatrix.set(baseMatrix);
        // Applied directly without applyMatrix, because the fit is already centred.
        setImageMatrix(drawMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The scale is clamped to [1,4] and the factor recomputed from the clamped value, so the
        // matrix never passes a limit. For example, at scale 3 a request for 2x gives newScale 4
        // and factor 4/3.
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
        factor = newScale / scale;
        scale = newScale;

        // Scaling about the focus keeps the point under the fingers in place, before applyMatrix
        // shifts the image to close edge gaps.
        drawMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    /**
     * Keeps the image covering the view while it is larger than the view, and centred along an
     * axis where it is smaller.
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            // With no drawable there are no bounds to clamp against.
            setImageMatrix(drawMatrix);
            return;
        }

        // Mapping the intrinsic bounds through drawMatrix gives where the image sits in view
        // coordinates.
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(imageRect);

        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0, dy = 0;

        // Along each axis the image is centred when it fits, or else a gap at one edge is closed.
        // For example, 800 wide in a 400 view with left at 50 gets dx = -50.
        if (imageRect.width() <= viewWidth)
            dx = (viewWidth - imageRect.width()) / 2f - imageRect.left;
        else if (imageRect.left > 0)
            dx = -imageRect.left;
        else if (imageRect.right < viewWidth)
            dx = viewWidth - imageRect.right;

        if (imageRect.height() <= viewHeight)
            dy = (viewHeight - imageRect.height()) / 2f - imageRect.top;
        else if (imageRect.top > 0)
            dy = -imageRect.top;
        else if (imageRect.bottom < viewHeight)
            dy = viewHeight - imageRect.bottom;

        drawMatrix.postTranslate(dx, dy);
        setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector always sees the event. The gesture detector is skipped during a
        // pinch, so two-finger movement is not also read as a pan or a tap.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress())
            gestureDetector.onTouchEvent(event);

        // While zoomed the parent must not take away a drag the image can still follow.
        float moveX = event.getX() - lastTouchX;
        lastTouchX = event.getX();
        // Only ACTION_MOVE yields a direction. A finger moving right (moveX > 0) asks about
        // content to the left, which is -1.
        int direction = event.getActionMasked() != MotionEvent.ACTION_MOVE ? 0 : moveX > 0 ? -1 : moveX < 0 ? 1 : 0;
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(scale > MIN_SCALE && canScrollHorizontallyCompat(direction));
        return true;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return canScrollHorizontallyCompat(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollVerticallyCompat(direction);
    }

    /**
     * A negative direction asks about scrolling towards the left edge, a positive one towards the
     * right edge, 0 about either.
     */
    @Override
    public boolean canScrollHorizontallyCompat(int direction) {
        Drawable drawable = getDrawable();
        // At scale 1 nothing reports scrollable, so swipes go to the parent.
        if (drawable == null || scale <= MIN_SCALE)
            return false;

        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(imageRect);
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();

        // The half-pixel margin absorbs float rounding once applyMatrix has snapped an edge to 0
        // or to the view width.
        if (direction < 0)
            return imageRect.left < -0.5f;
        if (direction > 0)
            return imageRect.right > viewWidth + 0.5f;
        return imageRect.left < -0.5f || imageRect.right > viewWidth + 0.5f;
    }

    @Override
    public boolean canScrollVerticallyCompat(int direction) {
        Drawable drawable = getDrawable();
        if (drawable == null || scale <= MIN_SCALE)
            return false;

        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(imageRect);
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        if (direction < 0)
            return imageRect.top < -0.5f;
        if (direction > 0)
            return imageRect.bottom > viewHeight + 0.5f;
        return imageRect.top < -0.5f || imageRect.bottom > viewHeight + 0.5f;
    }
}
