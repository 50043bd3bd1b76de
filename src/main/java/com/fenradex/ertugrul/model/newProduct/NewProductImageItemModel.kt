/*
 * Describes one product image, held either as a Bitmap or as a URL, together with its upload
 * status; each new instance receives a random UUID as tempId, separate from imageId.
 */
package com.fenradex.ertugrul.model.newProduct

import android.graphics.Bitmap
import java.util.UUID

class NewProductImageItemModel {
    var tempId: UUID? = UUID.randomUUID()
    var status: ImageStatuses? = null
    var type: ImageTypes? = null
    var imageId: String? = null
    var path: String? = null
    var imageByteData: Bitmap? = null
    var imageUrl: String? = null


    enum class ImageTypes{
        IMAGE_AS_URL,
        IMAGE_AS_DATA
    }

    enum class ImageStatuses{
        WAITING_FOR_UPLOAD,
        UPLOADED
    }

}
