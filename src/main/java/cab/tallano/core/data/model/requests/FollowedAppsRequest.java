/*
 * Request body that Gson serializes as a map of profile keys to integer values under the
 * profile_keys JSON field.
 */
package cab.tallano.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FollowedAppsRequest extends BaseRequest {
    @SerializedName("profile_keys")
    private Map<String, Integer> profileKey;

    public void setStatuses(Map<String, Integer> profileKey) {
        this.profileKey = profileKey;
    }

    @Override
    public String toString() {
        // The map is labelled statuses here, after the setter's name, although it is sent under
        // profile_keys.
        return "TallanoPassengerFollowedAppsRequest{" + "statuses=" + profileKey + '}';
    }
}
