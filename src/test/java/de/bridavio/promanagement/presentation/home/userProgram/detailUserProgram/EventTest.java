/*
 * Robolectric tests of the events tab, which lists a program's meetings with day, time span and
 * alternating row colors and exports them to the device calendar through the calendar content
 * provider. An export is started with the floating button and confirmed in a yes dialog. The first
 * test covers the runtime WRITE_CALENDAR request and its grant. The second covers the toast shown
 * when no calendar exists and the chooser shown when there are several. Results are read back from
 * CalendarContract.Events as "calendar id|title|start" strings.
 */
package de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.provider.CalendarContract;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import calendar.CalendarProviderStub;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.presentation.home.userProgram.detailUserProgram.event.EventFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EventTest extends BookedProgramBase {

    @Before
    public void registerCalendarProvider() {
        // Runs before each test, so every resolver call on CalendarContract.AUTHORITY, for
        // calendars and for events alike, reaches CalendarProviderStub.
        Robolectric.setupContentProvider(CalendarProviderStub.class, CalendarContract.AUTHORITY);
    }

    @Test
    public void meetingsListedAndExportedAfterPermissionIntoTheOnlyCalendar() {
        // The calendar exists before the screen opens, so the later export finds exactly one and
        // writes into it with no chooser step.
        addCalendar("Personal");
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Finn", 11)));
        RecyclerView list = (RecyclerView) fragment(activity, EventFragment.class).getView()
                .findViewById(R.id.rvEventList);
        // The meetings load asynchronously, so the row count is polled until both rows are bound.
        await(() -> list.getChildCount() == 2);
        View first = list.getChildAt(0);
        assertEquals("Tag 1: Auftrag und Ziele", CardTest.text(first, R.id.tvEventName));
        // Expected strings are built from epoch seconds by format below, in the same pattern the
        // screen shows.
        assertEquals(format("dd.MM.yyyy", 1804496400), CardTest.text(first, R.id.tvEventDay));
        assertEquals(format("HH:mm", 1804496400) + " - " + format("HH:mm", 1804525200),
                CardTest.text(first, R.id.tvEventTime));
        // Rows alternate colors: position 0 takes the odd color and position 1 the even one.
        int odd = activity.getResources().getColor(R.color.eventItemOddColor);
        int even = activity.getResources().getColor(R.color.eventItemEvenColor);
        assertEquals(odd, ((ColorDrawable) first.findViewById(R.id.llEventContainer).getBackground()).getColor());
        assertEquals(even, ((ColorDrawable) list.getChildAt(1).findViewById(R.id.llEventContainer).getBackground()).getColor());

        acceptExport(activity);
        // Without the permission, the export only requests WRITE_CALENDAR and writes nothing.
        assertEquals(Manifest.permission.WRITE_CALENDAR, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(events().isEmpty());
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // The grant is delivered by hand, using the request code the activity itself sent, and
        // this resumes the export.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.WRITE_CALENDAR}, new int[]{PackageManager.PERMISSION_GRANTED});

        List<String> events = events();
        assertEquals(2, events.size());
        // DTSTART is in milliseconds: the listed start in seconds times 1000. Both events land in
        // calendar id 1, and the second starts 86400 s after the first.
        assertEquals("1|Tag 1: Auftrag und Ziele|" + 1804496400000L, events.get(0));
        assertEquals("1|Tag 2: Planung|" + 1804582800000L, events.get(1));
    }

    @Test
    public void noCalendarWarnsAndSeveralAreOfferedToChoose() {
        // Granted up front, so each export goes straight to the calendar lookup.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        DetailUserProgramActivity activity = open(program(book(newEmail(), "Gina", 12)));
        fragment(activity, EventFragment.class);

        acceptExport(activity);
        assertEquals("No calendars found on this device.", ShadowToast.getTextOfLatestToast());

        addCalendar("Work");
        addCalendar("Family");
        addCalendar("Sports");
        // With more than one calendar, a list dialog appears with the calendars in insertion
        // order.
        acceptExport(activity);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, chooser.getListView().getCount());
        assertEquals("Work", chooser.getListView().getItemAtPosition(0));
        // Confirming without tapping an item still exports; the single event lands with calendar
        // id 1.
        chooser.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> true);

        assertEquals(1, events().size());
        assertEquals("1|Risikoworkshop|" + 1807520400000L, events().get(0));
    }

    /**
     * Taps the export button, then confirms with Yes in the dialog it opens.
     */
    private static void acceptExport(DetailUserProgramActivity activity) {
        fragment(activity, EventFragment.class).getView().findViewById(R.id.fabExportEvents).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        await(() -> true);
    }

    private static void addCalendar(String name) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name);
        app().getContentResolver().insert(CalendarContract.Calendars.CONTENT_URI, values);
    }

    /** Each event in the calendar provider as "calendar id|title|start". */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // The projection order fixes the column indexes read below, and the try block closes the
        // cursor even when an assertion later fails.
        try (Cursor cursor = app().getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE,
                        CalendarContract.Events.DTSTART}, null, null, null)) {
            while (cursor.moveToNext()) {
                events.add(cursor.getLong(0) + "|" + cursor.getString(1) + "|" + cursor.getLong(2));
            }
        }
        return events;
    }

    private static String format(String pattern, long seconds) {
        // Uses the JVM's default time zone and locale, so the expected strings follow whatever
        // zone the tests run in.
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }
}
