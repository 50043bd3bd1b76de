/*
 * Passes the slot type, file path, product id and listener unchanged to ImageUploaderAsyncTask,
 * which does the work. The nested Listener adds no methods to the parent's.
 */
package com.fenradex.util;

import com.fenradex.model.entity.enums.UploadImageType;

/**
 * Product photo upload from a file path: the multipart upload of ImageUploaderAsyncTask for the
 * productNew and productUpdate slots. The listener gets [image link, image id].
 */
public class ProductImageUploaderAsyncTask extends ImageUploaderAsyncTask {

    public ProductImageUploaderAsyncTask(UploadImageType uploadImageType, String path, String _productId, Listener listener) {
        super(uploadImageType, path, _productId, listener);
    }

    public interface Listener extends ImageUploaderAsyncTask.Listener {
    }
}
