/*
 * Fields filled by Gson from the JSON keys named on them; there are no setters, only getters.
 */
package cab.tallano.authentication.data;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's id, email and access token.
 */
public class UserPrimaryInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("email")
    private String email;

    /**
     * Stays null when the answer has no access_token key.
     */
    @SerializedName("access_token")
    private String accessToken;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
