/*
 * Request body carrying a single profile key string under profile_keys, the same JSON key
 * FollowedAppsRequest uses for a map.
 */
package cab.tallano.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class ProfileKeyRequest extends BaseRequest {

    @SerializedName("profile_keys")
    private String profileKey;

    public ProfileKeyRequest(String profileKey) {
        this.profileKey = profileKey;
    }

    public void setProfileKey(String profileKey) {
        this.profileKey = profileKey;
    }

    /**
     * The key stays null until setProfileKey is called.
     */
    public ProfileKeyRequest() {
    }

    @Override
    public String toString() {
        return "ProfileKeyRequest{" +
                "profileKey='" + profileKey + '\'' +
                '}';
    }
}
