package cab.tallano.passenger.data.models.charge;

import com.google.gson.annotations.SerializedName;

/**
 * The passenger's last SIM charge, offered again at once: the number, its operator, the charge's
 * type and amount.
 */
public class QuickCharge {
    @SerializedName("mobileNumber")
    private String mobileNumber;
    @SerializedName("operator")
    private SIMChargeOperator operator;
    @SerializedName("type")
    private String type;
    @SerializedName("persianType")
    private String persianType;
    @SerializedName("chargeAmount")
    private Long chargeAmount;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public SIMChargeOperator getOperator() {
        return operator;
    }

    public String getType() {
        return type;
    }

    public String getPersianType() {
        return persianType;
    }

    public Long getChargeAmount() {
        return chargeAmount;
    }
}
