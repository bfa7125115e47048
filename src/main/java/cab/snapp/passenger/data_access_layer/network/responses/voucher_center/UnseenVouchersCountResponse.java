/*
 * Gson model for unseen-voucher status: a flag and a count, both primitives that read false and 0
 * when their keys are missing.
 */
package cab.snapp.passenger.data_access_layer.network.responses.voucher_center;

import com.google.gson.annotations.SerializedName;

public class UnseenVouchersCountResponse {

    @SerializedName("has_unseen")
    private boolean hasUnseen;

    @SerializedName("count")
    private int count;

    public int getCount() {
        return count;
    }

    public boolean hasUnseen() {
        return hasUnseen;
    }
}
