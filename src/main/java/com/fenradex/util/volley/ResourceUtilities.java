package com.fenradex.util.volley;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

import com.fenradex.util.OsUtilities;

/**
 * Resource utilities (for DPI)
 */
public class ResourceUtilities {
	/**
     * This method converts dp unit to equivalent pixels, depending on device density. 
     * 
     * @param dp A value in dp (density independent pixels) unit. Which we need to convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent px equivalent to dp depending on device density, rounded up
     */
    public static int dpToPixels(Context context, int dp){
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Rounded up so a small positive dp never becomes 0 px. At density 0.75, 1 dp is 0.75 px,
        // which becomes 1.
        return (int) Math.ceil(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
    
    /**
     * This method converts pixels to equivalent dp, depending on device density. 
     * 
     * @param pixels A value in pixels to convert into dp.
     * @param context Context to get resources and device specific display metrics
     * @return An int value to represent dp equivalent to pixels depending on device density, rounded up
     */
    public static int pixelsToDp(Context context, int pixels){
    	DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    	// DENSITY_DEFAULT is 160 dpi, so 480 dpi gives 3 pixels per dp. 100 px is then 33.3 dp,
    	// which rounds up to 34.
    	float pixelsPerDp = metrics.densityDpi / (float)DisplayMetrics.DENSITY_DEFAULT;
    	return (int) Math.ceil(pixels / pixelsPerDp);
    }
    
    /**
     * Get screen width in dp
     */
    @SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public static int getScreenWidthInDp(Activity activity){
    	if(OsUtilities.hasHoneycomb())
    		return activity.getResources().getConfiguration().screenWidthDp;
    	else{
    		Display display = activity.getWindowManager().getDefaultDisplay(); 
    		// Raw display width divided by density, truncated toward zero: 800 px at density 1.5
    		// gives 533 dp.
    		return (int)( display.getWidth() / (activity.getResources().getDisplayMetrics().density) );
    	}
    }

    /**
     * Is mobile OS of device a tablet? 
     */
    @SuppressLint("NewApi")
    public static boolean isTablet(Context context){
        // SDK 10 and below always return false. SDK 11–12 use the screen size class. SDK 13 and up
        // use smallestScreenWidthDp.
        boolean honeycombOrOlder = android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.HONEYCOMB_MR1;
    	boolean hasMinimumHoneycomb = android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1;
    	
    	if(!hasMinimumHoneycomb)
    		return false;
    	else if(honeycombOrOlder){
    		//screen size class is used where smallest screen width is not available
    		int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            return screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
            		screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    	}
    	else
    		return context.getResources().getConfiguration().smallestScreenWidthDp > 600;
    }
}
