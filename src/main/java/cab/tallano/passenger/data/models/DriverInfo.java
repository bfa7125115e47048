/*
 * Holds a driver's name, phone, plate, photo URL and vehicle model as read from JSON by Gson, and
 * carries them across Android components as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order writeToParcel writes them, and hands the plate off to its own Parcelable
 * implementation.
 */
package cab.tallano.passenger.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DriverInfo implements Parcelable {
    @SerializedName("driver_name")
    private String name;
    @SerializedName("cellphone")
    private String cellphone;
    @SerializedName("plate")
    private PlateNumber plateNumber;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("vehicle_model")
    private String vehicleModel;

    public DriverInfo() {
    }

    /**
     * Rebuilds an instance from a Parcel. The read order must match writeToParcel field for field,
     * because Parcel data has no names and a mismatch shifts every later value.
     */
    protected DriverInfo(Parcel in) {
        name = in.readString();
        cellphone = in.readString();
        // The plate is a nested Parcelable, so its class loader is passed to let the Parcel find
        // PlateNumber's CREATOR.
        plateNumber = in.readParcelable(PlateNumber.class.getClassLoader());
        imageUrl = in.readString();
        vehicleModel = in.readString();
    }

    /**
     * Android looks up this static field by name to recreate single instances and arrays from a
     * Parcel.
     */
    public static final Creator<DriverInfo> CREATOR = new Creator<DriverInfo>() {
        @Override
        public DriverInfo createFromParcel(Parcel in) {
            return new DriverInfo(in);
        }

        @Override
        public DriverInfo[] newArray(int size) {
            return new DriverInfo[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public PlateNumber getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(PlateNumber plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(cellphone);
        // The flags are forwarded so the nested plate is written in the same context as its
        // parent.
        parcel.writeParcelable(plateNumber, i);
        parcel.writeString(imageUrl);
        parcel.writeString(vehicleModel);
    }

    @Override
    public String toString() {
        return "DriverInfo{" +
                "name='" + name + '\'' +
                ", cellphone='" + cellphone + '\'' +
                ", plateNumber=" + plateNumber +
                ", imageUrl='" + imageUrl + '\'' +
                ", vehicleModel='" + vehicleModel + '\'' +
                '}';
    }



}
