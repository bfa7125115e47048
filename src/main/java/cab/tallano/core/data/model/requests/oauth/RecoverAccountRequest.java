/*
 * Account-recovery request body that Gson serializes as an email plus client_id and client_secret.
 * All three start null, and setters fill them because no constructor takes arguments.
 */
package cab.tallano.core.data.model.requests.oauth;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class RecoverAccountRequest extends BaseRequest {

    @SerializedName("email")
    private String email;
    /**
     * The set prefix exists only in the Java field and accessor names; the annotations give the
     * JSON keys client_id and client_secret.
     */
    @SerializedName("client_id")
    private String setClientId;
    @SerializedName("client_secret")
    private String setClientSecret;

    public String getEmail() {
        return email;
    }

    public String getSetClientId() {
        return setClientId;
    }

    public String getSetClientSecret() {
        return setClientSecret;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSetClientId(String setClientId) {
        this.setClientId = setClientId;
    }

    public void setSetClientSecret(String setClientSecret) {
        this.setClientSecret = setClientSecret;
    }
}
