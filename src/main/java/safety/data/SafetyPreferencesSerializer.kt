package safety.data

import app.safety.model.SafetyPreferences
import reservoir.preferences.BasePreferencesSerializer

/** The safety preferences' store format: the preferences as JSON, the defaults when empty. */
class SafetyPreferencesSerializer : BasePreferencesSerializer<SafetyPreferences>(SafetyPreferences(), SafetyPreferences.serializer())
