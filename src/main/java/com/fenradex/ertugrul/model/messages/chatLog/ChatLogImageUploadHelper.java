/*
 * Lets the user pick a photo from the camera or the gallery, scales it to fit 1280x720, compresses
 * it to JPEG and passes the bytes to the callback. initialize checks camera and storage
 * permissions and requests them if missing; when they are granted it shows a two-item dialog. The
 * chosen item starts an activity, and the host activity must pass its result to onActivityResult.
 * The host must also pass the permission answer to onRequestPermissionsResult, which reopens the
 * dialog. currentTargetFile links initializeCamera with the later camera result.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import com.fenradex.model.messages.chatLog.ChatLogDataManager;

public class ChatLogImageUploadHelper {

    /**
     * Request codes that onActivityResult uses to tell camera and gallery results apart. The host
     * must forward results that carry these codes.
     */
    public static final int REQUEST_CAMERA = 5244, REQUEST_GALLEY = 5245;
    public AppCompatActivity activity;
    public File currentTargetFile;
    /**
     * Must be set before a chosen image finishes loading, because compressAndDeliver calls it
     * without a null check.
     */
    public CallbackListener callback;
    public ChatLogDataManager chatLogDataManager;

    public interface  CallbackListener{
        void onSuccess(@NonNull byte[] fileBytes);
    }

    public CallbackListener getCallback() {
        return callback;
    }

    public void setCallback(CallbackListener callback) {
        this.callback = callback;
    }

    /**
     * The context must be an AppCompatActivity; any other Context makes this cast throw
     * ClassCastException.
     */
    public ChatLogImageUploadHelper(Context context) {
        this.activity = (AppCompatActivity) context;
    }

    /**
     * When a permission is missing, no dialog appears. The request is made instead, and this
     * method runs again from onRequestPermissionsResult once all permissions are granted.
     */
    public void initialize(){

        if(isStoragePermissionGranted()){
            CharSequence[] options = new CharSequence[]{
                    activity.getString(R.string.messages_select_image_from_camera),
                    activity.getString(R.string.messages_select_image_from_gallery)};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setItems(options, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index into options, so 0 is the camera entry and 1 is the
                    // gallery entry. Reordering the array also requires reordering these cases.
                    switch (which){
                        case 0:
                            initializeCamera();
                            break;

                        case 1:
                            initializeGallery();
                            break;

                    }
                }
            });
            builder.show();
        }
    }

    public void initializeCamera(){
        Intent cIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The target file is kept so the camera branch of onActivityResult can load the photo the
        // camera app wrote there. The authority must match the FileProvider declared for the app.
        final Uri fileUri = FileProvider.getUriForFile(activity, "com.fenradex.file_provider", currentTargetFile=FenradexApplication.getInstance().getOutputMediaFile());
        cIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        activity.startActivityForResult(Intent.createChooser(cIntent, ""), REQUEST_CAMERA);
    }

    public void initializeGallery(){
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(galleryIntent, ""), REQUEST_GALLEY);
    }

    /**
     * On API 23 and above, both WRITE_EXTERNAL_STORAGE and CAMERA must be granted. If either is
     * missing, both are requested with request code 7 and false is returned, so the caller must
     * wait for the permission answer.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    ) {
                return true;
            } else {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 7);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Cancelled or failed results are ignored, and no callback fires.
        if (resultCode == Activity.RESULT_OK) {
            try {
                //1- check if he select a image from galley
                if (requestCode==REQUEST_GALLEY){
                    // Glide decodes asynchronously and delivers the bitmap to onResourceReady.
                    // override with centerInside scales a larger image to fit inside 1280x720 and
                    // keeps its aspect ratio. Example: 4000x3000 becomes 960x720, because 720/3000
                    // is the smaller ratio.
                    GlideApp.with(FenradexApplication.getInstance())
                            .asBitmap()
                            .load(data.getData())
                            .override(1280, 720)
                            .centerInside()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    compressAndDeliver(resource);
                                }
                            });
                }//end of following block

                //2- check if he selected a image taken from camera
                if (requestCode==REQUEST_CAMERA){

                    // Reads the file the camera app wrote. currentTargetFile is set only by
                    // initializeCamera on this same helper, so a result delivered to a different
                    // helper finds a null file and throws into the catch below.
                    GlideApp.with(FenradexApplication.getInstance())
                            .asBitmap()
                            .load(currentTargetFile.getAbsoluteFile())
                            .override(1280, 720)
                            .centerInside()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    compressAndDeliver(resource);
                                }
                            });

                }//end of following block
            }catch (Exception e){
                // Only exceptions thrown while a load is being started reach this catch. They are
                // printed, and the callback is not called.
                e.printStackTrace();
            }
        }//end of out most if block
    }

    public void compressAndDeliver(Bitmap bitmap){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes at JPEG quality 90, and the whole result is held in memory before it is handed
        // on.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
        byte[] fileInBytes = byteArrayOutputStream.toByteArray();

        callback.onSuccess(fileInBytes);

    }

    /**
     * requestCode is not checked, so the host should forward only the answer to this helper's own
     * request.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every result must be granted. initialize re-checks both permissions before showing the
        // dialog.
        if (grantResults == null || grantResults.length == 0)
            return;
        for (int result : grantResults)
            if (result != PackageManager.PERMISSION_GRANTED)
                return;
        initialize();
    }

}
