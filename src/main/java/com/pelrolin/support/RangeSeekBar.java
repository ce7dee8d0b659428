/*
 * A horizontal view with two draggable thumbs that select a sub-range between absolute minimum and
 * maximum values of a numeric type. Positions are stored as fractions from 0 to 1. normalize and
 * denormalize convert fractions to and from range values, and toScreen and toNormalized convert
 * them to and from pixel x. A touch moves the grabbed thumb, redraws the view and reports the new
 * pair to the listener, and a red marker can show a playback position. Call setRangeValues before
 * setting the selected values, because normalize returns 0 while no range is set.
 */
package com.pelrolin.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Picks a slice of a range with two thumbs. Values are kept normalized (0..1) and reported in the
 * type of the range values.
 */
public class RangeSeekBar<T extends Number> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, 12 dp; at density 3 that is 36 px. The track is inset by this amount
     * on both sides, and the view is three radii tall.
     */
    private final float thumbRadius;
    private T absoluteMinValue, absoluteMaxValue;
    private double normalizedMinValue = 0d, normalizedMaxValue = 1d;
    /** Normalized playback position, or -1 when no playback marker is drawn. */
    private double normalizedPlayingValue = -1d;
    private boolean sliceBlocked;
    /**
     * Boxed so that null means no thumb is being dragged; true is the minimum thumb and false the
     * maximum thumb.
     */
    private Boolean pressedMinThumb;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
    }

    public void setRangeValues(T minValue, T maxValue) {
        absoluteMinValue = minValue;
        absoluteMaxValue = maxValue;
        invalidate();
    }

    public void setSelectedMinValue(T value) {
        // Clamped to the current maximum so the thumbs never cross. With the maximum at 0.5, a
        // value that normalizes to 0.8 leaves the minimum at 0.5, so set the maximum first when
        // moving both past each other.
        normalizedMinValue = Math.min(normalize(value), normalizedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(T value) {
        // Clamped to the current minimum in the same way.
        normalizedMaxValue = Math.max(normalize(value), normalizedMinValue);
        invalidate();
    }

    private T getSelectedMinValue() {
        return denormalize(normalizedMinValue);
    }

    private T getSelectedMaxValue() {
        return denormalize(normalizedMaxValue);
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    /** While the slice is blocked (during playback) the thumbs cannot be dragged. */
    public void setSliceBlocked(boolean blocked) {
        sliceBlocked = blocked;
    }

    public void videoPlayingProgress(T value) {
        normalizedPlayingValue = normalize(value);
        invalidate();
    }

    public void removeVideoStatusThumb() {
        normalizedPlayingValue = -1d;
        invalidate();
    }

    private double normalize(T value) {
        if (absoluteMinValue == null) {
            return 0d;
        }
        double min = absoluteMinValue.doubleValue(), max = absoluteMaxValue.doubleValue();
        // A range of zero width maps every value to 0 instead of dividing by zero.
        if (max == min) {
            return 0d;
        }
        // Values outside the range are clamped. With min 0 and max 200, a value of 50 gives 0.25
        // and a value of 300 gives 1.
        return Math.min(1d, Math.max(0d, (value.doubleValue() - min) / (max - min)));
    }

    @SuppressWarnings("unchecked")
    private T denormalize(double normalized) {
        if (absoluteMinValue == null) {
            return null;
        }
        // Linear inverse of normalize: with min 0 and max 200, 0.25 gives 50.0. The result is
        // rounded back to an Integer or a Long when the range uses those types, and returned as a
        // Double for any other type.
        double value = absoluteMinValue.doubleValue()
                + normalized * (absoluteMaxValue.doubleValue() - absoluteMinValue.doubleValue());
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(value));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(value));
        }
        return (T) Double.valueOf(value);
    }

    private float toScreen(double normalized) {
        // Maps 0 to thumbRadius and 1 to the width minus thumbRadius. With a width of 336 px and a
        // radius of 36 px, 0.5 lands at 36 + 0.5 * 264 = 168.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        double width = getWidth() - 2 * thumbRadius;
        // Inverse of toScreen, clamped to 0..1; a view no wider than two radii gives 0.
        return width <= 0 ? 0d : Math.min(1d, Math.max(0d, (x - thumbRadius) / width));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while blocked, disabled or without a range leaves the touch to other
        // views.
        if (sliceBlocked || !isEnabled() || absoluteMinValue == null) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch on or near a thumb grabs the nearer one.
                float toMin = Math.abs(x - toScreen(normalizedMinValue));
                float toMax = Math.abs(x - toScreen(normalizedMaxValue));
                // A touch farther than two radii from both thumbs is ignored.
                if (Math.min(toMin, toMax) > 2 * thumbRadius) {
                    return false;
                }
                // The nearer thumb wins. When both are equally near, as when they overlap, a touch
                // left of them takes the minimum thumb and any other touch takes the maximum, so
                // overlapped thumbs can still be pulled apart.
                pressedMinThumb = toMin < toMax || (toMin == toMax && x < toScreen(normalizedMinValue));
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (pressedMinThumb == null) {
                    return false;
                }
                if (pressedMinThumb) {
                    // Clamping against the other thumb keeps the minimum at or below the maximum.
                    normalizedMinValue = Math.min(toNormalized(x), normalizedMaxValue);
                } else {
                    normalizedMaxValue = Math.max(toNormalized(x), normalizedMinValue);
                }
                // On ACTION_UP the final position is applied before the grab is released, and it
                // is still reported below.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    pressedMinThumb = null;
                }
                invalidate();
                if (listener != null) {
                    // The listener is called on every move, not only on release, with values
                    // converted back to the range type.
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel releases the grab without changing or reporting any value.
                pressedMinThumb = null;
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width follows the parent's spec; the height is three thumb radii whatever the height
        // spec asks.
        setMeasuredDimension(width, (int) (3 * thumbRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float lineHalf = thumbRadius / 4;
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(thumbRadius, centerY - lineHalf, getWidth() - thumbRadius, centerY + lineHalf, paint);
        paint.setColor(Color.rgb(48, 63, 159));
        // The selected part of the track, between the thumbs, is drawn in the accent colour over
        // the grey full track.
        canvas.drawRect(toScreen(normalizedMinValue), centerY - lineHalf, toScreen(normalizedMaxValue),
                centerY + lineHalf, paint);
        canvas.drawCircle(toScreen(normalizedMinValue), centerY, thumbRadius, paint);
        canvas.drawCircle(toScreen(normalizedMaxValue), centerY, thumbRadius, paint);
        // The -1 set by removeVideoStatusThumb hides the marker; normalize never returns a
        // negative value, so any position that has been set is drawn.
        if (normalizedPlayingValue >= 0) {
            paint.setColor(Color.RED);
            float x = toScreen(normalizedPlayingValue);
            canvas.drawRect(x - lineHalf, 0, x + lineHalf, getHeight(), paint);
        }
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
