/*
 * Runs a voice-driven price assistant screen. Tapping send checks the network and storage
 * permission, then launches Urdu speech recognition with request code 11. In onActivityResult the
 * recognised phrase is added as a user row and posted to the keemat endpoint; the reply arrives in
 * onDone, which adds an admin row and downloads and plays the reply's audio file. Results for
 * request code 10 go a different way: DistrictParser turns them into a district id,
 * fetchPricesByDistrict requests district rates, and onDone opens GoogleDistrictPriceActivity.
 * Every row lives in priceQueries with the newest first, and the adapter is rebuilt on each
 * change.
 */
package com.valletia.qeematpunjab.activities;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valletia.qeematpunjab.Keys;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.DistrictInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.PriceQueryInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.keemat.Item;
import com.valletia.qeematpunjab.model.keemat.KeematInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


import com.valletia.qeematpunjab.adapters.PriceAdapter;
import com.valletia.qeematpunjab.adapters.PriceViewHolder;

import com.valletia.qeematpunjab.async.ServerPostAsyncTask;

import com.valletia.qeematpunjab.listener.AsyncListener;

import com.valletia.qeematpunjab.utils.AppContextHolder;
import com.valletia.qeematpunjab.utils.Utile;
import com.valletia.qeematpunjab.utils.DistrictParser;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.JsonParsing;

