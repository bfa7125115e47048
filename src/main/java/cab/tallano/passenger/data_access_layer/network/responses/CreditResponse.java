/*
 * Holds the passenger's balance as Gson parses it: the JSON keys credit, ap_credit and
 * default_wallet fill the three fields below.
 */
package cab.tallano.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The passenger's balance: the wallet's credit, the AP wallet's credit and the default wallet.
 */
public class CreditResponse extends BaseResponse {
    /**
     * If the answer has no credit key, Gson leaves this field at its default, 0.
     */
    @SerializedName("credit")
    private long tallanoCredit;
    @SerializedName("ap_credit")
    private long apCredit;
    @SerializedName("default_wallet")
    private int defaultWallet;

    /**
     * This is the only getter, so callers can read back just this credit of the three.
     */
    public long getTallanoCredit() {
        return tallanoCredit;
    }

    public void setTallanoCredit(long tallanoCredit) {
        this.tallanoCredit = tallanoCredit;
    }

    public void setApCredit(long apCredit) {
        this.apCredit = apCredit;
    }

    public void setDefaultWallet(int defaultWallet) {
        this.defaultWallet = defaultWallet;
    }
}
