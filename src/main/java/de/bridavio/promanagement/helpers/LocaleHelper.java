package de.bridavio.promanagement.helpers;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * @return a context whose resources use the stored language, to attach in place of the given one
     */
    public static Context onAttach(Context context) {
        Locale locale = LocaleResolver.getLocale(context);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
