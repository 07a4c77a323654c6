/*
 * Checks that choosing Urdu or English relabels the dashboard tiles and the action-bar title, and
 * that the choice is saved in AppSession. A second dashboard built in the same test reads the
 * saved flag back. The choice is made either through the radio buttons or by passing menu items
 * straight to the activity's menu handler.
 */
package com.valletia.qeematpunjab.activities;

import android.widget.RadioButton;
import android.widget.TextView;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.utils.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    /**
     * Reads the current label of the tile with this view id. The cast assumes every tile id names
     * a TextView.
     */
    private static String tile(DashboardActivity dashboard, int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    @Test
    public void radioButtonsSwitchTheTilesLanguageAndTheChoiceHoldsOnTheNextOpen() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Before any choice is made in this test, the tiles carry the English strings.
        assertEquals(dashboard.getString(R.string.complaints), tile(dashboard, R.id.tvComplaints));

        ((RadioButton) dashboard.findViewById(R.id.radioUrdu)).performClick();

        assertEquals(dashboard.getString(R.string.complaints_urdu), tile(dashboard, R.id.tvComplaints));
        assertEquals(dashboard.getString(R.string.poultry_rates_urdu), tile(dashboard, R.id.tvPoultryRates));
        // The choice is kept as a boolean under the key taken from R.string.language_urdu.
        assertTrue(AppSession.getBoolean(dashboard, dashboard.getString(R.string.language_urdu)));

        // A new activity in the same test shares the stored session, so it must open in Urdu with
        // the Urdu radio button already checked.
        DashboardActivity again = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertEquals(again.getString(R.string.fruits_rates_urdu), tile(again, R.id.tvFruitRates));
        assertTrue(((RadioButton) again.findViewById(R.id.radioUrdu)).isChecked());
    }

    @Test
    public void settingsMenuSwitchesTheLanguage() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The settings button sits in the action bar's custom view, not in the activity layout.
        dashboard.getSupportActionBar().getCustomView().findViewById(R.id.btnSettings).performClick();

        // A RoboMenuItem carries only an id, so the handler must decide the language from the item
        // id alone.
        dashboard.onMenuItemClick(new RoboMenuItem(R.id.languageUrdu));
        assertEquals(dashboard.getString(R.string.app_name_urdu),
                ((TextView) dashboard.getSupportActionBar().getCustomView().findViewById(R.id.txtDBTitle)).getText().toString());
        assertEquals(dashboard.getString(R.string.vegetables_rates_urdu), tile(dashboard, R.id.tvVegetablesRates));

        dashboard.onMenuItemClick(new RoboMenuItem(R.id.languageEnglish));
        assertEquals(dashboard.getString(R.string.vegetables_rates), tile(dashboard, R.id.tvVegetablesRates));
        // Switching back to English must store false, not just relabel the tiles.
        assertFalse(AppSession.getBoolean(dashboard, dashboard.getString(R.string.language_urdu)));
    }
}
