/*
 * Tests the voice price flow of ChatActivity under Robolectric. Most tests press the microphone
 * button, feed back a recogniser result and then wait with Await for the conversation list, a
 * dialog or a started activity. One test calls the district fetch directly instead. The expected
 * texts have the form that StubServer's keemat reply builds: each Urdu item name with its price
 * and روپے, or its fixed message when nothing matches. Item lists and the district screen are
 * checked by building the next activity from the intent that ChatActivity started.
 */
package com.valletia.qeematpunjab.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.RecognizerIntent;
import android.widget.ListView;
import android.widget.TextView;

import com.valletia.qeematpunjab.Await;
import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.StubServerTest;
import com.valletia.qeematpunjab.model.PriceQueryInfo;
import com.valletia.qeematpunjab.utils.AppSession;
import com.valletia.qeematpunjab.utils.DistrictParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static com.valletia.qeematpunjab.Await.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoicePriceTest extends StubServerTest {
    /**
     * The application context that setup writes the session and the permission grant into, before
     * any activity is built.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void tehsilChosen() {
        // Runs before every test, so each ChatActivity finds this tehsil id in AppSession under
        // the key named by R.string.tehsilID.
        AppSession.put(app, app.getString(R.string.tehsilID), "1701");
        // The grant is made on the shadow application, so a permission check made by the app finds
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Asks by voice: the mic starts the recogniser, which hears the phrase. */
    private static ChatActivity ask(String phrase) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // The click is expected to launch speech recognition; the two asserts below check that
        // intent's action and its language.
        chat.findViewById(R.id.btnSend).performClick();
        Intent recognizer = shadowOf(chat).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("ur-PK", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrase)));
        // Delivers RESULT_OK with a results list of one candidate, the phrase, as if the
        // recogniser had returned it.
        shadowOf(chat).receiveResult(recognizer, Activity.RESULT_OK, heard);
        return chat;
    }

    /**
     * Waits until the conversation list has an adapter with exactly two rows, the count that one
     * answered question gives, then returns row 0 as a PriceQueryInfo.
     */
    private static PriceQueryInfo answer(ChatActivity chat) throws InterruptedException {
        ListView conversation = chat.findViewById(R.id.listView);
        Await.until(() -> conversation.getAdapter() != null && conversation.getAdapter().getCount() == 2);
        return (PriceQueryInfo) conversation.getAdapter().getItem(0);
    }

    @Test
    public void aPhraseNamingOneItemShowsItsPriceAndFetchesTheSpokenAnswer() throws Exception {
        // The Urdu phrase names one item, so exactly one rate matches it.
        ChatActivity chat = ask("آلو کی قیمت کیا ہے");

        PriceQueryInfo answer = answer(chat);
        assertEquals("آلو 80 روپے", answer.getDescription());
        assertEquals(1, answer.getItems().size());
        File audio = new File(new File(chat.getFilesDir(), answer.getFilePath()), answer.getFileName());
        // A WAV header alone is 44 bytes, so a longer file holds sample data. The stub's tone, for
        // example, is 44 + 2 × 1600 = 3244 bytes.
        assertTrue(audio.length() > 44);
    }

    @Test
    public void aPhraseNamingTwoItemsOpensTheItemList() throws Exception {
        // English names are matched after both sides are lowercased, so each of the two words must
        // appear in the phrase.
        ChatActivity chat = ask("potato and onion rates");
        assertEquals(2, answer(chat).getItems().size());
        // Lets pending main-looper work finish before the list is clicked.
        idle();

        ListView conversation = chat.findViewById(R.id.listView);
        // Robolectric does not lay out ListView rows by itself, and performItemClick needs the row
        // views to exist.
        shadowOf(conversation).populateItems();
        shadowOf(conversation).performItemClick(0);
        Intent items = shadowOf(chat).getNextStartedActivity();
        MultiPriceItemsActivity list = Robolectric.buildActivity(MultiPriceItemsActivity.class, items).setup().get();
        ListView rows = list.findViewById(R.id.listView);
        assertEquals(2, rows.getAdapter().getCount());
    }

    @Test
    public void theDistrictScreenShowsTheDistrictsRates() throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // Parses the phrase directly, without the recogniser, and sets the result on the
        // activity's field before the fetch reads its id.
        chat.districtInfo = DistrictParser.parse(new ArrayList<>(Arrays.asList("لاہور کے نرخ")), chat);
        chat.fetchPricesByDistrict(Integer.parseInt(chat.districtInfo.getId()));
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        Await.until(() -> shadowOf(chat).peekNextStartedActivity() != null);

        GoogleDistrictPriceActivity district = Robolectric.buildActivity(GoogleDistrictPriceActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals(4, ((ListView) district.findViewById(R.id.listView)).getAdapter().getCount());
        assertEquals("Lahore", ((TextView) district.findViewById(R.id.txtLeftDistrict)).getText().toString());
    }

    @Test
    public void noItemFoundShowsTheServersMessageAndNoNetworkTheFailureMessage() throws Exception {
        // The phrase names no item, so the server answers with status false, and its message is
        // expected in a dialog.
        ask("موسم کیسا ہے");
        assertEquals("No item of your question was found in today's rates.", shadowOf(Await.dialog()).getMessage().toString());

        ChatActivity offline = Robolectric.buildActivity(ChatActivity.class).setup().get();
        // With no active network, the click is expected to show the failure toast.
        shadowOf((ConnectivityManager) offline.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offline.findViewById(R.id.btnSend).performClick();
        assertEquals(offline.getString(R.string.net_fail_message), ShadowToast.getTextOfLatestToast());
    }
}
