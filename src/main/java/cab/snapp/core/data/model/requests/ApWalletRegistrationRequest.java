/*
 * Extends BaseRequest with a cellphone and a deep link, which Gson serializes under the keys
 * cellphone and deep_link.
 */
package cab.snapp.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class ApWalletRegistrationRequest extends BaseRequest {

    @SerializedName("cellphone")
    private String cellphone;

    @SerializedName("deep_link")
    private String deepLink;

    public String getCellPhone() {
        return cellphone;
    }

    /**
     * Writes the lowercase cellphone field despite the camel-case method name.
     */
    public void setCellPhone(String cellPhone) {
        this.cellphone = cellPhone;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }
}
