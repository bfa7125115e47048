/*
 * Sign-up profile request body that pairs the user's email, full name and secure id with client
 * credentials and a referrer. Gson writes each field under its annotated key. Every field except
 * referrer starts null until its setter is called.
 */
package cab.tallano.core.data.model.requests.oauth;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class SignupProfileRequest extends BaseRequest {

    @SerializedName("email")
    private String email;
    @SerializedName("client_id")
    private String setClientId;
    @SerializedName("client_secret")
    private String setClientSecret;
    @SerializedName("fullname")
    private String fullname;
    /**
     * Defaults to android, as in OAuthRefreshTokenBody, but this class also exposes a getter for
     * it.
     */
    @SerializedName("referrer")
    private String setReferrer = "android";
    /**
     * Uses the same secure_id key that SignUpRequest uses for its secureId field.
     */
    @SerializedName("secure_id")
    private String secureId;

    public String getEmail() {
        return email;
    }

    public String getFullname() {
        return fullname;
    }

    public String getSecureId() {
        return secureId;
    }

    public String getSetClientId() {
        return setClientId;
    }

    public String getSetClientSecret() {
        return setClientSecret;
    }

    public String getSetReferrer() {
        return setReferrer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    /**
     * The names keep the field's set prefix, which produces setSetClientId; the JSON key stays
     * client_id.
     */
    public void setSetClientId(String setClientId) {
        this.setClientId = setClientId;
    }

    public void setSetClientSecret(String setClientSecret) {
        this.setClientSecret = setClientSecret;
    }

    public void setSetReferrer(String setReferrer) {
        this.setReferrer = setReferrer;
    }
}
