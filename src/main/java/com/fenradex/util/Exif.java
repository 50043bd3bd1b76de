/*
 * Finds how far a JPEG held in a byte array must be rotated to display upright, using the AndroidX
 * ExifInterface.
 */
package com.fenradex.util;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the EXIF orientation of a JPEG held in memory.
 */
public class Exif {

    /**
     * Returns the clockwise rotation the image needs, 0, 90, 180 or 270 degrees. Data without EXIF,
     * or that cannot be read, gives 0.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null)
            return 0;

        try {
            // Reading from a ByteArrayInputStream needs no file and no permission.
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            return exif.getRotationDegrees();
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
