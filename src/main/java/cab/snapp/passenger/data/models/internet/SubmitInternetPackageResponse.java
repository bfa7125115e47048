/*
 * Maps the server's answer to an internet package purchase: the charged amount and package amount,
 * a url, a description, loyalty points earned, an invoice id and a wallet balance. The object can
 * travel between Android components as a Parcelable. The Parcel constructor reads the fields back
 * in the same order that writeToParcel writes them.
 */
package cab.snapp.passenger.data.models.internet;

import android.os.Parcel;
import android.os.Parcelable;

import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletBalanceResponse;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Result of submitting an internet package purchase. Only the fields declared in this class go
 * into the Parcel, and nothing from BaseResponse is written.
 */
public class SubmitInternetPackageResponse extends BaseResponse implements Parcelable {
  /**
   * amount and packageAmount come from separate JSON keys and are kept independently. This class
   * never computes one from the other.
   */
  @SerializedName("amount") private long amount;
  @SerializedName("packageAmount") private long packageAmount;
  @SerializedName("url") private String url;
  @SerializedName("description") private String description;
  @SerializedName("loyaltyEarningPoint") private int loyaltyEarningPoint;
  @SerializedName("loyaltyEarningDescription") private String loyaltyEarningDescription;
  @SerializedName("invoiceId") private String invoiceId;
  /**
   * The JSON key "walletBalance" maps to apWalletBalance. This field has a getter but no setter,
   * so it is set only by Gson or by the Parcel constructor.
   */
  @SerializedName("walletBalance") private FintechApWalletBalanceResponse apWalletBalance;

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

  public long getPackageAmount() {
    return packageAmount;
  }

  public void setPackageAmount(long packageAmount) {
    this.packageAmount = packageAmount;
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

  /*
   * Parcelable implementation
   * */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order is long, long, string, string, int, string, string, parcelable. Any new field must
   * go into the same slot in the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.amount);
    dest.writeLong(this.packageAmount);
    dest.writeString(this.url);
    dest.writeString(this.description);
    dest.writeInt(this.loyaltyEarningPoint);
    dest.writeString(this.loyaltyEarningDescription);
    dest.writeString(this.invoiceId);
    // Parcel.writeParcelable records the object's class name before its contents and also accepts
    // null. This is why the reading side needs a class loader.
    dest.writeParcelable(this.apWalletBalance, flags);
  }

  /**
   * Only the subclass fields are restored here. The inherited state is whatever the BaseResponse
   * constructor leaves.
   */
  protected SubmitInternetPackageResponse(Parcel in) {
    this.amount = in.readLong();
    this.packageAmount = in.readLong();
    this.url = in.readString();
    this.description = in.readString();
    this.loyaltyEarningPoint = in.readInt();
    this.loyaltyEarningDescription = in.readString();
    this.invoiceId = in.readString();
    // Uses the class loader of FintechApWalletBalanceResponse so the Parcel can find that class's
    // creator when rebuilding the nested object.
    this.apWalletBalance = in.readParcelable(FintechApWalletBalanceResponse.class.getClassLoader());
  }

  /**
   * Rebuilds instances from a Parcel through the protected constructor. newArray only allocates an
   * empty array of the given size.
   */
  public static final Creator<SubmitInternetPackageResponse> CREATOR = new Creator<SubmitInternetPackageResponse>() {
    @Override public SubmitInternetPackageResponse createFromParcel(Parcel source) {
      return new SubmitInternetPackageResponse(source);
    }

    @Override public SubmitInternetPackageResponse[] newArray(int size) {
      return new SubmitInternetPackageResponse[size];
    }
  };
}
