/*
 * Describes one internet package payment record as deserialized by Gson from JSON. It holds the
 * payment's ids, amount, operator and SIM details, status, dates, and the purchased
 * InternetPackage. Besides the plain accessors, it answers whether the payment succeeded and
 * formats the amount for the active locale. Unlike InternetPackage, it is not Parcelable.
 */
package cab.snapp.passenger.data.models.internet;

import cab.tallano.extensions.StringExtensionsKt;
import cab.tallano.passenger.data.models.internet.PaymentStatus;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.tallano.passenger.data.models.charge.SIMChargeOperator;
import cab.tallano.passenger.data.models.charge.SIMType;
import cab.tallano.passenger.helpers.LocaleHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class PackagePayment {

  @SerializedName("id")
  private long id;
  @SerializedName("amount")
  private long amount;
  @SerializedName("userId")
  private long userId;
  @SerializedName("invoiceCode")
  private String invoiceCode;
  /**
   * Gson converts the JSON values for operator, simType, paymentStatus and gatewayType into these
   * enum types. A value with no matching constant leaves the field null.
   */
  @SerializedName("operator")
  private SIMChargeOperator operator;
  @SerializedName("simType")
  private SIMType simType;
  @SerializedName("paymentStatus")
  private PaymentStatus paymentStatus;
  @SerializedName("mobileNumber")
  private String mobileNumber;
  /**
   * paidDate holds the raw date text. displayPaidDate holds the separate text intended for
   * display, and neither is derived from the other here.
   */
  @SerializedName("paidDate")
  private String paidDate;
  @SerializedName("gatewayType")
  private PaymentGatewayType gatewayType;
  @SerializedName("displayPaidDate")
  private String displayPaidDate;
  @SerializedName("displayPaymentStatus")
  private String displayPaymentStatus;
  @SerializedName("displayPaymentStatusDesc")
  private String displayPaymentStatusDesc;
  /**
   * Nested object deserialized into a full InternetPackage, so its volume and price helpers are
   * available on the payment's package.
   */
  @SerializedName("internetPackage")
  private InternetPackage internetPackage;

  public long getAmount() {
    return amount;
  }

  public void setAmount(long amount) {
    this.amount = amount;
  }

  public String getDisplayPaidDate() {
    return displayPaidDate;
  }

  public void setDisplayPaidDate(String displayPaidDate) {
    this.displayPaidDate = displayPaidDate;
  }

  public String getDisplayPaymentStatus() {
    return displayPaymentStatus;
  }

  public void setDisplayPaymentStatus(String displayPaymentStatus) {
    this.displayPaymentStatus = displayPaymentStatus;
  }

  public String getDisplayPaymentStatusDesc() {
    return displayPaymentStatusDesc;
  }

  public void setDisplayPaymentStatusDesc(String displayPaymentStatusDesc) {
    this.displayPaymentStatusDesc = displayPaymentStatusDesc;
  }

  public PaymentGatewayType getGatewayType() {
    return gatewayType;
  }

  public void setGatewayType(PaymentGatewayType gatewayType) {
    this.gatewayType = gatewayType;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public InternetPackage getInternetPackage() {
    return internetPackage;
  }

  public void setInternetPackage(InternetPackage internetPackage) {
    this.internetPackage = internetPackage;
  }

  public String getInvoiceCode() {
    return invoiceCode;
  }

  public void setInvoiceCode(String invoiceCode) {
    this.invoiceCode = invoiceCode;
  }

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public SIMChargeOperator getOperator() {
    return operator;
  }

  public void setOperator(SIMChargeOperator operator) {
    this.operator = operator;
  }

  public String getPaidDate() {
    return paidDate;
  }

  public void setPaidDate(String date) {
    this.paidDate = date;
  }

  public SIMType getSimType() {
    return simType;
  }

  public void setSimType(SIMType simType) {
    this.simType = simType;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public PaymentStatus getPaymentStatus() {
    return paymentStatus;
  }

  public void setPaymentStatus(PaymentStatus paymentStatus) {
    this.paymentStatus = paymentStatus;
  }

  /**
   * Compares with == against a single constant, so a null or any other status counts as not
   * successful.
   */
  public boolean isSuccess() {
    return getPaymentStatus() == PaymentStatus.SUCCESSFUL;
  }

  /**
   * Formats amount with the same locale lookup as InternetPackage.getFormattedAmount, building the
   * Locale again on each call.
   */
  public String getFormattedAmount() {
    return StringExtensionsKt.formatLong(amount, new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
  }
}
