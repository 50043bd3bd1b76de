/*
 * Uploads an image from a local file path on a background thread and hands the server's reply to a
 * listener on the UI thread. doInBackground picks an endpoint from the upload type and calls
 * organizedPath, which decodes and crops the picture through ScalingUtilities, rotates it by its
 * EXIF orientation and has storeImage write it as a new JPEG. It then reads that JPEG back into
 * memory and posts it as a multipart form with the stored credentials, an optional image slot and
 * an optional product id. The JSON reply is parsed into a two-element array, and onPostExecute
 * passes that array to the listener.
 */
package com.fenradex.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;

import com.fenradex.FenradexApplication;
import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.model.local.ImageUploadResponseModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ImageUploaderAsyncTask extends AsyncTask<Void, String, String[]> {

    public final Listener listener;
    public final UploadImageType uploadImageType;
    public final String path;
    /**
     * Product id; it is sent as the "pid" form field only when it is non-null.
     */
    public final String pid;

    public ImageUploaderAsyncTask(UploadImageType uploadImageType, String path, String _productId, Listener listener) {

        this.uploadImageType = uploadImageType;
        this.path = path;
        this.pid = _productId;
        this.listener = listener;
    }

    /**
     * Returns the path of a newly written copy and leaves the original file untouched. The Matrix
     * stays identity unless the EXIF tag asks for a 90, 180 or 270 degree turn. A 90 or 270 degree
     * turn swaps the dimensions, so a bitmap W wide and H tall comes out H wide and W tall.
     */
    private String organizedPath(String path) {
        Bitmap bitmap = ScalingUtilities.decodeFile(path, 600, 832, ScalingUtilities.ScalingLogic.CROP);

        File file = null;

        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag reads as 1, the normal orientation. That value, like the flip values,
            // leaves the matrix unrotated.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,1);

            Matrix mtx = new Matrix();

            if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
                mtx.postRotate(90);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
                mtx.postRotate(180);
            else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
                mtx.postRotate(270);

            // The true argument turns on filtering, so pixels resampled by the rotation are
            // smoothed.
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
            file = storeImage(scaledBitmap);

            // Both bitmaps are recycled only after storeImage has compressed the pixels, because a
            // recycled bitmap can no longer be drawn from.
            bitmap.recycle();
            scaledBitmap.recycle();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 to a file supplied by the application. It returns
     * null only when no file is available; a write error is printed and the file is still
     * returned.
     */
    private File storeImage(Bitmap saved) {

        File pictureFile = FenradexApplication.getInstance().getOutputMediaFile();

        if (pictureFile == null) {
            return null;
        }

        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            saved.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return pictureFile;
    }

    @Override
    public String[] doInBackground(Void... params) {

        String serviceAddress = null;

        // Profile and cover each have their own endpoint. The four new-product slots share one
        // endpoint, and the four update slots share another on a different host.
        switch (uploadImageType){
            case profile:
                serviceAddress = "https://api.shopapp.example/V2/profile/upload/avatar";
                break;
            case cover:
                serviceAddress = "https://api.shopapp.example/V2/profile/upload/cover";
                break;
            case productNew1:
            case productNew2:
            case productNew3:
            case productNew4:
                serviceAddress = "https://api.shopapp.example/V2/product/new/upload-image";
                break;
            case productUpdate1:
            case productUpdate2:
            case productUpdate3:
            case productUpdate4:
                serviceAddress = "https://publish.shopapp.example/update/upload-image";
                break;
            default: break;
        }

        // Index 0 holds the avatar, cover or image link, and index 1 holds the image id for
        // product types only. Any entry not reached stays null.
        String[] imageResponse = new String[2];

        try {

            String organizedPath = organizedPath(path);
            File videoFile = new File(organizedPath);

            HttpClient multipart = new HttpClient(serviceAddress);
            multipart.connectForMultipart();

            // Credentials are read from shared preferences on every upload, so the request uses
            // whatever user is stored at that moment.
            multipart.addFormPart("userName", PerstntSharedPref.getUsername());
            multipart.addFormPart("userId", PerstntSharedPref.getUserId());
            multipart.addFormPart("token", PerstntSharedPref.getToken());

            // The imageLine field carries the slot digit of product types, so productNew3 and
            // productUpdate3 both send "3". Profile and cover send no slot.
            switch (uploadImageType){
                case profile:break;
                case cover:break;
                case productNew1:
                case productUpdate1:
                    multipart.addFormPart("imageLine", "1");
                    break;
                case productNew2:
                case productUpdate2:
                    multipart.addFormPart("imageLine", "2");
                    break;
                case productNew3:
                case productUpdate3:
                    multipart.addFormPart("imageLine", "3");
                    break;
                case productNew4:
                case productUpdate4:
                    multipart.addFormPart("imageLine", "4");
                    break;
                default:break;
            }
            if(pid != null)
                multipart.addFormPart("pid", pid);

            byte[] byteArray;

            // The buffer is sized to the whole re-encoded JPEG, using its file length cast to int.
            int size = (int) videoFile.length();
            byteArray = new byte[size];

            try {
                new FileInputStream(organizedPath).read(byteArray, 0, size);

                multipart.addFilePart("file", "file.jpeg", byteArray);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

            // Every form and file part is added before this call, and the response is read only
            // after it.
            multipart.finishMultipart();

            String response = multipart.getResponse();

            // The anonymous TypeToken subclass keeps the generic argument, so Gson can build data
            // as an ImageUploadResponseModel instead of a plain map.
            java.lang.reflect.Type type = new TypeToken<ResponseModel<ImageUploadResponseModel>>(){}.getType();
            ResponseModel<ImageUploadResponseModel> imageUploadResponse = new GsonHelper().Create().fromJson(response, type);

            switch (uploadImageType) {
                case profile:
                    imageResponse[0] = imageUploadResponse.data.newAvatar;
                    break;
                case cover:
                    imageResponse[0] = imageUploadResponse.data.newCover;
                    break;
                case productNew1:
                case productNew2:
                case productNew3:
                case productNew4:
                case productUpdate1:
                case productUpdate2:
                case productUpdate3:
                case productUpdate4:
                    imageResponse[0] = imageUploadResponse.data.imageLink;
                    imageResponse[1] = imageUploadResponse.data.id;
                    break;
            }
        }
        catch (Throwable ex){
            ex.printStackTrace();
        }
        return imageResponse;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(String[] response) {
        super.onPostExecute(response);
        // onPostExecute runs on the main thread, so the listener may touch UI. A null listener
        // just drops the result.
        if(listener != null)
            listener.loadCompleted(uploadImageType, response);
    }

    public interface Listener {
        void loadCompleted(UploadImageType uploadImageType, String[] responseData);
    }
}
