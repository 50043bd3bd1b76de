/*
 * Gives cursor-style position checks and moves for a DownloadCursor using only getCount,
 * getPosition and moveToPosition. Position -1 means before the first row, and position count means
 * after the last row.
 */
package unnamed;

import androidx.media3.exoplayer.offline.DownloadCursor;

public abstract class DownloadCursorUtil {
    public static boolean isAfterLast(DownloadCursor downloadCursor) {
        // An empty cursor counts as both after-last and before-first, whatever its position.
        if (downloadCursor.getCount() == 0) {
            return true;
        }
        return downloadCursor.getPosition() == downloadCursor.getCount();
    }

    public static boolean isBeforeFirst(DownloadCursor downloadCursor) {
        if (downloadCursor.getCount() == 0) {
            return true;
        }
        return downloadCursor.getPosition() == -1;
    }

    public static boolean isFirst(DownloadCursor downloadCursor) {
        // The count != 0 check stops an empty cursor from being reported as first.
        return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
    }

    public static boolean isLast(DownloadCursor downloadCursor) {
        int count = downloadCursor.getCount();
        // Example: with 3 rows, only position 2 is last. With 0 rows, position -1 would match
        // count - 1, so the count != 0 check makes the result false.
        return downloadCursor.getPosition() == count - 1 && count != 0;
    }

    public static boolean moveToFirst(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(0);
    }

    public static boolean moveToLast(DownloadCursor downloadCursor) {
        // On an empty cursor this asks for position -1, and moveToPosition's result is returned as
        // is.
        return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
    }

    public static boolean moveToNext(DownloadCursor downloadCursor) {
        // Moves relative to the current position. Bounds are left to moveToPosition, whose boolean
        // result is passed back unchanged.
        return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DownloadCursor downloadCursor) {
        return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
    }
}
