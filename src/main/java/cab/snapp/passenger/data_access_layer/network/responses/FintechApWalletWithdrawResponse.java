/*
 * Carries the result of a wallet withdrawal: the amount and the balance as longs, an rrn string
 * and two transaction date strings. Gson fills every field, and the class only exposes them
 * through getters.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class FintechApWalletWithdrawResponse extends BaseResponse {
    @SerializedName("amount")
    private long amount;
    @SerializedName("balance")
    private long balance;
    @SerializedName("rrn")
    private String rrn;
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Both dates stay as strings with no parsing. The display date is its own field and is not
     * derived from transactionDate.
     */
    @SerializedName("transactionDisplayDate")
    private String transactionDisplayDate;


    public long getAmount() {
        return amount;
    }

    public long getBalance() {
        return balance;
    }

    public String getRrn() {
        return rrn;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDisplayDate() {
        return transactionDisplayDate;
    }
}
