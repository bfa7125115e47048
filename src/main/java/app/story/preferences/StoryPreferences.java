/*
 * Gathers in one singleton the DataStore file name, the two string preference keys for stories and
 * seen stories, and their default values.
 */
package app.story.preferences;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class StoryPreferences {
    public static final Preferences.Key<String> STORIES_SEEN_PREFERENCE_KEY;
    public static final Preferences.Key<String> STORY_PREFERENCE_KEY;
    public static final StoryPreferences INSTANCE;

    static {
        // INSTANCE is created before the keys, but the private constructor reads neither key, so
        // the order has no effect.
        INSTANCE = new StoryPreferences();
        STORY_PREFERENCE_KEY = PreferencesKeys.stringKey("stories");
        STORIES_SEEN_PREFERENCE_KEY = PreferencesKeys.stringKey("stories_seen");
    }

    private StoryPreferences() {
    }

    /**
     * The getters return the same Key objects as the static fields.
     */
    public final Preferences.Key<String> getSTORY_PREFERENCE_KEY() {
        return STORY_PREFERENCE_KEY;
    }

    public final Preferences.Key<String> getSTORIES_SEEN_PREFERENCE_KEY() {
        return STORIES_SEEN_PREFERENCE_KEY;
    }

    public static final String STORY_PREFERENCES_DATA_STORE_FILE_NAME = "tallano-story-pref";
    public static final String STORIES_PREFERENCE_DEFAULT_VALUE = "";
    public static final String STORIES_SEEN_PREFERENCE_DEFAULT_VALUE = "[]";
    public static final int $stable = 8;
}
