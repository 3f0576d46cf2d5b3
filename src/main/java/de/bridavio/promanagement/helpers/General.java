/*
 * Holds stateless static helpers for views and presenters, and none of them keeps anything between
 * calls. The time helpers build on each other: getStartEndHours formats both ends of a meeting
 * through formatDateFromMs.
 */
package de.bridavio.promanagement.helpers;

import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.bridavio.promanagement.R;
import de.bridavio.promanagement.constants.Keys;
import de.bridavio.promanagement.models.realmModels.userProgramModels.MeetingModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by views and presenters.
 */
public final class General {

    private General() {
    }

    public static String getTextFromTextView(TextView textView) {
        CharSequence text = textView.getText();
        // Null and empty text both give "", so callers never get null back.
        return TextUtils.isEmpty(text) ? "" : text.toString();
    }

    /**
     * Sets the drawable as background of every view; 0 removes the background.
     */
    public static void setTextViewBackground(@DrawableRes int backgroundRes, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setBackgroundResource(backgroundRes);
        }
    }

    /**
     * Returns true as soon as one argument is null; called with no arguments it returns false.
     */
    public static boolean containsNull(Object... objects) {
        for (Object object : objects) {
            if (object == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return Keys.KEY_MALE_GENDER, Keys.KEY_FEMALE_GENDER or, with nothing checked, Keys.KEY_UNKNOWN_GENDER
     */
    public static int getGenderFromRadioGroup(RadioGroup radioGroup) {
        // Any other checked id, including -1 when nothing is checked, falls through to the unknown
        // code.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.btnMale:
                return Keys.KEY_MALE_GENDER;
            case R.id.btnFemale:
                return Keys.KEY_FEMALE_GENDER;
            default:
                return Keys.KEY_UNKNOWN_GENDER;
        }
    }

    public static String extractFileNameFromURL(String url) {
        // Takes the last path segment, so a query or fragment is dropped: a path ending in
        // /files/report.pdf gives report.pdf. A URL with no path gives null.
        return Uri.parse(url).getLastPathSegment();
    }

    public static String formatDateFromMs(String pattern, long timeInMs) {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads. It uses the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeInMs));
    }

    /**
     * @return the meeting's start and end time, e.g. "09:00 - 17:30"
     */
    public static String getStartEndHours(MeetingModel meetingModel) {
        return formatDateFromMs("HH:mm", meetingModel.getStartsAtInMillisec()) + " - "
                + formatDateFromMs("HH:mm", meetingModel.getEndsAtInMillisec());
    }
}
