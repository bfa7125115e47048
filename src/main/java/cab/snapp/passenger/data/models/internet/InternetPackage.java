/*
 * Holds one internet data package as read from JSON by Gson and passes it between Android
 * components as a Parcelable. Apart from the getters and setters, it builds two display strings:
 * the volume with its unit, and the price formatted for the active locale. The Parcel round trip
 * depends on writeToParcel and the Parcel constructor handling the fields in the same fixed order.
 */
package cab.snapp.passenger.data.models.internet;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.extensions.StringExtensionsKt;
import cab.tallano.passenger.helpers.LocaleHelper;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class InternetPackage implements Parcelable {

  /**
   * The JSON key is "packageId", not "id". Renaming the field is fine, but changing the annotation
   * breaks deserialization.
   */
  @SerializedName("packageId")
  private int id;
  @SerializedName("packageDescription")
  private String packageDescription;
  @SerializedName("displayDuration")
  private String displayDuration;
  @SerializedName("displayVolumeType")
  private String displayVolumeType;
  @SerializedName("duration")
  private String duration;
  @SerializedName("volumeSize")
  private float volumeSize;
  @SerializedName("packageAmount")
  private long packageAmount;
  @SerializedName("volumeType")
  private String volumeType;
  @SerializedName("paymentDescription")
  private String paymentDescription;

  public String getPackageDescription() {
    return packageDescription;
  }

  public void setPackageDescription(String packageDescription) {
    this.packageDescription = packageDescription;
  }

  public String getDisplayDuration() {
    return displayDuration;
  }

  public void setDisplayDuration(String displayDuration) {
    this.displayDuration = displayDuration;
  }

  public String getDisplayVolumeType() {
    return displayVolumeType;
  }

  public void setDisplayVolumeType(String displayVolumeType) {
    this.displayVolumeType = displayVolumeType;
  }

  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public float getVolumeSize() {
    return volumeSize;
  }

  public void setVolumeSize(float volumeSize) {
    this.volumeSize = volumeSize;
  }

  public String getVolumeType() {
    return volumeType;
  }

  public void setVolumeType(String volumeType) {
    this.volumeType = volumeType;
  }

  public long

  getPackageAmount() {
    return packageAmount;
  }

  public void setPackageAmount(long packageAmount) {
    this.packageAmount = packageAmount;
  }

  public String getPaymentDescription() {
    return paymentDescription;
  }

  public void setPaymentDescription(String paymentDescription) {
    this.paymentDescription = paymentDescription;
  }

  public InternetPackage() {

  }

  /**
   * Drops the decimal part only when the size is whole. For example, 2.0f gives "2 " plus
   * displayVolumeType, while 1.5f gives "1.5 " plus it. If displayVolumeType is null, string
   * concatenation appends the text "null".
   */
  public String getComputedVolume() {
    if (volumeSize == (long) volumeSize) {
      return ((long) volumeSize) + " " + displayVolumeType;
    } else {
      return volumeSize + " " + displayVolumeType;
    }
  }

  /**
   * Builds a new Locale from the current active locale string on every call, so the result follows
   * locale changes made after the object was created.
   */
  public String getFormattedAmount() {
    return StringExtensionsKt.formatLong(packageAmount, new Locale(LocaleHelper.getRealCurrentActiveLocaleString()));
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order differs from the field declaration order. The Parcel constructor below must
   * read the fields in exactly this sequence, or the values will shift into the wrong fields.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.packageDescription);
    dest.writeString(this.paymentDescription);
    dest.writeString(this.displayDuration);
    dest.writeString(this.displayVolumeType);
    dest.writeString(this.duration);
    dest.writeLong(this.packageAmount);
    dest.writeInt(this.id);
    dest.writeFloat(this.volumeSize);
    dest.writeString(this.volumeType);
  }

  /**
   * Reads the fields in the same order that writeToParcel writes them. Adding a field means
   * inserting it at the same position in both methods.
   */
  protected InternetPackage(Parcel in) {
    this.packageDescription = in.readString();
    this.paymentDescription = in.readString();
    this.displayDuration = in.readString();
    this.displayVolumeType = in.readString();
    this.duration = in.readString();
    this.packageAmount = in.readLong();
    this.id = in.readInt();
    this.volumeSize = in.readFloat();
    this.volumeType = in.readString();
  }

  /**
   * Android uses this creator to rebuild instances and arrays from a Parcel. It delegates to the
   * protected Parcel constructor.
   */
  public static final Creator<InternetPackage> CREATOR = new Creator<InternetPackage>() {
    @Override public InternetPackage createFromParcel(Parcel source) {
      return new InternetPackage(source);
    }

    @Override public InternetPackage[] newArray(int size) {
      return new InternetPackage[size];
    }
  };
}
