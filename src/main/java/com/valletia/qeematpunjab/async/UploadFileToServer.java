/*
 * Uploads one local file as a multipart POST to the address in the ip_address string resource
 * followed by a path given to the constructor. A horizontal dialog shows progress from 0 to 100.
 * doInBackground builds an AndroidMultiPartEntity whose listener turns each count reported through
 * transferred into a percentage of totalSize and publishes it; AsyncTask delivers that to
 * onProgressUpdate on the UI thread. The first execute argument is sent as the "type" form field.
 * onPostExecute closes the dialog and gives UploadFileListener the response body, an HTTP status
 * message, or the exception's text.
 */
package com.valletia.qeematpunjab.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.listener.UploadFileListener;
import com.valletia.qeematpunjab.utils.AndroidMultiPartEntity;
import com.valletia.qeematpunjab.utils.Utile;

import java.io.File;
import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class UploadFileToServer extends AsyncTask<String, Integer, String> {
    private static final String TAG = UploadFileToServer.class.getSimpleName();
    private ProgressDialog progressDialog;
    String filePath;
    UploadFileListener uploadFileListener;
    /**
     * Divisor for the percentage: if 250 of 1000 is reported, (250 / 1000f) * 100 gives 25.
     */
    long totalSize = 0;
    /**
     * Joined directly to the ip_address string without a separator, so any slash must already be
     * in one of the two strings.
     */
    String URL;
    Context context;

    public UploadFileToServer(Context context, UploadFileListener uploadFileListener ,String filePath, String URL) {
        this.context = context;
        this.uploadFileListener = uploadFileListener;
        this.filePath = filePath;
        this.URL = URL;
        if (Utile.isDebuggable())
            Log.e("File path", "" + filePath);
        totalSize = 0;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showProgressDialog();
    }

    /**
     * Max is 100 to match the percentage that the progress listener publishes.
     */
    void showProgressDialog() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("File Upload");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setProgressDrawable(context.getResources().getDrawable(R.drawable.progess_drawable_blue));
        progressDialog.setMax(100);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        if (Utile.isDebuggable())
            Log.e("UploadFileToServer", "progress[0]" + progress[0]);
        // updating progress bar value
        progressDialog.setProgress(progress[0]);
    }

    @Override
    protected String doInBackground(String... params) {
        // execute must get at least one argument; it becomes the "type" field of the form.
        String type = params[0];

        HttpClient httpClient = new DefaultHttpClient();
        String URL_LINK=context.getString(R.string.ip_address) + URL;
        HttpPost httppost = new HttpPost(URL_LINK);
        if(Utile.isDebuggable())
            Log.e("FILE_UPLOAD_URL",""+URL_LINK);
        String responseString = null;

        try {
            AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {

                        @Override
                        public void transferred(long num) {
                            //publishing progress
                            publishProgress((int) ((num / (float) totalSize) * 100));
                        }
                    });

            File sourceFile = new File(filePath);
            // Adding file data to http body
            entity.addPart("file", new FileBody(sourceFile));

            // Extra parameters if you want to pass to server
            entity.addPart("type", new StringBody(type));

            // Must be measured after every part is added and before execute, because transferred
            // divides by it while the body is written.
            totalSize = entity.getContentLength();
            httppost.setEntity(entity);
            // Making server call
            Log.e("httppost", "httppost before");
            if (Utile.isDebuggable())
                Log.e("httppost", "httppost " + httppost);
            // Blocks the background thread until the server answers; the progress callbacks fire
            // while the entity is being sent.
            HttpResponse response = httpClient.execute(httppost);
            Log.e("httppost", "httppost after");
            HttpEntity r_entity = response.getEntity();

            int statusCode = response.getStatusLine().getStatusCode();
            // Any other status becomes a text message; for example, 500 gives "Error occurred!
            // Http Status Code: 500". The listener can tell it from a body only by its text.
            if (statusCode == 200) {
                // Server response
                responseString = EntityUtils.toString(r_entity);
            } else {
                responseString = "Error occurred! Http Status Code: "
                        + statusCode;
            }

        } catch (ClientProtocolException e) {
            // Protocol and I/O failures become the exception's text, so every handled path gives
            // the listener a non-null string.
            responseString = e.toString();
        } catch (IOException e) {
            responseString = e.toString();
        } finally {
            // Closes the client's connections, whatever the response.
            httpClient.getConnectionManager().shutdown();
        }

        return responseString;
    }

    @SuppressWarnings("deprecation")
    private String uploadFile(String type) {

        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost("api/accident/upload_images");
        String responseString = null;

        try {
            AndroidMultiPartEntity entity = new AndroidMultiPartEntity(new AndroidMultiPartEntity.ProgressListener() {

                        @Override
                        public void transferred(long num) {
                            //publishing progress
                            publishProgress((int) ((num / (float) totalSize) * 100));
                        }
                    });

            File sourceFile = new File(filePath);
            // Adding file data to http body
            entity.addPart("file", new FileBody(sourceFile));

            // Extra parameters if you want to pass to server
            entity.addPart("type", new StringBody(type));
            entity.addPart("website", new StringBody("www.sample-site.example"));
            entity.addPart("email", new StringBody("user@mail.example"));

            totalSize = entity.getContentLength();
            httppost.setEntity(entity);
            // Making server call
            HttpResponse response = httpClient.execute(httppost);
            HttpEntity r_entity = response.getEntity();

            int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == 200) {
                // Server response
                responseString = EntityUtils.toString(r_entity);
            } else {
                responseString = "Error occurred! Http Status Code: "
                        + statusCode;
            }

        } catch (ClientProtocolException e) {
            responseString = e.toString();
        } catch (IOException e) {
            responseString = e.toString();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return responseString;

    }

    @Override
    protected void onPostExecute(String result) {
        if (Utile.isDebuggable())
            Log.e(TAG, "Response from server: " + result);
        // The dialog is dismissed first, so it is gone before the listener reacts to the result.
        progressDialog.dismiss();
        uploadFileListener.onUploadFileFinish(result);
        super.onPostExecute(result);
    }

}
