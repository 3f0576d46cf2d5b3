package de.bridavio.promanagement.helpers;

import android.content.Context;
import android.preference.PreferenceManager;

import de.bridavio.promanagement.constants.Keys;

import java.util.Locale;

/**
 * The language-only Locale of the language the user chose (German when none is stored).
 */
public final class LocaleResolver {

    private LocaleResolver() {
    }

    public static Locale getLocale(Context context) {
        return new Locale(PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Keys.KEY_LANGUAGE, Keys.VALUE_GERMAN_LANGUAGE));
    }
}
