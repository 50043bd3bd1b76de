package unnamed;

import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment;

public abstract class UpcomingFeatureTypes {
    public static boolean defaultCancellable(ExploreRemakeSearchUpcomingFeatureFragment.Type type) {
        // Always true for every type, so resolveCancellable is always true as well.
        return true;
    }

    public static boolean resolveCancellable(ExploreRemakeSearchUpcomingFeatureFragment.Type type) {
        return defaultCancellable(type);
    }
}
