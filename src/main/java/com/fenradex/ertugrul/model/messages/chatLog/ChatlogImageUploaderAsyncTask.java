/*
 * Uploads one image as a multipart form post and passes the server's response string to
 * responseCallback. The form carries the stored username, user id and token, plus the reply and
 * conversation fields from dataModel. The callback is called inside doInBackground, so it runs on
 * the worker thread, and any view updates in it must be moved to the main thread.
 */
package com.fenradex.ertugrul.model.messages.chatLog;

import android.os.AsyncTask;

import com.fenradex.util.HttpClient;
import com.fenradex.others.util.PerstntSharedPref;

public class ChatlogImageUploaderAsyncTask extends AsyncTask<Void, String, String[]> {

     public interface ResponseCallback{
        void onResponse(String response);
    }

    public ChatlogImageUploaderDataModel dataModel;
    public byte[] fileBytes;
    public ResponseCallback responseCallback;

    public ChatlogImageUploaderAsyncTask(ChatlogImageUploaderDataModel dataModel, byte[] fileBytes, ResponseCallback responseCallback) {
        this.dataModel = dataModel;
        this.fileBytes = fileBytes;
        this.responseCallback = responseCallback;
    }

    @Override
    public String[] doInBackground(Void... voids) {

        String response = null;
        try {
            HttpClient client = new HttpClient(dataModel.url);
            client.connectForMultipart();

            client.addFormPart("userName", PerstntSharedPref.getUsername());
            client.addFormPart("userId", PerstntSharedPref.getUserId());
            client.addFormPart("token", PerstntSharedPref.getToken());
            client.addFormPart("replyType", dataModel.replyType);
            client.addFormPart("partnerUid", dataModel.partnerUid);
            client.addFormPart("conversationId", dataModel.conversationId);
            // The part is named file, and its file name is the current epoch time in milliseconds
            // followed by .jpeg.
            client.addFilePart("file", String.valueOf(System.currentTimeMillis())+".jpeg", fileBytes);
            client.finishMultipart();
            response = client.getResponse();

        }catch (Exception e){
            // On any failure the error is logged and the callback receives null.
            e.printStackTrace();
        }
        responseCallback.onResponse(response);

        // The result array is always empty; the outcome is delivered only through the callback.
        return new String[0];
    }

    @Override
    public void onPostExecute(String[] strings) {
        super.onPostExecute(strings);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public static class ChatlogImageUploaderDataModel{
        /**
         * Filled by the caller before execute. url chooses the endpoint, and the other three
         * values are sent as form fields.
         */
        public String url, replyType, partnerUid, conversationId;
    }

}
