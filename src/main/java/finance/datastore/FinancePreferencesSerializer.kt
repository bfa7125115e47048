package finance.datastore

import reservoir.preferences.BasePreferencesSerializer

/** The finance preferences' store format: the preferences as JSON, the defaults when empty. */
class FinancePreferencesSerializer : BasePreferencesSerializer<FinancePreferences>(FinancePreferences(), FinancePreferences.serializer())
