/*
 * Sends one POST request in the background behind a progress dialog that cannot be cancelled, then
 * passes the response text to an AsyncListener with the caller's requestCode. Each constructor
 * overload fills one payload field: map, param, or nameValuePairs with api. The type value then
 * picks the ServerCalls method in doInBackground, so the overload and the type must agree.
 * Exceptions are swallowed throughout, so a call that throws reaches the listener as an empty
 * string.
 */
package com.valletia.qeematpunjab.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.valletia.qeematpunjab.listener.AsyncListener;
import com.valletia.qeematpunjab.utils.ServerCalls;
import com.valletia.qeematpunjab.utils.Utile;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class ServerPostAsyncTask extends AsyncTask<String, String, String> {
    Context context;
    int requestCode;
    AsyncListener asyncListener;
    ProgressDialog progressDialog;
    /**
     * Payload for type 4 and for the default branch.
     */
    Map map;
    List<? extends NameValuePair> nameValuePairs;
    String api;
    String message;
    String param;
    /**
     * The first constructor leaves this at 0, which routes to ServerCalls.POST with map.
     */
    private int type;
    private static final String TAG = "ServerPostAsyncTask";

    /**
     * Sets no type, so this overload always posts map through the default branch.
     */
    public ServerPostAsyncTask(Context context, AsyncListener asyncListener, int requestCode, String message, Map map) {
        try {
            this.context = context;
            this.asyncListener = asyncListener;
            this.message = message;
            this.requestCode = requestCode;
            this.map = map;
            Log.e(TAG, "ServerPostAsyncTask()");
        } catch (Exception e) {
        }
    }

    public ServerPostAsyncTask(Context context, AsyncListener asyncListener, int requestCode, int type, String message, Map map) {
        this.context = context;
        this.asyncListener = asyncListener;
        this.message = message;
        this.requestCode = requestCode;
        this.map = map;
        this.type = type;
        Log.e(TAG, "ServerPostAsyncTask()");
    }

    /**
     * Meant for type 5; any other type reads map or nameValuePairs, which this overload leaves
     * null.
     */
    public ServerPostAsyncTask(Context context, AsyncListener asyncListener, int requestCode, int type, String message, String param) {
        this.context = context;
        this.asyncListener = asyncListener;
        this.message = message;
        this.requestCode = requestCode;
        this.param = param;
        this.type = type;
        Log.e(TAG, "ServerPostAsyncTask()");
    }

    /**
     * Meant for type 3, which sends nameValuePairs to the api given here.
     */
    public ServerPostAsyncTask(Context context, AsyncListener asyncListener, int requestCode, int type, String api, String message, List<? extends NameValuePair> nameValuePairs) {
        this.context = context;
        this.asyncListener = asyncListener;
        this.message = message;
        this.requestCode = requestCode;
        this.nameValuePairs = nameValuePairs;
        this.api = api;
        this.type = type;
        Log.e(TAG, "ServerPostAsyncTask()");
    }

    @Override
    protected void onPreExecute() {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            // Back presses cannot close the dialog while the request runs; only onPostExecute
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            Log.e(TAG, "onPreExecute()");
        } catch (Exception e) {

        }
    }

    @Override
    protected String doInBackground(String... params) {
        String response = "";
        try {
            Utile.getLocation(context);
            // Unlike ServerAsyncTask, spaces are not escaped here, so the caller must pass a ready
            // URL.
            String url = params[0];
            if (Utile.isDebuggable())
                Log.e(TAG, "doInBackground url =" + url);
            // For example, type 4 with a map calls requestWebServiceRaw(url, map), while type 0 or
            // 7 falls through to POST(url, map).
            if (type == 5)
                response = ServerCalls.requestWebServiceRaw(url, param);
            else if (type == 4)
                response = ServerCalls.requestWebServiceRaw(url, map);
            else if (type == 3)
                response = ServerCalls.requestWebService(url, api, nameValuePairs);
            else
                response = ServerCalls.POST(url, map);
            if (Utile.isDebuggable())
                Log.e(TAG, "doInBackground response =" + response);
        } catch (Exception e) {

        }
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // dismiss and onDone each have their own try, so onDone is called even if dismiss throws.
        try {
            if (Utile.isDebuggable())
                Log.e(TAG, "onPostExecute result =" + result);
            progressDialog.dismiss();
        } catch (Exception e) {
        }
        // Exceptions thrown by the listener are also swallowed, so a failing handler doesn't crash
        // the task.
        try {
            asyncListener.onDone(result, requestCode);
        } catch (Exception e) {

        }
    }
}
