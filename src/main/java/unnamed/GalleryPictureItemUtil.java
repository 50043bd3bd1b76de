/*
 * Narrows an image-search item to its gallery-picture subtype and yields null for any other
 * subtype. The OrNull variant simply calls the first method.
 */
package unnamed;

import com.fenradex.controller.exploreRemake.search.imageSearch.ExploreImageSearchItem;

public abstract class GalleryPictureItemUtil {
   public static ExploreImageSearchItem.GalleryPictureItem toGalleryPictureItem(ExploreImageSearchItem item) {
      boolean isGalleryPicture;
      // instanceof is false for null, so a null item also gives null.
      if (item instanceof ExploreImageSearchItem.GalleryPictureItem) {
         isGalleryPicture = true;
      } else {
         isGalleryPicture = false;
      }

      ExploreImageSearchItem result = item;
      if (!isGalleryPicture) {
         result = null;
      }

      // The cast cannot throw, because result is either null or a GalleryPictureItem.
      return (ExploreImageSearchItem.GalleryPictureItem)result;
   }

   public static ExploreImageSearchItem.GalleryPictureItem toGalleryPictureItemOrNull(ExploreImageSearchItem item) {
      return toGalleryPictureItem(item);
   }
}
