// Stand-in for com.appyvet.materialrangebar.RangeBar (MaterialRangeBar library, not served): a bar
// of ticks from tickStart to tickEnd, tickInterval apart, with two pins the user drags to pick a
// range; every change of a pin reports both pin indices and values to the listener.
// The ticks come from the layout attributes mrb_tickStart, mrb_tickEnd and mrb_tickInterval
// (floats), which the app's resources must declare (<attr name="mrb_tickEnd" format="float"/>...);
// they are found by name, as this stand-in has no resources of its own. Defaults: 0, 5, 1.
// The pins start at the two ends.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private static final String[] TICK_ATTRS = {"mrb_tickStart", "mrb_tickEnd", "mrb_tickInterval"};

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private float tickInterval = 1f;
    private int leftIndex;
    private int rightIndex;
    private OnRangeBarChangeListener listener;

    private boolean draggingLeft;
    private boolean dragging;
    private final float pinRadius;
    private final float barHeight;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        pinRadius = 10 * density;
        barHeight = 2 * density;
        readTicks(context, attrs);
        leftIndex = 0;
        rightIndex = getTickCount() - 1;

        int accent = Color.parseColor("#FF4081");
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        try {
            accent = theme.getColor(0, accent);
        } finally {
            theme.recycle();
        }
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(barHeight);
        rangePaint.setColor(accent);
        rangePaint.setStrokeWidth(barHeight * 2);
        pinPaint.setColor(accent);
    }

    /**
     * Only the three tick attributes are read; the library's other mrb_ attributes, such as pin
     * and bar colours and sizes, have no effect here, and the colours come from the theme accent
     * set in the constructor.
     */
    private void readTicks(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[TICK_ATTRS.length];
        int found = 0;
        for (int i = 0; i < TICK_ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(TICK_ATTRS[i], "attr", context.getPackageName());
            if (ids[i] != 0) {
                found++;
            }
        }
        if (found > 0) {
            int[] sorted = new int[found];
            for (int i = 0, j = 0; i < ids.length; i++) {
                if (ids[i] != 0) {
                    sorted[j++] = ids[i];
                }
            }
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            try {
                float[] values = {tickStart, tickEnd, tickInterval};
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] != 0) {
                        values[i] = a.getFloat(Arrays.binarySearch(sorted, ids[i]), values[i]);
                    }
                }
                tickStart = values[0];
                tickEnd = values[1];
                if (values[2] > 0) {
                    tickInterval = values[2];
                }
            } finally {
                a.recycle();
            }
        }
        if (tickEnd <= tickStart) {
            throw new IllegalArgumentException("RangeBar: tickEnd must be greater than tickStart");
        }
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public float getTickEnd() {
        return tickEnd;
    }

    private int getTickCount() {
        return (int) Math.floor((tickEnd - tickStart) / tickInterval + 1e-4) + 1;
    }

    private String valueAt(int index) {
        float value = tickStart + index * tickInterval;
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    private float barLeft() {
        return getPaddingLeft() + pinRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - pinRadius;
    }

    private float xOf(int index) {
        int count = getTickCount();
        if (count <= 1) {
            return barLeft();
        }
        return barLeft() + (barRight() - barLeft()) * index / (count - 1);
    }

    private int indexAt(float x) {
        int count = getTickCount();
        float width = barRight() - barLeft();
        if (count <= 1 || width <= 0) {
            return 0;
        }
        int index = Math.round((x - barLeft()) / width * (count - 1));
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (pinRadius * 2 + getResources().getDisplayMetrics().density * 24) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    /**
     * Draws only the grey bar, the chosen range and two plain circles, with no tick marks and no
     * pin labels showing values, both of which the MaterialRangeBar library draws.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(barLeft(), cy, barRight(), cy, barPaint);
        float leftX = xOf(leftIndex);
        float rightX = xOf(rightIndex);
        canvas.drawLine(leftX, cy, rightX, cy, rangePaint);
        canvas.drawCircle(leftX, cy, pinRadius, pinPaint);
        canvas.drawCircle(rightX, cy, pinRadius, pinPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float leftDistance = Math.abs(x - xOf(leftIndex));
                float rightDistance = Math.abs(x - xOf(rightIndex));
                // Pins on the same tick: the one on the side the finger is pressed moves.
                draggingLeft = leftDistance < rightDistance || (leftDistance == rightDistance && x < xOf(leftIndex));
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    moveTo(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveTo(x);
                }
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x) {
        int index = indexAt(x);
        int newLeft = leftIndex;
        int newRight = rightIndex;
        if (draggingLeft) {
            newLeft = Math.min(index, rightIndex);
        } else {
            newRight = Math.max(index, leftIndex);
        }
        if (newLeft != leftIndex || newRight != rightIndex) {
            leftIndex = newLeft;
            rightIndex = newRight;
            invalidate();
            if (listener != null) {
                listener.onRangeChangeListener(this, leftIndex, rightIndex, valueAt(leftIndex), valueAt(rightIndex));
            }
        }
    }
}
