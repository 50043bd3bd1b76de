/*
 * Describes one product image, held either as a URL or as bitmap data, along with its server id,
 * path and upload status. Every field starts null except tempId.
 */
package com.fenradex.model.newProduct

import android.graphics.Bitmap
import java.util.UUID

class NewProductImageItemModel{
    enum class ImageTypes{
        IMAGE_AS_URL,
        IMAGE_AS_DATA
    }
    enum class ImageStatuses{
        WAITING_FOR_UPLOAD,
        UPLOADED
    }
    var tempId:UUID?  = UUID.randomUUID();
    var imageId: String? = null
    var type: ImageTypes? = null
    var imageUrl: String? = null
    var imageByteData: Bitmap? = null;
    var path: String? = null
    var status: ImageStatuses? = null

}
