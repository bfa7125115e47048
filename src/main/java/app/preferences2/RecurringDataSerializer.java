package app.preferences2;

import reservoir.preferences.BasePreferencesSerializer;

public final class RecurringDataSerializer extends BasePreferencesSerializer<MigrationState> {

    public RecurringDataSerializer() {
        // Hands the base class a fixed initial MigrationState together with its generated
        // serializer.
        super(new MigrationState(null, false, 3, null), MigrationState.Companion.serializer());
    }
}
