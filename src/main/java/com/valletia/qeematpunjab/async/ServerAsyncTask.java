/*
 * Runs one server call for a URL in the background behind an indeterminate progress dialog. It
 * then hands the response string to an AsyncListener along with the caller's requestCode, so one
 * listener can tell several requests apart. The dialog is created in onPreExecute and dismissed in
 * onPostExecute, both on the UI thread, before onDone is called.
 */
package com.valletia.qeematpunjab.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.utils.ServerCalls;
import com.valletia.qeematpunjab.utils.Utile;

public class ServerAsyncTask extends AsyncTask<String, String, String> {
    Context context;
    /**
     * Passed back unchanged to onDone, so the listener can tell which request this response
     * belongs to.
     */
    int requestCode;
    AsyncListener asyncListener;
    ProgressDialog progressDialog;
    String message;
    private static final String TAG = "ServerAsyncTask";

    public ServerAsyncTask(Context context, AsyncListener asyncListener, int requestCode, String message) {
        this.context = context;
        this.asyncListener = asyncListener;
        this.message = message;
        this.requestCode = requestCode;
        Log.e(TAG, "ServerAsyncTask()");
    }

    @Override
    protected void onPreExecute() {
        // The dialog needs a context that can host a window, so the context passed in should be an
        // Activity.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.show();
        Log.e(TAG, "ServerAsyncTask()");
    }

    @Override
    protected String doInBackground(String... params) {
        Utile.getLocation(context);
        // Only spaces are escaped: "a b" becomes "a%20b", and every other character goes to
        // serverCall unchanged.
        String url = params[0].replace(" ", "%20");
        if (Utile.isDebuggable())
            Log.e(TAG, "doInBackground url =" + url);
        String response = ServerCalls.serverCall(url);
        if (Utile.isDebuggable())
            Log.e(TAG, "doInBackground response =" + response);
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (Utile.isDebuggable())
            Log.e(TAG, "onPostExecute result =" + result);
        //dismiss progress dialog when data got from server; its window is gone when the screen
        // closed meanwhile
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        // Runs on the UI thread with whatever serverCall returned, without any check on the
        // result.
        asyncListener.onDone(result, requestCode);
    }

}
