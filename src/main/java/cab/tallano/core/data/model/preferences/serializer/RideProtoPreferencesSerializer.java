/*
 * Supplies an injectable serializer for RideProtoPreferences by handing the base serializer a
 * freshly constructed instance and the serializer from the class's Companion.
 */
package cab.tallano.core.data.model.preferences.serializer;

import cab.tallano.core.data.model.preferences.RideProtoPreferences;

import javax.inject.Inject;

import reservoir.preferences.BasePreferencesSerializer;

public final class RideProtoPreferencesSerializer extends BasePreferencesSerializer<RideProtoPreferences> {
    @Inject
    public RideProtoPreferencesSerializer() {
        super(new RideProtoPreferences(), RideProtoPreferences.Companion.serializer());
    }
}
