/*
 * Sign-up request body; Gson writes each public field under its annotated JSON name.
 */
package cab.tallano.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest extends BaseRequest {
    @SerializedName("fullname")
    public String fullName  ;
    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    /**
     * Sent as an int rather than a boolean, and 0 when never assigned.
     */
    @SerializedName("newsletter")
    public int newsletter;
    @SerializedName("secure_id")
    public String secureId;

    @Override
    public String toString() {
        // The password prints as four asterisks, or null when unset, so logging the request hides
        // it; secureId is left out of the string.
        return "SignUpRequest{" +
                "fullName='" + fullName + '\'' +
                ", email='" + email + '\'' +
                ", password='" + (password == null ? null : "****") + '\'' +
                ", newsletter=" + newsletter +
                '}';
    }

}
