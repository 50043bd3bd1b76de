package com.fenradex.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Simple Image Cache implementation for volley that use {@link LruCache} to
 * store a limited number of images in memory.
 * 
 */
public final class LruImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

	/**
	 * Constructor for the LruImageCache which inherits {@link LruCache} with
	 * the given maximum cache size in kilobytes.
	 * @param maxSize
	 */
	public LruImageCache(final int maxSize) {
		
		super(maxSize);
	}

	/**
	 * percent is a fraction, not 0-100. For example, a 64 MB memory class with 0.25 gives
	 * 64*1024*0.25 = 16384 KB.
	 */
	public LruImageCache(final Context context, final float memCacheSizePercent) {

		this(getMemCacheSizeInKb(context, memCacheSizePercent));
	}

	@Override
	public int sizeOf(final String key, final Bitmap value) {

		// Sizes are counted in KB to match maxSize. For example, a 600x832 ARGB_8888 bitmap is
		// 1,996,800 bytes, which is 1950 KB.
		final int cacheSizeKb = getBitmapSize(value) / 1024;
		// Bitmaps under 1 KB count as 1, so every entry uses some capacity.
		return cacheSizeKb == 0 ? 1 : cacheSizeKb;
	}

	/**
	 * Based on the properties of tha {@link Bitmap}, the caching mechanism can
	 * differ. For higher versions than {@link Build.VERSION_CODES#KITKAT} the
	 * {@link Bitmap#getAllocationByteCount()} should be used for getting the
	 * size. For higher versions than Honeycomb MR1 the bitmap size can
	 * be found by using {@link Bitmap#getByteCount()} and for lower versions
	 * than that the {@link Bitmap#getRowBytes()} can be used.
	 * 
	 * @param bitmap
	 *            The bitmap that needs to be cached.
	 * @return The size/space needed by this bitmap for caching.
	 */
	@SuppressLint("NewApi")
	public static int getBitmapSize(final Bitmap bitmap) {

		if (OsUtilities.hasKitKat()) {

			return bitmap.getAllocationByteCount();
		}
		else if (OsUtilities.hasHoneycombMR1()) {

			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	/**
	 * Calculate a caching cache size based on the supported memory of the
	 * device like {@link ActivityManager#getMemoryClass()} and
	 * {@link ActivityManager#getLargeMemoryClass()} if its from
	 * {@link Build.VERSION_CODES#HONEYCOMB}. Falls back to 4096 when no
	 * {@link ActivityManager} is available.
	 * 
	 * @param context
	 * @param percent
	 * @return The created cache size which is in percentage terms of the total
	 *         size of the memory offered by OS.
	 */
	@SuppressLint("NewApi")
	public static int getMemCacheSizeInKb(final Context context, final float percent) {

		final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		final int memCacheSize;

		if (activityManager != null) {
			final int memoryClass = activityManager.getMemoryClass();
			// The large memory class is used only when the manifest sets largeHeap.
			final boolean largeHeap = OsUtilities.hasHoneycomb() && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
			memCacheSize = (int) ((largeHeap ? activityManager.getLargeMemoryClass() : memoryClass) * 1024 * percent);
		}
		else {
			// 4096 KB is 4 MB.
			memCacheSize = 4096;
		}

		return memCacheSize;
	}

	/**
	 * The URL serves directly as the cache key.
	 */
	@Override
	public Bitmap getBitmap(String url) {

		return get(url);
	}

	@Override
	public void putBitmap(String url, Bitmap bitmap) {

		put(url, bitmap);
	}
}
