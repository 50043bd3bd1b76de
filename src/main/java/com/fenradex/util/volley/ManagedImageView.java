/*
 * An ImageView that tells ManagedBitmapDrawable instances, including those nested in LayerDrawable
 * layers, when they start or stop being shown. It can also set its height from its measured width
 * and a width-to-height ratio. Every drawable change through setImageDrawable drives these
 * notifications, and detaching from the window clears the drawable so the last one is marked
 * hidden.
 */
package com.fenradex.util.volley;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * {@link ImageView} that:
 *   - may resize to fit a specified aspect ratio
 *   - notifies drawables with {@link ManagedBitmapDrawable} when they are
 *     shown or hidden
 */
public class ManagedImageView extends ImageView{
	
	public float modifyHeightToFitAspectRatio;

	public ManagedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ManagedImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ManagedImageView(Context context) {
		super(context);
	}
	
	/**
	 * Recurses into every layer of a LayerDrawable; any other drawable, including null, is left
	 * alone.
	 */
	public static void notifyDrawable(Drawable drawable, boolean inView) {
        if (drawable instanceof ManagedBitmapDrawable)
            ((ManagedBitmapDrawable)drawable).setIsDisplayed(inView);
        else if(drawable instanceof LayerDrawable){
            LayerDrawable layerDrawable = (LayerDrawable)drawable;
            int layerCount = layerDrawable.getNumberOfLayers();
            
            for(int i = 0; i < layerCount; i++)
            	notifyDrawable(layerDrawable.getDrawable(i), inView);
        }
    }
	
	public float getModifyHeightToFitAspectRatio() {
		return modifyHeightToFitAspectRatio;
	}
	
	@Override
	public void onDetachedFromWindow() {
		//clear the drawable so that it is notified it is no longer displayed
		this.setImageDrawable(null);
		
		super.onDetachedFromWindow();
	}
	
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Only the measured height changes here; for example, width 400 and ratio 2 give height
		// 200.
		if(modifyHeightToFitAspectRatio > 0.0001f){
			int width = this.getMeasuredWidth();
			
			if(width > 1){
				int height = (int) Math.floor(width / modifyHeightToFitAspectRatio);
				
				this.setMeasuredDimension(width, height);
			}
		}
	}
	
	@Override
	public void setImageDrawable(Drawable drawable) {
		Drawable previousDrawable = this.getDrawable();
		
		//if the drawable hasn't changed, there's nothing to change
		if(previousDrawable == drawable)
			return;
		
		super.setImageDrawable(drawable);
		
		// The new drawable is marked shown before the previous one is marked hidden; either may be
		// null, which notifyDrawable ignores.
		ManagedImageView.notifyDrawable(drawable, true);
		ManagedImageView.notifyDrawable(previousDrawable, false);
	}
	
	public void setModifyHeightToFitAspectRatio(float modifyHeightToFitAspectRatio){
		// Skipping an equal value avoids an unneeded layout pass.
		if(this.modifyHeightToFitAspectRatio == modifyHeightToFitAspectRatio)
			return;
		
		this.modifyHeightToFitAspectRatio = modifyHeightToFitAspectRatio;
		this.requestLayout();
	}	
}
