/*
 * Passes the slot type, image bytes, product id and listener unchanged to
 * ImageUploaderByteArrayOnlyAsyncTask, which does the work. The nested Listener declares nothing
 * beyond the parent listener.
 */
package com.fenradex.util;

import com.fenradex.model.entity.enums.UploadImageType;

/**
 * Product photo upload from bytes already in memory: the multipart upload of
 * ImageUploaderByteArrayOnlyAsyncTask for the productNew and productUpdate slots.
 */
public class ProductImageUploaderByteArrayOnlyAsyncTask extends ImageUploaderByteArrayOnlyAsyncTask {

    public ProductImageUploaderByteArrayOnlyAsyncTask(UploadImageType uploadImageType, byte[] data, String _productId, Listener listener) {
        super(uploadImageType, data, _productId, listener);
    }

    public interface Listener extends ImageUploaderByteArrayOnlyAsyncTask.Listener {
    }
}
