/*
 * Draws two stroked arcs inside a square sized from the screen: a light gray base arc from 0
 * degrees sweeping baseCircleAngle, and a foreground arc from 90 degrees sweeping angle. Callers
 * pick the foreground paint with setPaint or setPaintShader and change the angles with the
 * setters; none of the setters redraws, so the view shows new values only after its next onDraw.
 */
package pelnoza.com.internetspeedtest;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * This class provide to create circle at main screen of the app.
 * This view help to show speed value with circle and show speed result dynamically.
 */
public class Circle extends View {

    private Paint paint;

    private final Paint basePaint;

    private final RectF rect;

    private final int strokeWidth = 50;

    private final int[] colors;
    private final float[] positions;

    private static final int START_ANGLE_POINT = 90;

    private final int graphLayoutDp = 200;

    private int baseCircleAngle = 0;

    private float angle;

    private final double width;
    private final double height;

    private final int radius;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.colors = new int[]{
                Color.parseColor("#61ffd2"),
                Color.parseColor("#6afff3"),
                Color.parseColor("#43faeb"),
                Color.parseColor("#1cffbf")
        };
        this.positions = new float[]{
                0, 0.25f, 0.5f, 1
        };

        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        width = displaymetrics.widthPixels;
        height = displaymetrics.heightPixels;

        // The radius comes from the full display, not from the view's laid-out size; for a
        // 1080x1920 screen it is min(540, 960) - 50 = 490.
        radius = (int)Math.min(width / 2, height / 2) - strokeWidth;

        paint = new Paint();
        basePaint = new Paint();
        basePaint.setAntiAlias(true);
        basePaint.setStyle(Paint.Style.STROKE);
        basePaint.setStrokeWidth(strokeWidth);
        basePaint.setColor(Color.LTGRAY);

        // With radius 490, the arc bounds run from 100 to 980 on both axes.
        rect = new RectF(2.0f * strokeWidth,
                2.0f * strokeWidth,
                radius * 2,
                radius * 2);

        angle = 0;
    }

    public void setPaint(int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
    }

    public void setBaseAngle(int angle) {
        this.baseCircleAngle = angle;
    }

    public void setPaintShader() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // The gradient is centered at x 0 and half the measured height, which is 0 if the view has
        // not been measured yet.
        paint.setShader(new SweepGradient(0, this.getMeasuredHeight() /2, this.colors, this.positions));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rect, 0, baseCircleAngle, false, basePaint);
        // Angles are in degrees, clockwise from 3 o'clock, so the arc starts at the bottom of the
        // circle.
        canvas.drawArc(rect, START_ANGLE_POINT, angle, false, paint);
    }

    public float getAngle() {
        return this.angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
