package locale;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import app.network2.ServiceInstances;
import app.ui.extensions.LocaleNumberUtilsKtKt;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import preferences.SharedPreferencesManager;

/**
 * The app's language: Persian (10) or English (20), chosen in the settings and kept in the
 * preferences (Persian until one is chosen). A change is applied to the given screen's resources
 * and the screen recreated, the network modules are rebuilt so that requests carry the new locale,
 * and listeners are told.
 * The instance made last is the one that {@link #getInstance()} gives.
 */
public class LocaleManager implements LocaleProvider {

    public static final int LOCALE_PERSIAN = 10;
    public static final int LOCALE_ENGLISH = 20;
    private static final String SAVED_LOCALE_KEY = "SAVED_LOCALE_KEY";

    public static LocaleManager instance;
    public static final InstanceHolder Companion = new InstanceHolder();

    private final SharedPreferencesManager sharedPreferencesManager;
    private final ServiceInstances networkModules;
    private final PublishSubject<Integer> localeChangeSignals = PublishSubject.create();

    public LocaleManager(SharedPreferencesManager sharedPreferencesManager) {
        this(sharedPreferencesManager, null);
    }

    public LocaleManager(SharedPreferencesManager sharedPreferencesManager, ServiceInstances networkModules) {
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.networkModules = networkModules;
        instance = this;
    }

    public static LocaleManager getInstance() {
        return instance;
    }

    public int getSavedLocale() {
        Integer saved = sharedPreferencesManager.get(SAVED_LOCALE_KEY);
        return saved != null ? saved : LOCALE_PERSIAN;
    }

    /** The language code of the chosen locale: "fa" or "en". */
    public String getCurrentActiveLocaleLanguageString() {
        return getSavedLocale() == LOCALE_ENGLISH ? "en" : "fa";
    }

    /** The chosen locale with its country, as the API takes it: "fa-IR" or "en-US". */
    @Override
    public String getCurrentActiveLocaleString() {
        return getSavedLocale() == LOCALE_ENGLISH ? "en-US" : "fa-IR";
    }

    /** The language that the running process is set to, whatever is chosen. */
    public String getRealCurrentActiveLocaleString() {
        return Locale.getDefault().getLanguage();
    }

    public boolean isCurrentLocalRtl() {
        return getSavedLocale() == LOCALE_PERSIAN;
    }

    public Observable<Integer> getLocaleChangeSignals() {
        return localeChangeSignals.hide();
    }

    /** Digits in the script of the chosen language. */
    public String changeNumbersBasedOnCurrentLocale(String text) {
        if (text == null) return null;
        return isCurrentLocalRtl()
                ? LocaleNumberUtilsKtKt.convertToPersianNumber(text)
                : LocaleNumberUtilsKtKt.convertToEnglishNumber(text);
    }

    /** [timeMillis] as a date and time in the chosen language, with its digits. */
    public String convertDateToPreferredLocaleString(long timeMillis) {
        java.text.DateFormat format = java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT,
                new java.util.Locale(getCurrentActiveLocaleLanguageString()));
        return changeNumbersBasedOnCurrentLocale(format.format(new java.util.Date(timeMillis)));
    }

    /**
     * Saves [localeId] and applies it to the screen, the network modules and the listeners; a
     * screen that is an activity is recreated, so that it shows in the new locale. False, with
     * nothing done, when it is the locale already chosen.
     */
    public boolean changeAppLocale(Context context, int localeId) {
        if (localeId == getSavedLocale()) return false;
        sharedPreferencesManager.put(SAVED_LOCALE_KEY, localeId);
        if (context != null) setLocale(context);
        if (networkModules != null) networkModules.reset();
        localeChangeSignals.onNext(localeId);
        if (context instanceof Activity) ((Activity) context).recreate();
        return true;
    }

    private Locale getLocale() {
        return new Locale(getCurrentActiveLocaleLanguageString());
    }

    /** Sets the chosen locale on the context's own resources, and returns the context. */
    @SuppressWarnings("deprecation")
    public Context setLocale(Context context) {
        Resources resources = context.getResources();
        resources.updateConfiguration(localizedConfiguration(context), resources.getDisplayMetrics());
        return context;
    }

    /** A context over [context] in the chosen locale, for attachBaseContext. */
    public Context changeLocaleInContext(Context context) {
        return context.createConfigurationContext(localizedConfiguration(context));
    }

    /** The context's configuration in the chosen locale, which becomes the process's default. */
    private Configuration localizedConfiguration(Context context) {
        Locale locale = getLocale();
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return configuration;
    }

    public Context updateResources(Context context) {
        return changeLocaleInContext(context);
    }

    public boolean isCurrentContextEqualsToLocaleContext(Context context) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        return current != null && current.getLanguage().equals(getCurrentActiveLocaleLanguageString());
    }

    /**
     * True when the context's resources are in another language than the app's locale.
     */
    public boolean checkForLangMisMach(Context context) {
        return !isCurrentContextEqualsToLocaleContext(context);
    }

    /**
     * The system's language changed: the app takes it as its locale when it is one the app has.
     */
    public void onLocaleConfigChange(String languageCode) {
        if ("en".equals(languageCode)) {
            changeAppLocale(null, LOCALE_ENGLISH);
        } else if ("fa".equals(languageCode)) {
            changeAppLocale(null, LOCALE_PERSIAN);
        }
    }

    /** At start the screen takes the chosen locale when the device's differs. */
    public void checkLocalInStartUp(Activity activity) {
        if (!isCurrentContextEqualsToLocaleContext(activity)) {
            setLocale(activity);
            setLocale(activity.getApplicationContext());
        }
    }

    /** Java's view of the Kotlin callers' companion. */
    public static final class InstanceHolder {
        public LocaleManager getInstance() {
            return instance;
        }
    }
}
