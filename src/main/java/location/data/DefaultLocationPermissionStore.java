/*
 * Preferences serializer for LocationPreferences, defaulting to a new LocationPreferences and
 * using the serializer from its Companion.
 */
package location.data;

import reservoir.preferences.BasePreferencesSerializer;

public final class DefaultLocationPermissionStore
    extends BasePreferencesSerializer<LocationPreferences>{
  public DefaultLocationPermissionStore() {
    super(new LocationPreferences(), LocationPreferences.Companion.serializer());
  }
}
