/*
 * Checks that the main screen's people and status tabs turn presence sessions into rows, matches,
 * durations and online states. Each session line in presence() is "phone,start,end", and an empty
 * end leaves the person online. Ayse is online from 50 to 20 minutes ago and again from 10 minutes
 * ago with no end. Mehmet is online from 40 to 30 minutes ago and for 25 minutes three days ago.
 * Both tests fetch a tab only after the fragment manager has attached it.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.wgo.ui.Main.MainActivity;
import com.application.wplus.R;

import org.junit.Test;

import java.text.SimpleDateFormat;

import app.core.base.ui.status.StatusFragment;
import app.people.adapter.PeopleFragment;

public class MainTabsTest extends AppTestBase {

    /**
     * Waits until a fragment of the type is attached, so the findFirst().get() that follows always
     * finds one.
     */
    private <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * getChildAt indexes laid-out child views, not adapter positions, so callers wait for the
     * child count before reading a row.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTrackedPeopleSessionsMatchesAndActivity() throws Exception {
        signInWithSlots(2);
        track("Ayse", "+905321112233", "Mehmet", "+905559998877");
        String online = minutesAgo(50);
        // The day label is the first online timestamp reformatted as "dd EEEE yyyy", the form the
        // match rows are expected to print.
        String day = new SimpleDateFormat("dd EEEE yyyy").format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(online));
        presence("+905321112233," + online + "," + minutesAgo(20),
                "+905321112233," + minutesAgo(10) + ",",
                "+905559998877," + minutesAgo(40) + "," + minutesAgo(30),
                "+905559998877," + minutesAgo(3 * 24 * 60 + 25) + "," + minutesAgo(3 * 24 * 60));
        MainActivity main = open(MainActivity.class).get();

        View people = tab(main, PeopleFragment.class).getView();
        RecyclerView list = people.findViewById(R.id.recylerview);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Ayse", ((TextView) people.findViewById(R.id.cardview1_name)).getText().toString());
        assertEquals("Ayse", rowText(list, 0, R.id.item_name));

        ((RadioButton) people.findViewById(R.id.radio3)).setChecked(true);
        // Ayse's 50 to 20 minutes ago session and Mehmet's 40 to 30 minutes ago session overlap
        // for exactly 10 minutes, giving a single match whose time starts with "10 ".
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Ayse", rowText(list, 0, R.id.match_name1_text));
        assertEquals("Mehmet", rowText(list, 0, R.id.match_name2_text));
        assertTrue(rowText(list, 0, R.id.match_time_text).startsWith("10 "));
        assertEquals(day, rowText(list, 0, R.id.match_date));

        ((RadioButton) people.findViewById(R.id.radio4)).setChecked(true);
        // All four sessions are listed; only the row carrying the match shows the match layout,
        // and that row carries the same day label.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() == 4);
        int matches = 0;
        for (int row = 0; row < 4; row++) {
            if (list.getChildAt(row).findViewById(R.id.allActivity_match_layout).getVisibility() == View.VISIBLE) {
                assertEquals(day, rowText(list, row, R.id.allActivity_match_date));
                matches++;
            }
        }
        assertEquals(1, matches);

        RadioButton weekly = people.findViewById(R.id.people_radioGroup_weekly);
        int[] at = new int[2], tab = new int[2];
        weekly.getLocationInWindow(at);
        people.getLocationInWindow(tab);
        // The weekly button must have a width and end inside the tab's width, so it is not clipped
        // off the screen.
        assertTrue(weekly.getWidth() > 0 && at[0] - tab[0] + weekly.getWidth() <= people.getWidth());
        ((RadioButton) people.findViewById(R.id.radio2)).setChecked(true);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        weekly.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // With radio2 checked one row shows. Switching to weekly shows two, and one of them must
        // be the 25-minute session from three days back, which only the wider range takes in.
        assertTrue(rowText(list, 0, R.id.item_time_period).startsWith("25 ") || rowText(list, 1, R.id.item_time_period).startsWith("25 "));

        View status = tab(main, StatusFragment.class).getView();
        RecyclerView sessions = status.findViewById(R.id.lastActivity_recyclerview);
        waitFor(() -> sessions.getAdapter().getItemCount() == 2);
        assertEquals("Ayse", ((TextView) status.findViewById(R.id.nameTxt)).getText().toString());
        assertEquals(main.getString(R.string.cevrimici), ((TextView) status.findViewById(R.id.onlineStatus_button)).getText().toString());
        // Ayse has 30 minutes closed plus about 10 minutes still open, about 40 minutes in all, so
        // the label is expected to start with 0.7 (40/60 rounded to one decimal).
        waitFor(() -> ((TextView) status.findViewById(R.id.onlineTime1)).getText().toString().startsWith("0.7"));

        // Moving to Mehmet shows offline, because his latest session has an end.
        status.findViewById(R.id.selectPerson).performClick();
        waitFor(() -> ((TextView) status.findViewById(R.id.nameTxt)).getText().toString().equals("Mehmet"));
        assertEquals(main.getString(R.string.cevrimdisi), ((TextView) status.findViewById(R.id.onlineStatus_button)).getText().toString());
    }

    @Test
    public void withoutNumbersBothTabsShowTheirEmptyStates() {
        launch();
        MainActivity main = open(MainActivity.class).get();
        View status = tab(main, StatusFragment.class).getView();
        View people = tab(main, PeopleFragment.class).getView();
        waitFor(() -> status.findViewById(R.id.noUserLayout).getVisibility() == View.VISIBLE);
        waitFor(() -> people.findViewById(R.id.noActivity_description).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, people.findViewById(R.id.cardview1_addNumber).getVisibility());
    }
}
