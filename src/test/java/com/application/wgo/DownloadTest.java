/*
 * Tests of choosing and building a report. A user with two slots and two tracked numbers asks for
 * a weekly report on the second person and gets a PDF of only that person's session. With one
 * number, the second person cannot be chosen. With none, neither person can be chosen. An unknown
 * session shows the error title. The tests load presence data into the backend, go through
 * MainActivity, DownloadActivity and CreatingActivity, and check the intents passed between them.
 */
package com.application.wgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.application.wgo.ui.DownloadReport.CreatingActivity;
import com.application.wgo.ui.DownloadReport.DownloadActivity;
import com.application.wgo.ui.Main.MainActivity;
import com.application.wplus.R;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;

import app.people.adapter.PeopleFragment;
import app.prefs.StatusStore;

public class DownloadTest extends AppTestBase {

    @Test
    public void aWeeklyReportOfTheSecondPersonIsAPdfOfTheirSessions() throws Exception {
        signInWithSlots(2);
        track("Ayse", "+905321112233", "Mehmet", "+905559998877");
        // 3 * 24 * 60 is 4320 minutes, exactly three days ago. The second person's session ends 30
        // minutes later, at 4290 minutes ago, which falls inside a weekly period.
        String online = minutesAgo(3 * 24 * 60);
        // Each presence line is phone, online time and offline time. The first person's session
        // runs from 60 to 30 minutes ago, so it falls inside the week too.
        presence("+905559998877," + online + "," + minutesAgo(3 * 24 * 60 - 30), "+905321112233," + minutesAgo(60) + "," + minutesAgo(30));

        MainActivity main = open(MainActivity.class).get();
        // Waits for PeopleFragment to be attached before tapping reportBtn.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(PeopleFragment.class::isInstance));
        main.findViewById(R.id.reportBtn).performClick();
        assertEquals(DownloadActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        DownloadActivity download = open(DownloadActivity.class).get();
        waitFor(() -> download.binding.name2.getText().toString().equals("Mehmet"));
        // Before any checkbox is ticked, getPhone gives the first tracked number.
        assertEquals("+905321112233", download.getPhone());
        download.binding.name2CheckBox.setChecked(true);
        download.binding.weeklyCheckBox.setChecked(true);
        download.binding.createButton.performClick();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("number", request.getStringExtra("report"));
        assertEquals("+905559998877", request.getStringExtra("phone"));
        // Choosing the second person and the weekly box produces report "number", that person's
        // phone, and period 3.
        assertEquals(3, request.getIntExtra("period", -1));

        CreatingActivity creating = Robolectric.buildActivity(CreatingActivity.class, request).setup().get();
        View save = creating.findViewById(R.id.saveButton);
        waitFor(() -> save.getVisibility() == View.VISIBLE);
        save.performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Reads the PDF straight from the address that the save button's ACTION_VIEW intent
        // carries.
        PdfReader pdf = new PdfReader(new URL(view.getDataString()));
        String text = new PdfTextExtractor(pdf).getTextFromPage(1);
        assertTrue(text, text.contains("+905559998877") && text.contains(online));
        assertFalse(text, text.contains("+905321112233 "));
    }

    @Test
    public void withOneNumberTheSecondPersonCannotBeChosen() {
        signInWithSlots(1);
        track("Ayse", "+905321112233");
        DownloadActivity download = open(DownloadActivity.class).get();
        waitFor(() -> download.binding.name1.getText().toString().equals("Ayse"));
        assertFalse(download.binding.name2CheckBox.isEnabled());
        assertEquals("+905321112233", download.getPhone());
    }

    @Test
    public void withNoNumbersNoPersonCanBeChosen() {
        // Only create runs at first, so the second box can be checked before loading starts. After
        // resume, loading with no numbers must disable both boxes anyway.
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class).create();
        DownloadActivity download = controller.get();
        download.binding.name2CheckBox.setChecked(true);
        controller.start().resume();
        waitFor(() -> !download.binding.name1CheckBox.isEnabled());
        assertFalse(download.binding.name2CheckBox.isEnabled());
    }

    @Test
    public void aBackendFailureShowsTheErrorText() {
        // The backend knows no such token, so the report request fails and the error path is
        // taken.
        StatusStore.INSTANCE.setSessionToken("no-such-session");
        Intent request = new Intent(app, CreatingActivity.class).putExtra("type", "pdf").putExtra("phone", "yok")
                .putExtra("period", 0).putExtra("report", "matches");
        CreatingActivity creating = Robolectric.buildActivity(CreatingActivity.class, request).setup().get();
        TextView title = creating.findViewById(R.id.title1);
        waitFor(() -> title.getText().toString().equals(creating.getString(R.string.bir_hata_olustu)));
        // After the failure, the save button stays GONE, so there is no file to open.
        assertEquals(View.GONE, creating.findViewById(R.id.saveButton).getVisibility());
    }
}
