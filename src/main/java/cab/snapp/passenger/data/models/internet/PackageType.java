/*
 * A selectable package category made of a nullable numeric type and a name. It can be deserialized
 * from JSON, passed through a Parcel, and shown in a selection list through SelectableItem, which
 * uses the name as the title.
 */
package cab.snapp.passenger.data.models.internet;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.passenger.listeners.SelectableItem;

import com.google.gson.annotations.SerializedName;

public class PackageType implements Parcelable, SelectableItem {
  /**
   * Boxed Integer, so a missing "type" in JSON stays null rather than 0.
   */
  @SerializedName("type") private Integer type;
  @SerializedName("name") private String name;

  public PackageType() {
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Because type may be null, a flag byte goes before it: 0 means null and nothing follows, 1
   * means an int follows.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
    if (this.type == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.type);
    }
  }

  /**
   * Mirrors writeToParcel: it reads the name first, then the flag byte, and reads the int only
   * when the flag is not 0.
   */
  protected PackageType(Parcel in) {
    this.name = in.readString();
    if (in.readByte() == 0) {
      this.type = null;
    } else {
      this.type = in.readInt();
    }
  }

  public static final Creator<PackageType> CREATOR = new Creator<PackageType>() {
    @Override public PackageType createFromParcel(Parcel source) {
      return new PackageType(source);
    }

    @Override public PackageType[] newArray(int size) {
      return new PackageType[size];
    }
  };

  @Override public String getTitle() {
    return name;
  }

  public Integer getType() {
    return type;
  }

  /**
   * Takes a primitive int, so this setter cannot set type back to null.
   */
  public void setType(int packId) {
    this.type = packId;
  }

  public String getName() {
    return name;
  }

  public void setName(String typeName) {
    this.name = typeName;
  }
}
