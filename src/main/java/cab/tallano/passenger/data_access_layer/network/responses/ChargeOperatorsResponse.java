package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;
import cab.snapp.passenger.data.models.internet.PackagePayment;
import cab.tallano.passenger.data.models.charge.QuickCharge;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.helpers.OperatorHelper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The operators that charges and packages are sold for, and the passenger's quick charge or, for
 * packages, the last package bought (null when there is none).
 */
public class ChargeOperatorsResponse extends BaseResponse {
    @SerializedName("operators")
    private List<SIMChargeOperator> operators;
    @SerializedName("quickCharge")
    private QuickCharge quickCharge;
    @SerializedName("packagePayment")
    private PackagePayment packagePayment;

    public List<SIMChargeOperator> getOperators() {
        return operators;
    }

    public QuickCharge getQuickCharge() {
        return quickCharge;
    }

    public PackagePayment getPackagePayment() {
        return packagePayment;
    }

    /** The operator whose prefixes [phoneNumber] starts with, or null. */
    public SIMChargeOperator getOperatorByPhoneNumber(String phoneNumber) {
        return new OperatorHelper(operators).getOperatorByPhoneNumber(phoneNumber);
    }
}
