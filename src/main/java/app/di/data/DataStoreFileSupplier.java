/*
 * Maps an integer id to the on-disk location of one app store, so a single Function0 class can
 * serve as the lazy file supplier for many stores. The caller fixes the store through the id given
 * to the constructor. invoke() switches on that id each time it runs and returns a preferences
 * file, a plain DataStore file, or the cache directory from LazyFactoryKt.
 */
package app.di.data;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import cache.LazyFactoryKt;

import kotlin.jvm.functions.Function0;

public final class DataStoreFileSupplier implements Function0 {
    /**
     * Selects the branch in invoke(). Values 0 to 16 have their own case, and anything else falls
     * to the default.
     */
    public final int id;
    public final Context context;

    public DataStoreFileSupplier(Context context, int i) {
        this.id = i;
        this.context = context;
    }

    // Returns the backing file (or cache directory) for the store selected by id.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // preferencesDataStoreFile appends the .preferences_pb extension inside the
                // datastore folder, so names given to it are base names and not full file names.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-story-pref");
            case 1:
                // dataStoreFile keeps the name unchanged, which is why these entries carry their
                // own .json suffix.
                return DataStoreFile.dataStoreFile(this.context, "otp-session-pref.json");
            case 2:
                return DataStoreFile.dataStoreFile(this.context, "finance-pref.json");
            case 3:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-app-update_pref");
            case 4:
                // This .json name goes through preferencesDataStoreFile, so the file on disk is
                // demoapp-call-pref.json.preferences_pb. Changing the name or the helper would
                // point at a different file.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-call-pref.json");
            case 5:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-coach-mark-pref");
            case 6:
                return DataStoreFile.dataStoreFile(this.context, "demoapp-location-pref.json");
            case 7:
                return DataStoreFile.dataStoreFile(this.context, "demoapp-safety-pref.json");
            case 8:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-club-pref");
            case 9:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-home-pager-pref");
            case 10:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-splash-retry-pref");
            case 11:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-app-starter_pref");
            case 12:
                // Ids 12 and 13 both return the cache directory rather than a named store file.
                return LazyFactoryKt.getSafeCacheDir(this.context);
            case 13:
                return LazyFactoryKt.getSafeCacheDir(this.context);
            case 14:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-sos-pref");
            case 15:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-pro-pref");
            case 16:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-sentry-pref");
            default:
                // Any id without its own case, including negative ones, lands on the home
                // preferences store.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.context, "demoapp-home-pref");
        }
    }
}
