/*
 * Lists the device's calendars through the CalendarContract content provider and inserts meetings
 * into a chosen one as events. getListOfCalendars yields id and name pairs, and one of those ids
 * is what addAllMeetingEvents expects as calendarId. Event titles come from each meeting's name,
 * in German or in English depending on the language the app stores.
 */
package de.bridavio.promanagement.helpers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import de.bridavio.promanagement.models.appModels.CalendarModel;
import de.bridavio.promanagement.models.realmModels.DictionaryModel;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads the device calendars and writes meetings into one of them. Needs the calendar permissions.
 */
public final class CalendarResolver {

    private CalendarResolver() {
    }

    public static List<CalendarModel> getListOfCalendars(Context context) {
        List<CalendarModel> calendars = new ArrayList<>();
        // The column order here fixes the cursor indexes used below: 0 is the id and 1 the display
        // name.
        String[] projection = {CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null);
        // A null cursor gives an empty list instead of failing.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                calendars.add(new CalendarModel(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return calendars;
    }

    public static void addAllMeetingEvents(Context context, List<MeetingModel> meetings, long calendarId) {
        ContentResolver resolver = context.getContentResolver();
        // equals holds only when the stored language code matches Locale.GERMAN's language-only
        // locale; any other stored value gives English titles.
        boolean german = LocaleResolver.getLocale(context).equals(Locale.GERMAN);
        for (MeetingModel meeting : meetings) {
            DictionaryModel name = meeting.realmGet$name();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, meeting.getStartsAtInMillisec());
            values.put(CalendarContract.Events.DTEND, meeting.getEndsAtInMillisec());
            values.put(CalendarContract.Events.TITLE, german ? name.realmGet$german() : name.realmGet$english());
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            // The times are absolute milliseconds, and the device's current default zone is
            // recorded as the event's zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            // Inserts one event per meeting, in list order; an empty list inserts nothing.
            resolver.insert(CalendarContract.Events.CONTENT_URI, values);
        }
    }
}
