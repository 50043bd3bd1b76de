/*
 * Holds one photo's state: the path or bytes of the taken image, its id and URL once uploaded, and
 * a flag marking whether an upload is still needed. Every field starts as null or false and
 * changes only through the public fields or the setters.
 */
package com.fenradex.model.entity;

public class CameraPhotoModel {

    public String takenImagePath = null;
    public byte[] takenImageByteArray = null;
    public String uploadedImageId = null;
    public String uploadedImageUrl = null;
    public boolean needsUpload = false;

    public byte[] getTakenImageByteArray() {
        return takenImageByteArray;
    }

    public String getTakenImagePath() {
        return takenImagePath;
    }

    public String getUploadedImageId() {
        return uploadedImageId;
    }

    public String getUploadedImageUrl() {
        return uploadedImageUrl;
    }

    public boolean isNeedsUpload() {
        return needsUpload;
    }

    public void setNeedsUpload(boolean needsUpload) {
        this.needsUpload = needsUpload;
    }

    public void setTakenImageByteArray(byte[] takenImageByteArray) {
        this.takenImageByteArray = takenImageByteArray;
    }

    public void setTakenImagePath(String takenImagePath) {
        this.takenImagePath = takenImagePath;
    }

    public void setUploadedImageId(String uploadedImageId) {
        this.uploadedImageId = uploadedImageId;
    }

    public void setUploadedImageUrl(String uploadedImageUrl) {
        this.uploadedImageUrl = uploadedImageUrl;
    }

    /**
     * Resets the image bytes, path and URL, but leaves uploadedImageId and needsUpload as they
     * were.
     */
    public void clearData(){
        this.takenImageByteArray = null;
        this.takenImagePath = null;
        this.uploadedImageUrl = null;
    }
}
