/*
 * A ViewPager whose touch interception can be switched off and whose height can follow its
 * measured width through a width-to-height ratio. Both settings live in public fields, are applied
 * in onInterceptTouchEvent and onMeasure, and travel through SavedState across instance-state save
 * and restore. On pre-Honeycomb systems, canScroll also asks children implementing ScrollCompat
 * whether they can scroll, so such a child can keep a horizontal drag.
 */
package com.fenradex.util.volley;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.fenradex.util.OsUtilities;
import com.fenradex.util.ParcelUtilities;

/**
 * {@link ViewPager} that:
 *   - can have touch event interception disabled, and swallows exceptions
 *     thrown while intercepting touch events
 *   - may resize its height to fit a specified aspect ratio
 */
public class CustomViewPager extends ViewPager{
	
	/**
	 * When true, onInterceptTouchEvent returns false, so touches go to the children instead of
	 * paging.
	 */
	public boolean interceptingTouchEventsDisabled;
	/**
	 * Width divided by height; values at or below 0.0001 leave the measured size unchanged.
	 */
	public float modifyAspectRatioToFitHeight;

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomViewPager(Context context) {
		super(context);
	}
	
	 /**
	  * The ScrollCompat check runs only when the superclass says no, on pre-Honeycomb systems, and
	  * for ScrollCompat views. The drag delta is negated because a drag in one direction scrolls
	  * content the other way.
	  */
	 @Override
	 public boolean canScroll(View v, boolean checkV, int dx, int x, int y){
		 boolean superResult = super.canScroll(v, checkV, dx, x, y);
		 
		 if(checkV && !superResult && !OsUtilities.hasHoneycomb()
				 && v instanceof ScrollCompat)
			 return ((ScrollCompat)v).canScrollHorizontallyCompat(-dx);
		 
		 return superResult; 
	 }
	
	public float getModifyAspectRatioToFitHeight() {
		return modifyAspectRatioToFitHeight;
	}
	
	public boolean isInterceptingTouchEventsDisabled() {
		return interceptingTouchEventsDisabled;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev){
		if(interceptingTouchEventsDisabled)
			return false;
		
		// An exception thrown by the superclass is printed and treated as not intercepting.
		try{ return super.onInterceptTouchEvent(ev); }
		catch(Exception e){ e.printStackTrace(); return false; }
	}
	
	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The threshold keeps a zero or negative ratio from causing a division by zero or a
		// negative height.
		if(modifyAspectRatioToFitHeight > 0.0001){
			int width = this.getMeasuredWidth();
			
			if(width > 0){
				// For example, width 1080 and ratio 1.5 give floor(720.0) = 720.
				int height = (int) Math.floor(width / modifyAspectRatioToFitHeight);
				int heightAsMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
				
				// Children are measured again with exact specs, so pages are sized to the new
				// height rather than the original one.
				super.onMeasure(
						MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
						heightAsMeasureSpec);
				this.setMeasuredDimension(width, height);
			}
		}
	}
	
	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superSavedState = super.onSaveInstanceState();
		SavedState savedState = new SavedState(superSavedState);
		savedState.interceptingTouchEventsDisabled = interceptingTouchEventsDisabled;
		savedState.modifyAspectRatioToFitHeight = modifyAspectRatioToFitHeight;
		return savedState;
	}
	
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// The cast requires the state to come from this class's onSaveInstanceState; the wrapped
		// super state is unwrapped before being passed up.
		SavedState savedState = (SavedState)state;
		interceptingTouchEventsDisabled = savedState.interceptingTouchEventsDisabled;
		modifyAspectRatioToFitHeight = savedState.modifyAspectRatioToFitHeight;
		super.onRestoreInstanceState(savedState.superSavedState);
	}

	public void setInterceptingTouchEventsDisabled(boolean interceptingTouchEventsDisabled) {
		this.interceptingTouchEventsDisabled = interceptingTouchEventsDisabled;
	}
	
	public void setModifyAspectRatioToFitHeight(float modifyAspectRatioToFitHeight){
		// Skipping an equal value avoids an unneeded layout pass.
		if(this.modifyAspectRatioToFitHeight == modifyAspectRatioToFitHeight)
			return;
		
		this.modifyAspectRatioToFitHeight = modifyAspectRatioToFitHeight;
		this.requestLayout();
	}
	
	/**
	 * Class for maintaining the state of a {@link CustomViewPager}.
	 */
	public static class SavedState implements Parcelable {
		public Parcelable superSavedState;
		public boolean interceptingTouchEventsDisabled;
		public float modifyAspectRatioToFitHeight;
		
		@Override
		public int describeContents() {
			return 0;
		}
		
		public SavedState(Parcelable superSavedState){
			this.superSavedState = superSavedState;
		}
		
		private SavedState(Parcel in){
			// Fields are read in the same order writeToParcel writes them: super state, then
			// boolean, then float.
			this.superSavedState = ParcelUtilities.readParcelable(in);
			this.interceptingTouchEventsDisabled = ParcelUtilities.readBoolean(in);
			this.modifyAspectRatioToFitHeight = in.readFloat();
		}
		
		@Override
	    public void writeToParcel(Parcel out, int flags) {
			out.writeParcelable(superSavedState, flags);
			ParcelUtilities.writeBoolean(interceptingTouchEventsDisabled ,out);			
			out.writeFloat(this.modifyAspectRatioToFitHeight);
	    }
		
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
		        return new SavedState(in);
		    }

		    public SavedState[] newArray(int size) {
		        return new SavedState[size];
		    }
		};
	}
}
