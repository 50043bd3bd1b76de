/*
 * Holds the state of one camera photo from capture to upload: the local image path or raw image
 * bytes, the id and URL returned for the upload, and a flag for whether an upload is still
 * pending.
 */
package com.fenradex.others.model.entity;

public class CameraPhotoModel {
    private String takenImagePath = null;
    private byte[] takenImageByteArray = null;
    private String uploadedImageId;
    private String uploadedImageUrl;
    private boolean needsUpload = false;

    public CameraPhotoModel() {
    }

    /**
     * Resets only the captured image and the uploaded URL. uploadedImageId and needsUpload keep
     * their values, so starting a fresh photo needs those reset separately.
     */
    public void clearData() {
        takenImageByteArray = null;
        takenImagePath = null;
        uploadedImageUrl = null;
    }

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

    public void setTakenImagePath(String jpgFilePath) {
        this.takenImagePath = jpgFilePath;
    }

    public void setUploadedImageId(String uploadedImageId) {
        this.uploadedImageId = uploadedImageId;
    }

    public void setUploadedImageUrl(String uploadedImageUrl) {
        this.uploadedImageUrl = uploadedImageUrl;
    }
}
