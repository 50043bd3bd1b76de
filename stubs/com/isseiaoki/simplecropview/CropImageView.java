// Stand-in for com.isseiaoki.simplecropview.CropImageView (SimpleCropView library, not served): an
// ImageView that shows a bitmap fitted in the view with a crop frame of a fixed (custom) ratio on
// top; the frame starts centred at initialFrameScale of the largest frame that fits the image, can
// be moved (drag inside) and resized (drag a corner), the image can be turned by 90 degrees, and
// getCroppedBitmap cuts the framed part out of the bitmap, scaled down to the output maximum size.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only ROTATE_90D exists here; the library's enum also has 180 and 270 degrees and their
     * negative turns.
     */
    public enum RotateDegrees {
        ROTATE_90D(90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_LEFT_TOP = 2;
    private static final int MODE_RIGHT_TOP = 3;
    private static final int MODE_LEFT_BOTTOM = 4;
    private static final int MODE_RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    private float initialFrameScale = 1f;
    private int ratioX = 1;
    private int ratioY = 1;
    private int outputMaxWidth;
    private int outputMaxHeight;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;

    /** The image as drawn, in view coordinates; scale is view pixels per bitmap pixel. */
    private final RectF imageRect = new RectF();
    private float scale = 1f;
    private final RectF frameRect = new RectF();

    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    private final float handleSize;
    private final float minFrameSize;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No scv_ attributes are read from XML here, unlike the library, so crop mode, colours and
        // handle size set in a layout are ignored; handle and minimum frame sizes are fixed in dp.
        float density = getResources().getDisplayMetrics().density;
        handleSize = 14 * density;
        minFrameSize = 50 * density;
        overlayPaint.setColor(0xBB000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(1 * density);
        handlePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        layoutImage();
    }

    public void setInitialFrameScale(float initialScale) {
        initialFrameScale = Math.max(0.01f, Math.min(1f, initialScale));
        layoutImage();
    }

    public void setCompressFormat(Bitmap.CompressFormat format) {
        // Stored but never read here; the library uses it when saving the cropped image.
        compressFormat = format;
    }

    /** Limits the size of getCroppedBitmap's result; the ratio is kept. */
    public void setOutputMaxSize(int maxWidth, int maxHeight) {
        outputMaxWidth = maxWidth;
        outputMaxHeight = maxHeight;
    }

    /** The frame keeps width:height = ratioX:ratioY. */
    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX <= 0 || ratioY <= 0) {
            throw new IllegalArgumentException("ratio must be positive");
        }
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        layoutImage();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        super.setImageBitmap(bitmap);
        layoutImage();
    }

    /** The part of the (turned) bitmap inside the frame, or null when there is no image. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || frameRect.isEmpty()) {
            return null;
        }
        int x = clampInt(Math.round((frameRect.left - imageRect.left) / scale), 0, bitmap.getWidth() - 1);
        int y = clampInt(Math.round((frameRect.top - imageRect.top) / scale), 0, bitmap.getHeight() - 1);
        int width = clampInt(Math.round(frameRect.width() / scale), 1, bitmap.getWidth() - x);
        int height = clampInt(Math.round(frameRect.height() / scale), 1, bitmap.getHeight() - y);
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, width, height);
        if (outputMaxWidth > 0 && outputMaxHeight > 0 && (width > outputMaxWidth || height > outputMaxHeight)) {
            float factor = Math.min(outputMaxWidth / (float) width, outputMaxHeight / (float) height);
            Bitmap scaled = Bitmap.createScaledBitmap(cropped,
                    Math.max(1, Math.round(width * factor)), Math.max(1, Math.round(height * factor)), true);
            if (scaled != cropped && cropped != bitmap) {
                cropped.recycle();
            }
            cropped = scaled;
        }
        return cropped;
    }

    private static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /** Fits the image in the view (centred) and puts the frame back at its initial place. */
    private void layoutImage() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || availableWidth <= 0 || availableHeight <= 0) {
            imageRect.setEmpty();
            frameRect.setEmpty();
            invalidate();
            return;
        }
        scale = Math.min(availableWidth / (float) bitmap.getWidth(), availableHeight / (float) bitmap.getHeight());
        float drawnWidth = bitmap.getWidth() * scale;
        float drawnHeight = bitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - drawnWidth) / 2f;
        float top = getPaddingTop() + (availableHeight - drawnHeight) / 2f;
        imageRect.set(left, top, left + drawnWidth, top + drawnHeight);

        float frameWidth = drawnWidth;
        float frameHeight = frameWidth * ratioY / ratioX;
        if (frameHeight > drawnHeight) {
            frameHeight = drawnHeight;
            frameWidth = frameHeight * ratioX / ratioY;
        }
        frameWidth *= initialFrameScale;
        frameHeight *= initialFrameScale;
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        frameRect.set(cx - frameWidth / 2f, cy - frameHeight / 2f, cx + frameWidth / 2f, cy + frameHeight / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        float r = handleSize / 2f;
        canvas.drawCircle(frameRect.left, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmap == null || frameRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mode = hitMode(x, y);
                lastX = x;
                lastY = y;
                if (mode != MODE_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return mode != MODE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (mode != MODE_NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    private int hitMode(float x, float y) {
        float reach = handleSize * 2;
        if (near(x, y, frameRect.left, frameRect.top, reach)) return MODE_LEFT_TOP;
        if (near(x, y, frameRect.right, frameRect.top, reach)) return MODE_RIGHT_TOP;
        if (near(x, y, frameRect.left, frameRect.bottom, reach)) return MODE_LEFT_BOTTOM;
        if (near(x, y, frameRect.right, frameRect.bottom, reach)) return MODE_RIGHT_BOTTOM;
        if (frameRect.contains(x, y)) return MODE_MOVE;
        return MODE_NONE;
    }

    private static boolean near(float x, float y, float px, float py, float reach) {
        float dx = x - px;
        float dy = y - py;
        return dx * dx + dy * dy <= reach * reach;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /** Moves the grabbed corner to the pointer (keeping the ratio); the opposite corner stays put. */
    private void resizeFrame(float x, float y) {
        boolean left = mode == MODE_LEFT_TOP || mode == MODE_LEFT_BOTTOM;
        boolean top = mode == MODE_LEFT_TOP || mode == MODE_RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float maxWidth = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxHeight = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float ratio = ratioY / (float) ratioX;
        float width = Math.max(Math.abs(x - anchorX), Math.abs(y - anchorY) / ratio);
        width = Math.min(width, Math.min(maxWidth, maxHeight / ratio));
        float minWidth = Math.min(Math.max(minFrameSize, minFrameSize / ratio), Math.min(maxWidth, maxHeight / ratio));
        width = Math.max(width, minWidth);
        float height = width * ratio;
        frameRect.set(left ? anchorX - width : anchorX, top ? anchorY - height : anchorY,
                left ? anchorX : anchorX + width, top ? anchorY : anchorY + height);
    }
}
