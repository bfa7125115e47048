/*
 * Builds the body for submitting an internet package purchase, and Gson writes every field under
 * its annotated key. The constructor fills every field except gatewayType, which a caller adds
 * later through its setter. Because every field has a setter, the object can also be adjusted
 * after it is built.
 */
package cab.snapp.passenger.data_access_layer.network.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class InternetPackageSubmitRequest extends BaseRequest {

    @SerializedName("gatewayType")
    private String gatewayType = null;
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("operator")
    private String operator;

    @SerializedName("packageId")
    private long packageId;

    /**
     * The Java name differs from the wire name: the value passed as deepLink is sent under the
     * "returnUrl" key.
     */
    @SerializedName("returnUrl")
    private String deepLink;

    @SerializedName("simType")
    private String simType;

    @SerializedName("userMobileNumber")
    private String userMobileNumber;


    public InternetPackageSubmitRequest(String mobileNumber, String operator, long packageId, String simType, String userMobileNumber, String deepLink) {
        this.mobileNumber = mobileNumber;
        this.operator = operator;
        this.packageId = packageId;
        this.deepLink = deepLink;
        this.simType = simType;
        this.userMobileNumber = userMobileNumber;
    }

    public String getGatewayType() {
        return gatewayType;
    }

    public void setGatewayType(String gatewayType) {
        this.gatewayType = gatewayType;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public long getPackageId() {
        return packageId;
    }

    /**
     * Takes an int that widens into the long field, so an id above Integer.MAX_VALUE can be set
     * only through the constructor.
     */
    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getSimType() {
        return simType;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public String getUserMobileNumber() {
        return userMobileNumber;
    }

    public void setUserMobileNumber(String userMobileNumber) {
        this.userMobileNumber = userMobileNumber;
    }
}
