/*
 * Returns a Context whose resources use a chosen language. One onAttach reads a numbered
 * "prefLanguages" choice, maps it to a language code and falls back to the system language when
 * nothing is chosen. The other reads the SELECTED_LANGUAGE key with a caller default. Either
 * string goes through fromString, becomes the JVM default locale and is then applied: from API 24
 * through a new configuration context, and on older versions by updating the given context's
 * resources in place.
 */
package taltelin.mback.helpers;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Preference key read only by getPersistedData.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        return updateBaseContextLocale(context, getLanguageCode(context));
    }

    /**
     * Falls back to defaultLanguage both when the key is absent and when it holds an empty string.
     */
    public static Context onAttach(Context context, String defaultLanguage) {
        return updateBaseContextLocale(context, getPersistedData(context, defaultLanguage));
    }

    /**
     * An empty selection falls back to the system language.
     */
    private static String getLanguageCode(Context context) {
        String lang = getLanguage(context);
        // On API 24 and later the first entry of the system locale list is used, and earlier
        // versions read the single locale field. Only the language part is kept, so a system
        // locale of en_US yields "en".
        if (lang.equals(""))
            lang = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? Resources.getSystem().getConfiguration().getLocales().get(0)
                    : Resources.getSystem().getConfiguration().locale).getLanguage();
        return lang;
    }

    public static String getLanguage(Context context){
        // The preference holds numbers as strings. "1", which is also the value when the key is
        // unset, and any unlisted value map to "", which getLanguageCode replaces with the system
        // language. For example "3" gives "ru".
        return switch (PreferenceManager.getDefaultSharedPreferences(context)
                .getString("prefLanguages", "1")) {
            case "2" -> "en";
            case "3" -> "ru";
            case "4" -> "de";
            case "5" -> "it";
            case "6" -> "fr";
            case "7" -> "es";
            case "8" -> "pt";
            case "9" -> "nl";
            case "10" -> "pl";
            case "11" -> "tr";
            case "12" -> "sv";
            case "13" -> "no";
            case "14" -> "da";
            default -> "";
        };
    }
    private static Context updateBaseContextLocale(Context context, String language) {
        Locale locale = fromString(language);
        // setDefault changes the locale for the whole process, not just the returned context, so
        // later default-locale formatting follows this language too.
        Locale.setDefault(locale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return updateResourcesLocale(context, locale);
        }

        return updateResourcesLocaleLegacy(context, locale);
    }
    /**
     * Splitting with limit -1 keeps trailing empty parts: "en_" gives ["en", ""] and so
     * Locale("en", ""), and "" gives one empty part and Locale(""). A third part starting with
     * "#", as Locale.toString writes scripts (e.g. "sr_RS_#Latn"), is dropped. Any other third
     * part becomes the variant, and parts beyond the third are ignored.
     */
    public static Locale fromString(String strLocale) {
        //locale string will be separated using "_" default separator
        String[] locParts = strLocale.split("_", -1);

        if (locParts.length == 1)//language only
            return new Locale(locParts[0]);
        if (locParts.length == 2 || (locParts.length == 3 && locParts[2].startsWith("#")))// language + country
            return new Locale(locParts[0], locParts[1]);
        else//custom locale
            return new Locale(locParts[0], locParts[1], locParts[2]);
    }

    private static String getPersistedData(Context context, String defaultLanguage) {
        String res = PreferenceManager.getDefaultSharedPreferences(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        // A stored empty string is treated like a missing one.
        if (res.equals(""))
            res = defaultLanguage;
        return res;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
            configuration.setLocale(locale);
        // createConfigurationContext returns a new Context using this configuration, so the locale
        // takes effect only where the caller uses the returned value.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
        // updateConfiguration changes the resources of the passed context in place, which is why
        // that same context is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
