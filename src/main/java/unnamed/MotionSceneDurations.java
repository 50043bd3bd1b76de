/*
 * Maps MotionScene duration names to type ids and type ids to indexes, returning -1 for anything
 * unknown.
 */
package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public abstract class MotionSceneDurations {
    public static int durationNameToId(String name) {
        // A null name makes this String switch throw NullPointerException.
        switch (name) {
            case "defaultDuration":
                return TypedValues.MotionScene.TYPE_DEFAULT_DURATION;
            case "layoutDuringTransition":
                return 601;
            default:
                return -1;
        }
    }

    public static int durationIdToIndex(int id) {
        // Example: 600 returns 2, 601 returns 1, and 5 fails both checks and returns -1.
        if (id != 600) {
            if (id != 601) {
                return -1;
            }
            return 1;
        }
        return 2;
    }

    static {
        String sceneName = TypedValues.MotionScene.NAME;
    }
}
