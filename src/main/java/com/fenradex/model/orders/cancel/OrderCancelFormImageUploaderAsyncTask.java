/*
 * Uploads one JPEG as a multipart form to the URL in the data model. Along with the image it sends
 * the stored user name, user id and token, plus the order's token and related id. All the work
 * runs in doInBackground, which also hands the raw response string to the callback, so the
 * callback runs on the worker thread. The String[] result is always empty.
 */
package com.fenradex.model.orders.cancel;

import android.os.AsyncTask;

import com.fenradex.util.HttpClient;
import com.fenradex.others.util.PerstntSharedPref;

public class OrderCancelFormImageUploaderAsyncTask  extends AsyncTask<Void, String, String[]> {

    public OrderCancelFormImageImageUploaderDataModel dataModel;
    public byte[] imageBytes;
    public ResponseCallback callback;

    public OrderCancelFormImageUploaderAsyncTask(OrderCancelFormImageImageUploaderDataModel dataModel, byte[] imageBytes, ResponseCallback callback) {

        this.dataModel = dataModel;
        this.imageBytes = imageBytes;
        this.callback = callback;
    }//end constructor

    @Override
    public String[] doInBackground(Void... voids) {

        String response = null;
        try {

            String requestURL = dataModel.url;
            HttpClient httpClient = new HttpClient(requestURL);

            // The value is given as a whole header line.
            httpClient.fileType = "Content-Type: image/jpeg";
            // Form and file parts are added between connectForMultipart and finishMultipart, and
            // the response is read after that.
            httpClient.connectForMultipart();
            httpClient.addFormPart("userName", PerstntSharedPref.getUsername());
            httpClient.addFormPart("userId", PerstntSharedPref.getUserId());
            httpClient.addFormPart("token", PerstntSharedPref.getToken());
            httpClient.addFormPart("orderToken", dataModel.orderToken);
            httpClient.addFormPart("orderRelatedId", dataModel.orderRelatedId);
            // The file name is the current time in milliseconds plus ".jpeg", so each upload gets
            // a time-based name.
            httpClient.addFilePart("file", System.currentTimeMillis() + ".jpeg", imageBytes);
            httpClient.finishMultipart();


            response = httpClient.getResponse();

        } catch (Exception e) {
            e.getMessage();
        }
        // Runs even when an exception was thrown, in which case response is still null, so the
        // callback must handle null.
        callback.onResponse(response);

        return new String[0];
    }


    /**
     * Filled by the caller before the task runs; url is the upload endpoint.
     */
    public static class OrderCancelFormImageImageUploaderDataModel {
        public String orderToken;
        public String orderRelatedId;
        public String url;
    }

    public interface ResponseCallback {
        void onResponse(String response);
    }

}//end OrderCancelFormImageUploaderAsyncTask
