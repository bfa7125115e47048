/*
 * Gson model with two string fields read from the JSON keys "educational_content_screen_url" and
 * "sos_phone_number". The first key does not match its field name, and both fields stay null when
 * their key is missing.
 */
package cab.tallano.core.data.model;

import com.google.gson.annotations.SerializedName;

public class TalviViaInfo {

    @SerializedName("educational_content_screen_url")
    private String safetyEducationalContentUrl;
    @SerializedName("sos_phone_number")
    private String sosPhoneNumber;

    public String getSafetyEducationalContentUrl() {
        return safetyEducationalContentUrl;
    }

    public String getSosPhoneNumber() {
        return sosPhoneNumber;
    }

    public void setSafetyEducationalContentUrl(String safetyEducationalContentUrl) {
        this.safetyEducationalContentUrl = safetyEducationalContentUrl;
    }

    public void setSosPhoneNumber(String sosPhoneNumber) {
        this.sosPhoneNumber = sosPhoneNumber;
    }
}
