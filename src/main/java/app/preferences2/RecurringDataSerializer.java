/*
 * Binds BasePreferencesSerializer to MigrationState, supplying a new MigrationState and the
 * serializer from MigrationState's companion.
 */
package app.preferences2;

import reservoir.preferences.BasePreferencesSerializer;

public final class RecurringDataSerializer extends BasePreferencesSerializer<MigrationState> {

    public RecurringDataSerializer() {
        super(new MigrationState(), MigrationState.Companion.serializer());
    }
}
