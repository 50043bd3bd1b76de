/*
 * Uploads an image that the caller already holds as bytes, on a background thread. It follows the
 * same multipart flow as ImageUploaderAsyncTask but skips decoding, rotating and re-saving. The
 * endpoint and imageLine slot come from the upload type, credentials come from shared preferences,
 * and pid is sent only when set. The parsed reply reaches the listener through onPostExecute as a
 * two-element array.
 */
package com.fenradex.util;

import android.os.AsyncTask;

import com.fenradex.model.entity.enums.UploadImageType;
import com.fenradex.model.local.ImageUploadResponseModel;
import com.fenradex.model.network.ResponseModel;
import com.fenradex.others.util.PerstntSharedPref;
import com.google.gson.reflect.TypeToken;

public class ImageUploaderByteArrayOnlyAsyncTask extends AsyncTask<Void, String, String[]> {

    public final Listener listener;
    public final UploadImageType uploadImageType;
    /**
     * These bytes are posted unchanged as "file.jpeg". No scaling or EXIF rotation is applied
     * here, so the caller must prepare them.
     */
    public final byte[] data;
    public final String pid;

    public ImageUploaderByteArrayOnlyAsyncTask(UploadImageType uploadImageType, byte[] data, String _productId, Listener listener) {
        this.uploadImageType = uploadImageType;
        this.data = data;
        this.pid = _productId;
        this.listener = listener;
    }

    @Override
    public String[] doInBackground(Void... params) {

        String serviceAddress = null;

        // The endpoint mapping matches ImageUploaderAsyncTask, with one endpoint each for profile
        // and cover, one shared by new-product slots and one by update slots.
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

        // Index 0 is the avatar, cover or image link, and index 1 is the image id for product
        // types. Entries stay null on failure.
        String[] imageResponse = new String[2];

        try {

            HttpClient multipart = new HttpClient(serviceAddress);
            multipart.connectForMultipart();

            multipart.addFormPart("userName", PerstntSharedPref.getUsername());
            multipart.addFormPart("userId", PerstntSharedPref.getUserId());
            multipart.addFormPart("token", PerstntSharedPref.getToken());

            // The slot digit is shared by new and update types; for example, productNew2 and
            // productUpdate2 both send imageLine "2".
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

            // If adding the file part throws, the error is printed and the request is still
            // finished and sent.
            try {
                multipart.addFilePart("file", "file.jpeg", data);
            }
            catch (Exception ex){
                ex.printStackTrace();
            }

            multipart.finishMultipart();

            String response = multipart.getResponse();

            java.lang.reflect.Type type = new TypeToken<ResponseModel<ImageUploadResponseModel>>(){}.getType();
            ResponseModel<ImageUploadResponseModel> imageUploadResponse = new GsonHelper().Create().fromJson(response, type);

            // The reply field used depends on the type: newAvatar for profile, newCover for cover,
            // and imageLink plus id for all eight product types.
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
        if(listener != null)
            listener.loadCompletedByteArray(uploadImageType, response);
    }

    /**
     * The callback name differs from ImageUploaderAsyncTask.Listener, so one class can implement
     * both interfaces without a method clash.
     */
    public interface Listener {
        void loadCompletedByteArray(UploadImageType uploadImageType, String[] responseData);
    }
}
