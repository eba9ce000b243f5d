/*
 * Paints a vertical segment centred across the view: an optional line from the top edge to the
 * middle, an optional line from the middle to the bottom edge, and an optional dot at the centre.
 * Colours come from colour strings, either solid or as gradients that blend into the dot colour.
 * Dash styles are picked by string keys. The setters only store fields, and onDraw reads them at
 * the next draw, rebuilds the three paints, applies the dash patterns from drawTopDashedLine and
 * drawBottomDashedLine, and draws.
 */
package com.tools.library.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DrawLine extends View {

    private Paint mTopLinePaint = new Paint();
    private Paint mBottomLinePaint = new Paint();
    private Paint mCirclePaint = new Paint();

    private boolean mDrawTopLine;
    private boolean mDrawBottomLine;
    private boolean mDrawCricle;

    private String mTopSyleDashedLine;
    private String mBottomSyleDashedLine;
    private int mColorTopLine;
    private int mColorBottomLine;
    private int mColorCricle;
    private boolean mUseGradient;
    /**
     * Dash and gap length in pixels, converted from 2 dp in the constructor; it also sets the step
     * of the quarter patterns.
     */
    private float mDashPathEffectLength;

    public DrawLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDashPathEffectLength = ViewUtil.convertDpToPixel(2f, getContext());
        setClipToOutline(false);
    }

    /**
     * Builds DashPathEffect intervals, with even indexes drawn and odd indexes left as gaps. With
     * height 100 and a 2 px dash, the first entry is 100/4 - 2 = 23. The loop over 75..99 in steps
     * of 2 then adds thirteen 2s, making 14 entries. The even count gets a 0, then 2/3 is
     * appended, for 16 entries.
     */
    private float[] createBottomQuarterDashedLine(float startQuarterPoint, float endPoint) {
        List<Float> dashedList = new ArrayList<>();
        dashedList.add((endPoint / 4f) - mDashPathEffectLength);
        // i is an int, so each += truncates the sum: with a 2.6 px dash it runs 75, 77, 79.
        for (int i = (int) startQuarterPoint; i < endPoint; i += mDashPathEffectLength) {
            dashedList.add(mDashPathEffectLength);
        }
        // Keeps the final length even, as DashPathEffect requires. An even count gets a zero entry
        // and an odd count has its last entry zeroed, so the append below always makes the length
        // even.
        if (dashedList.size() % 2 == 0) {
            dashedList.add(0.f);
        } else {
            dashedList.set(dashedList.size() - 1, 0.f);
        }
        dashedList.add(mDashPathEffectLength / 3f);
        float[] dashedArray = new float[dashedList.size()];
        for (int k = 0; k < dashedArray.length; k++) {
            dashedArray[k] = dashedList.get(k);
        }
        return dashedArray;
    }

    /**
     * Top-line counterpart. With height 100 and a 2 px dash, endQuarterPoint is 25 and the loop
     * over 0..24 adds thirteen 2s. The odd count turns the last entry into a drawn 25 at index 12,
     * and the trailing 0 gives 14 entries.
     */
    private float[] createTopQuarterDashedLine(float startPoint, float endQuarterPoint) {
        List<Float> dashedList = new ArrayList<>();
        for (int i = (int) startPoint; i < endQuarterPoint; i += mDashPathEffectLength) {
            dashedList.add(mDashPathEffectLength);
        }
        if (dashedList.size() % 2 == 0) {
            dashedList.add(endQuarterPoint);
        } else {
            dashedList.set(dashedList.size() - 1, endQuarterPoint);
        }
        dashedList.add(0.f);
        float[] dashedArray = new float[dashedList.size()];
        for (int k = 0; k < dashedArray.length; k++) {
            dashedArray[k] = dashedList.get(k);
        }
        return dashedArray;
    }

    public void drawBottomDashedLine(Paint bottomLinePaint) {
        float[] dashedArray;
        // Switching on a null string throws, so onDraw calls this only for a non-empty style.
        // "bottomHalf" and "whole" alternate one dash length drawn and one skipped, while "none"
        // and unknown keys give two zero intervals.
        switch (mBottomSyleDashedLine) {
            case "bottomQuarter":
            case "topAndBottomQuarter":
                dashedArray = createBottomQuarterDashedLine(getHeight() - (getHeight() / 4f), getHeight());
                break;
            case "bottomHalf":
            case "whole":
                dashedArray = new float[2];
                dashedArray[0] = dashedArray[1] = mDashPathEffectLength;
                break;
            case "none":
            default:
                dashedArray = new float[2];
                dashedArray[0] = dashedArray[1] = 0f;
        }
        bottomLinePaint.setPathEffect(new DashPathEffect(dashedArray, 0));
    }

    public void drawTopDashedLine(Paint topLinePaint) {
        float[] dashedArray;
        switch (mTopSyleDashedLine) {
            case "topQuarter":
            case "topAndBottomQuarter":
                dashedArray = createTopQuarterDashedLine(0, getHeight() / 4f);
                break;
            case "topHalf":
            case "whole":
                dashedArray = new float[2];
                dashedArray[0] = dashedArray[1] = mDashPathEffectLength;
                break;
            case "none":
            default:
                dashedArray = new float[2];
                dashedArray[0] = dashedArray[1] = 0f;
        }
        topLinePaint.setPathEffect(new DashPathEffect(dashedArray, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float viewHeight = getHeight();
        float viewWidth = getWidth();
        // The dot radius is a fixed 5 dp, while the stroke is a sixth of the view width, so only
        // the lines widen with the view.
        float radius = ViewUtil.convertDpToPixel(5F, getContext());
        float halfHeight = viewHeight / 2F;
        float halfWidth = viewWidth / 2F;
        float lineWidth = viewWidth / 6F;
        // Resetting drops the previous frame's shader, colour and path effect, so switching from
        // gradient to solid or clearing a dash style takes effect.
        mTopLinePaint.reset();
        mBottomLinePaint.reset();
        mCirclePaint.reset();
        mTopLinePaint.setStrokeWidth(lineWidth);
        mBottomLinePaint.setStrokeWidth(lineWidth);
        if (mUseGradient) {
            // The top gradient runs from the top colour at y=0 to the dot colour where the dot
            // begins. The bottom one runs from the dot's lower edge to the bottom colour. MIRROR
            // reflects the gradient outside those ranges.
            LinearGradient gradient = new LinearGradient(0, 0, 0, halfHeight - radius, mColorTopLine, mColorCricle, Shader.TileMode.MIRROR);
            mTopLinePaint.setDither(true);
            mTopLinePaint.setShader(gradient);
            mCirclePaint.setColor(mColorCricle);
            gradient = new LinearGradient(0, halfHeight + radius, 0, viewHeight, mColorCricle, mColorBottomLine, Shader.TileMode.MIRROR);
            mBottomLinePaint.setDither(true);
            mBottomLinePaint.setShader(gradient);
        } else {
            mTopLinePaint.setColor(mColorTopLine);
            mBottomLinePaint.setColor(mColorBottomLine);
            mCirclePaint.setColor(mColorCricle);
        }
        if (!TextUtils.isEmpty(mTopSyleDashedLine)) {
            drawTopDashedLine(mTopLinePaint);
        }
        if (!TextUtils.isEmpty(mBottomSyleDashedLine)) {
            drawBottomDashedLine(mBottomLinePaint);
        }
        if (mDrawTopLine) {
            canvas.drawLine(halfWidth, 0, halfWidth, halfHeight, mTopLinePaint);
        }
        if (mDrawBottomLine) {
            canvas.drawLine(halfWidth, halfHeight, halfWidth, viewHeight, mBottomLinePaint);
        }
        // Drawn last so the dot covers the point where the two lines meet.
        if (mDrawCricle) {
            canvas.drawCircle(halfWidth, halfHeight, radius, mCirclePaint);
        }
    }

    /**
     * One entry colours all three parts; otherwise the list needs at least three entries: top
     * line, bottom line, dot. Color.parseColor throws IllegalArgumentException on a string it
     * cannot parse.
     */
    public void setColor(List<String> colors) {
        mUseGradient = false;
        if (colors.size() == 1) {
            mColorTopLine = Color.parseColor(colors.get(0));
            mColorBottomLine = Color.parseColor(colors.get(0));
            mColorCricle = Color.parseColor(colors.get(0));
        } else {
            mColorTopLine = Color.parseColor(colors.get(0));
            mColorBottomLine = Color.parseColor(colors.get(1));
            mColorCricle = Color.parseColor(colors.get(2));
        }
    }

    public void setDashedBottomLine(String show) {
        mBottomSyleDashedLine = show;
    }

    public void setDashedTopLine(String show) {
        mTopSyleDashedLine = show;
    }

    public void setDrawBottomLine(boolean show) {
        mDrawBottomLine = show;
    }

    public void setDrawCircle(boolean show) {
        mDrawCricle = show;
    }

    public void setDrawTopLine(boolean show) {
        mDrawTopLine = show;
    }

    /**
     * Needs at least three colour strings, in the same order as setColor: top, bottom, dot.
     */
    public void setGradient(List<String> colors) {
        mUseGradient = true;
        mColorTopLine = Color.parseColor(colors.get(0));
        mColorBottomLine = Color.parseColor(colors.get(1));
        mColorCricle = Color.parseColor(colors.get(2));
    }
}
