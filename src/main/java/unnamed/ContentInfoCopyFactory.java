/*
 * Starts a ContentInfo.Builder seeded from an existing ContentInfo rather than from raw clip data.
 */
package unnamed;

import android.view.ContentInfo;

public abstract class ContentInfoCopyFactory {
    public static ContentInfo.Builder newBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }
}
