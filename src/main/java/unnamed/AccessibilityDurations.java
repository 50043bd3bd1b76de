/*
 * Converts an accessibility node's minimum time between content-change events from a platform
 * Duration into the desugared j$.time Duration.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import j$.time.Duration;
import j$.time.TimeConversions;

public final class AccessibilityDurations {
    public static Duration getContentChangeMinDuration(AccessibilityNodeInfo accessibilityNodeInfo) {
        return TimeConversions.convert(accessibilityNodeInfo.getMinDurationBetweenContentChanges());
    }
}