import com.google.gson.Gson;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener, AsyncListener {

    /**
     * Request type tagged onto the district-rates post so that onDone can tell its reply apart
     * from a keemat search reply, which uses AppContextHolder.keematRequestType.
     */
    public static int districtRequestType =6;
    public ListView listView;
    public ImageView sendButton;
    public Button backButton;
    /**
     * Chat rows in display order, with index 0 the newest, because both add methods insert at the
     * head.
     */
    public ArrayList<PriceQueryInfo> priceQueries;
    public PriceAdapter priceAdapter;
    public TextView titleText, tehsilUrduText, leftTehsilText, instructionText;
    public LinearLayout tehsilUrduLayout, tehsilLayout;
    /**
     * Loaded from the session in onCreate. setupTehsilViews uses it to choose the Urdu or the
     * English title, instruction and tehsil layout.
     */
    public boolean isUrdu = false;
    public DistrictInfo districtInfo;

    public void addUserMessage(String message, String me) {
        PriceQueryInfo info = new PriceQueryInfo();
        info.setType(me);
        info.setDescription("" + message);
        // Inserting at index 0 puts the newest message at the top of the list. After three
        // messages A, B and C the list reads C, B, A.
        priceQueries.add(0, info);
        updatePriceList(priceQueries);
    }

    /**
     * The file path and name are stored with the row so that tapping it later can replay the
     * downloaded audio. The items decide whether the tap opens a multi-item screen instead.
     */
    public void addPriceMessage(String message, String me,String filePath, String fileName, ArrayList<Item> items) {
        PriceQueryInfo info = new PriceQueryInfo();
        info.setType(me);
        info.setDescription("" + message);
        info.setFilePath(filePath);
        info.setFileName(fileName);
        info.setItems(items);
        priceQueries.add(0, info);
        updatePriceList(priceQueries);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed for every click before the click is dispatched by view id.
        Utile.closeKeyboard(v, this);
        if (v.getId() == R.id.btnBack) {
            finish();
        }
        if (v.getId() == R.id.btnSend) {
            // Speech recognition is started only when online, because the recognised text is sent
            // straight to the server afterwards.
            if (Utile.isNetConnected(this)) {
                checkStoragePermissionAndListen();
            } else {
                Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void fetchPricesByDistrict(int districtID) {
        if (Utile.isNetConnected(this)) {
            Utile.getLocation(this);
            // The district id is posted as a form field to the main server URL, which
            // Keys.serverUrl picks as staging or production.
            String url = Keys.serverUrl() + "api/Qeemat/DCNotifiedRates";
            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "getPriceList url =" + url);
            List<NameValuePair> values = new ArrayList<NameValuePair>(1);
            // The id is sent as its decimal string: district 12 becomes "12".
            values.add(new BasicNameValuePair("DistrictID", "" + districtID));
            Log.e(getClass().getName(), "getPriceList");

            // The activity acts as both context and AsyncListener, so the reply comes back through
            // onDone carrying districtRequestType.
            ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, districtRequestType, 3, "", getString(R.string.loading_data), values);
            task.execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    public void searchPriceByText(String text, String tehsilID) {
        if (Utile.isNetConnected(this)) {
            Utile.getLocation(this);
            String url = Keys.keematUrl() + "keemat/api/Keemat";
            if (Utile.isDebuggable())
                Log.e(getClass().getName(), "getPriceList url =" + url);
            List<NameValuePair> values = new ArrayList<NameValuePair>(1);
            // The TehsilID field is read from the saved session under the tehsilID key, so the
            // search is scoped to the user's stored tehsil.
            values.add(new BasicNameValuePair("TehsilID", "" + AppSession.get(this, getString(R.string.tehsilID))));
            values.add(new BasicNameValuePair("Text", "" + text));
            Log.e(getClass().getName(), "getPriceList");

            // Tagged with keematRequestType, so onDone parses the reply as a KeematInfo with audio
            // and items.
            ServerPostAsyncTask task = new ServerPostAsyncTask(this, this, AppContextHolder.keematRequestType, 3, "", getString(R.string.loading_data), values);
            task.execute(url);
        } else {
            Toast.makeText(this, "" + getString(R.string.net_fail_message), Toast.LENGTH_SHORT).show();
        }
    }

    public void openPriceListActivity(ArrayList<ItemPriceInfo> list) {
        Intent intent = new Intent(this, GoogleDistrictPriceActivity.class);
        // Both extras travel through the Intent. districtInfo is the value set by the
        // request-code-10 branch of onActivityResult just before the fetch.
        intent.putExtra("list", list);
        intent.putExtra("googleDistrictInfo", districtInfo);
        startActivity(intent);
    }


    public void startSpeechRecognition() {
        Intent recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        // Recognition is asked for in Urdu for Pakistan, and only one candidate is returned.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ur-PK");
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, "com.valletia.qeematpunjab");

        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.item_speech_prompt_ur));// user defined prompt
        try {
            // Request code 11 is the one onActivityResult treats as a free-text price query. A
            // device with no recognizer gets a toast instead of a crash.
            startActivityForResult(recognizerIntent, 11);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs sendButton to be assigned already, because the method attaches the click listener to
     * it. It also sets titleText, which setupTehsilViews relies on, so onCreate has to call it
     * first.
     */
    public void setupActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_bg);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.action_bar);
        titleText = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.txtTitle);
        try {
            // The title is set in English here; setupTehsilViews overwrites it with the Urdu title
            // when isUrdu is true.
            titleText.setText(getString(R.string.Rafiki_both_right));
        } catch (Exception e) {
        }
        backButton = (Button) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
        backButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
    }

    /**
     * A new adapter is built on every update rather than notifying the old one. A null or empty
     * list hides the ListView altogether.
     */
    public final void updatePriceList(ArrayList<PriceQueryInfo> data) {
        if (data != null && data.size() > 0) {
            priceAdapter = new PriceAdapter(ChatActivity.this, data);
            listView.setAdapter(priceAdapter);
            listView.setVisibility(View.VISIBLE);
        } else {
            listView.setAdapter(null);
            listView.setVisibility(View.GONE);
        }
    }

    public void setupTehsilViews() {

        // Every exception is swallowed, so a missing view or a null titleText leaves the screen
        // partly set up without any error.
        try {
            tehsilUrduText = (TextView) findViewById(R.id.textViewTehsilUrdu);
            leftTehsilText = (TextView) findViewById(R.id.txtLeftTehsil);
            tehsilUrduLayout = (LinearLayout) findViewById(R.id.llTehsilUrdu);
            tehsilLayout = (LinearLayout) findViewById(R.id.llTehsil);
            if (isUrdu) {
                titleText.setText(getString(R.string.Rafiki_both_urdu_right));
                instructionText.setText(getString(R.string.press_button_to_strat_urdu));
                // The tehsil name comes from the stored tehsil id, looked up in the current
                // language.
                tehsilUrduText.setText("" + Utile.getTehsilName(this, AppSession.get(this, getString(R.string.tehsilID)), isUrdu));
                tehsilUrduLayout.setVisibility(View.VISIBLE);
                tehsilLayout.setVisibility(View.GONE);
            } else {
                titleText.setText(getString(R.string.Rafiki_both_right));
                instructionText.setText(getString(R.string.press_button_to_strat));
                leftTehsilText.setText("" + Utile.getTehsilName(this, AppSession.get(this, getString(R.string.tehsilID)), isUrdu));
                tehsilLayout.setVisibility(View.VISIBLE);
                tehsilUrduLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDone(String response, int requestType) {
        // The generic status is parsed before any type-specific parsing. Only a non-null response
        // whose status is true reaches the per-request branches.
        ServerResponse serverResponse = JsonParsing.parseStatus(response);
        if (Utile.isDebuggable())
            Log.e(getClass().getName(), "onDone response =" + response);
        if (serverResponse != null && serverResponse.isStatus()) {
            if (requestType == districtRequestType) {
                ArrayList<ItemPriceInfo> list = JsonParsing.getDistrictItems(this,response);
                openPriceListActivity(list);
            } else
            if (requestType == AppContextHolder.keematRequestType) {
                try {
                    // Gson maps the whole response. Each field below is read in its own try block,
                    // so a missing part leaves its default: null items, or an empty audio URL or
                    // text.
                    KeematInfo info = new Gson().fromJson(response, KeematInfo.class);
                    ArrayList<Item> items = null;
                    try {items = info.getItems();} catch (Exception e) {}
                    String audioURL = "";
                    try {audioURL = info.getMessageInfo().getAudioWavFile();} catch (Exception e) {}
                    String audioText = "";
                    try {audioText = info.getMessageInfo().getMessage();} catch (Exception e) {}
                    // The file is named after the current time in milliseconds, which gives each
                    // reply its own file in Utile.folder.
                    String filename = System.currentTimeMillis() + ".mp3";
                    String folderFilePath = Utile.folder;
                    Log.e(getClass().getName(), "results filename=" + filename);
                    Log.e(getClass().getName(), "results folder=" + folderFilePath);
                    // The admin row is added before the download, so it appears even when saving
                    // or opening the audio fails later.
                    addPriceMessage(audioText, getString(R.string.Admin),folderFilePath,filename, items);
                    Utile.saveFile(audioURL, filename, folderFilePath, false);
                    Utile.openFile(folderFilePath, filename);
                } catch (Exception e) {
                    Utile.failuerDialog(this, getString(R.string.net_fail_message), false);
                }
                Log.e(getClass().getName(), "results response=" + response);
            }
        } else {
            // A failed status carrying a non-empty server message shows that message. A null
            // parse, or a failure without a message, falls back to the generic network-failure
            // text.
            String messageStr = (serverResponse != null && !serverResponse.isStatus() && serverResponse.getMessage() != null && !serverResponse.getMessage().equalsIgnoreCase("")) ? serverResponse.getMessage() : getString(R.string.net_fail_message);
            Utile.failuerDialog(this, messageStr, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this is the same requestCode passed to startActivityForResult
        if (resultCode == RESULT_OK && null != data) {
            int districtID = 0;
            switch (requestCode) {
                case 10: {
                    try {
                        List<String> results = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        for (int i = 0; i < results.size(); i++) {
                            Log.e(getClass().getName(), "results.get(" + i + ")=" + results.get(i));
                        }
                        // Every recognised candidate is passed to DistrictParser, which returns
                        // the matched district with its id as a string.
                        districtInfo = DistrictParser.parse((ArrayList<String>) results,this);
                        Log.e(getClass().getName(), "info.getName() = "+districtInfo.getName());
                        try {
                            // An id that cannot be parsed leaves districtID at 0, which falls to
                            // the failure toast below instead of a request.
                            districtID = Integer.parseInt(districtInfo.getId());
                        } catch (Exception e) {}
                        if (districtID > 0) {
                            fetchPricesByDistrict(districtID);
                        } else {
                            Toast.makeText(
                                    getApplicationContext(),getString(R.string.Failedtorecognizespeech),Toast.LENGTH_LONG
                            ).show();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
                case 11: {
                    try {
                        List<String> results = data
                                .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        Log.e(getClass().getName(), "results " + results.toString());
                    } catch (Exception e) {
                    }
                    try {
                        ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        if (text != null && text.size() > 0) {
                            // Only the first candidate is used, which matches the single result
                            // requested in startSpeechRecognition.
                            String messageOrPath = text.get(0);
                            addUserMessage(messageOrPath, getString(R.string.Me));
                            Log.e(getClass().getName(), "messageOrPath =" + messageOrPath);
                            // The user's phrase is shown as a "Me" row before the search is
                            // posted, so the question appears above the answer that comes back.
                            searchPriceByText(messageOrPath,AppSession.get(this, getString(R.string.tehsilID)));
                        } else {
                            Toast.makeText(
                                    getApplicationContext(),
                                    getString(R.string.Failedtorecognizespeech),
                                    Toast.LENGTH_LONG
                            ).show();
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            }

        } else {
            Toast.makeText(
                    getApplicationContext(),
                    getString(R.string.Failedtorecognizespeech),
                    Toast.LENGTH_LONG
            ).show();
        }

    }

    @TargetApi(Build.VERSION_CODES.M)
    public final void checkStoragePermissionAndListen() {
        // Below Android M there are no runtime permissions, so recognition starts at once. From M
        // onward, a granted write permission is enough; otherwise read and write are requested
        // together with code 123.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startSpeechRecognition();
        } else {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    ) {
                startSpeechRecognition();
            } else {
                String permissions[] = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissions, 123);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up after setContentView. sendButton, instructionText and listView must
        // exist before setupActionBar and setupTehsilViews run, and those two run in that order.
        setContentView(R.layout.activity_chat);
        isUrdu = AppSession.getBoolean(this, getString(R.string.language_urdu));
        // The audio folder is created here, before any reply can try to save a file into it.
        Utile.createFolder(Utile.folder);
        sendButton = (ImageView) findViewById(R.id.btnSend);
        instructionText = (TextView) findViewById(R.id.txtInstruction);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The row's tag is cast to PriceViewHolder to reach its PriceQueryInfo. An
                    // admin row with two or more items opens MultiPriceItemsActivity; any other
                    // admin row replays its saved audio. User rows do nothing.
                    PriceViewHolder holder = (PriceViewHolder) view.getTag();
                    PriceQueryInfo info = holder.info;
                    ArrayList<Item> items = info.getItems();
                    if (info.getType().equalsIgnoreCase(getString(R.string.Admin)) && items != null && items.size() > 1) {
                        Intent intent = new Intent(ChatActivity.this, MultiPriceItemsActivity.class);
                        intent.putExtra("list", items);
                        startActivity(intent);
                    } else
                    if (info.getType().equalsIgnoreCase(getString(R.string.Admin))) {
                        Utile.openFile(info.getFilePath(), info.getFileName());
                    }
                } catch (Exception e) {
                }
            }
        });
        listView.setVisibility(View.GONE);
        setupActionBar();
        setupTehsilViews();
        priceQueries = new ArrayList<>();
        updatePriceList(priceQueries);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {

            case 123: {
                // Both permissions start out as granted in the map and are then overwritten by the
                // actual results. A permission missing from the returned arrays therefore counts
                // as granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initialize the map with both permissions
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Check for both permissions
                if (grantResults.length > 0 && perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        ) {
                    // process the normal flow
                    startSpeechRecognition();
                } else {
                    //else any one or both the permissions are not granted
                    Utile.failuerDialog(this, getString(R.string.permission_denied_message), false);
                }
            }

            break;
        }
    }
}
