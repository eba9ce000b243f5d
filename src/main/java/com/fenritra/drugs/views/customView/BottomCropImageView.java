/*
 * Shows its drawable scaled to the view's content width and anchored at the bottom, so any
 * overflow is cut from the top. Under a matrix scale type, the image matrix is recomputed whenever
 * the frame or layout changes.
 */
package com.fenritra.drugs.views.customView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImageView extends AppCompatImageView {
    public BottomCropImageView(Context context) {
        super(context);
        this.init();
    }

    public BottomCropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.init();
    }

    public BottomCropImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init();
    }

    /**
     * The image matrix set later only takes effect under the MATRIX scale type.
     */
    private void init() {
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }

    private void scaleImageMatrix() {
        Drawable dr = this.getDrawable();
        // Without a drawable there is nothing to map, so the current matrix is left as it is.
        if (dr == null) {
            return;
        }
        Matrix mat = this.getImageMatrix();
        float width = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        float height = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
        // Example: a 1000x2000 drawable in a 500x250 content area gives a source height of
        // 1000*(250/500)=500. The source rect then runs from y=1500 to y=2000 and maps onto the
        // view at scale 0.5.
        float intrinsicWidth = dr.getIntrinsicWidth();
        float intrinsicHeight = dr.getIntrinsicHeight();
        // Source rect keeps the view's aspect ratio at the drawable's full width.
        mat.setRectToRect(new RectF(0.0f, intrinsicHeight - intrinsicWidth * (height / width), intrinsicWidth, intrinsicHeight), new RectF(0.0f, 0.0f, width, height), Matrix.ScaleToFit.FILL);
        this.setImageMatrix(mat);
    }

    @Override  // AppCompatImageView
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // onLayout runs after the new frame is in place, so here the matrix is rebuilt from the
        // final width and height.
        this.scaleImageMatrix();
    }

    @Override  // AppCompatImageView
    public boolean setFrame(int l, int t, int r, int b) {
        // Runs before super.setFrame, so getWidth and getHeight still report the previous size at
        // this point.
        this.scaleImageMatrix();
        return super.setFrame(l, t, r, b);
    }
}
