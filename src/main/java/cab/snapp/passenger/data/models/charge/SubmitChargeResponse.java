/*
 * Holds the server's reply to a charge submission. Gson fills the fields from the JSON keys named
 * in the SerializedName annotations, and the Parcelable methods let the object pass between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel carries values without names. CREATOR connects the two for the
 * framework, and the accessors only read or replace single fields.
 */
package cab.snapp.passenger.data.models.charge;

import android.os.Parcel;
import android.os.Parcelable;

import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletBalanceResponse;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class SubmitChargeResponse extends BaseResponse implements Parcelable {
    @SerializedName("amount")
    private long amount;
    @SerializedName("url")
    private String url;
    @SerializedName("description")
    private String description;
    @SerializedName("actualAmount")
    private long actualAmount;
    @SerializedName("discountEnable")
    private boolean discountEnable;
    @SerializedName("amountTitle")
    private String amountTitle;
    @SerializedName("loyaltyEarningPoint")
    private int loyaltyEarningPoint;
    @SerializedName("loyaltyEarningDescription")
    private String loyaltyEarningDescription;
    @SerializedName("invoiceId")
    private String invoiceId;
    /**
     * The JSON key walletBalance lands in apWalletBalance, which has no setter, so only Gson or
     * the Parcel constructor fills it.
     */
    @SerializedName("walletBalance")
    private FintechApWalletBalanceResponse apWalletBalance;

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(long actualAmount) {
        this.actualAmount = actualAmount;
    }

    public boolean isDiscountEnable() {
        return discountEnable;
    }

    public void setDiscountEnable(boolean discountEnable) {
        this.discountEnable = discountEnable;
    }

    public String getAmountTitle() {
        return amountTitle;
    }

    public void setAmountTitle(String amountTitle) {
        this.amountTitle = amountTitle;
    }

    public int getLoyaltyEarningPoint() {
        return loyaltyEarningPoint;
    }

    public String getLoyaltyEarningDescription() {
        return loyaltyEarningDescription;
    }

    public void setLoyaltyEarningDescription(String loyaltyEarningDescription) {
        this.loyaltyEarningDescription = loyaltyEarningDescription;
    }

    public void setLoyaltyEarningPoint(int loyaltyEarningPoint) {
        this.loyaltyEarningPoint = loyaltyEarningPoint;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public FintechApWalletBalanceResponse getApWalletBalance() {
        return apWalletBalance;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. Adding a field means adding a write here and a
     * matching read at the same position in the Parcel constructor, or every later value is read
     * from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.amount);
        dest.writeString(this.url);
        dest.writeString(this.description);
        dest.writeLong(this.actualAmount);
        // The boolean is sent as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.discountEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.amountTitle);
        dest.writeInt(this.loyaltyEarningPoint);
        dest.writeString(this.loyaltyEarningDescription);
        dest.writeString(this.invoiceId);
        dest.writeParcelable(this.apWalletBalance, flags);
    }

    protected SubmitChargeResponse(Parcel in) {
        this.amount = in.readLong();
        this.url = in.readString();
        this.description = in.readString();
        this.actualAmount = in.readLong();
        // Any nonzero byte reads back as true, which matches the 1 written for true.
        this.discountEnable = in.readByte() != 0;
        this.amountTitle = in.readString();
        this.loyaltyEarningPoint = in.readInt();
        this.loyaltyEarningDescription = in.readString();
        this.invoiceId = in.readString();
        // Passes the class loader of FintechApWalletBalanceResponse so that the class name stored
        // by writeParcelable can be resolved when the nested object is rebuilt.
        this.apWalletBalance = in.readParcelable(FintechApWalletBalanceResponse.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel, and
     * uses newArray to size arrays of them.
     */
    public static final Parcelable.Creator<SubmitChargeResponse> CREATOR = new Parcelable.Creator<SubmitChargeResponse>() {
        @Override
        public SubmitChargeResponse createFromParcel(Parcel source) {
            return new SubmitChargeResponse(source);
        }

        @Override
        public SubmitChargeResponse[] newArray(int size) {
            return new SubmitChargeResponse[size];
        }
    };
}
