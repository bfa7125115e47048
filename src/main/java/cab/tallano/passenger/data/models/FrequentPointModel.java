/*
 * Models a saved location with coordinates, address, short label and score mapped from JSON by
 * Gson, plus a distance and an order that have no explicit JSON name mapping. Setters return the
 * same instance so values can be chained. The object crosses component boundaries as a Parcelable,
 * and its constructor reads the seven fields in the exact order writeToParcel writes them.
 */
package cab.tallano.passenger.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FrequentPointModel implements Parcelable {
    @SerializedName("lng")
    private double lng;
    @SerializedName("lat")
    private double lat;
    @SerializedName("address")
    private String address;
    @SerializedName("shortname")
    private String shortName;
    @SerializedName("score")
    private int score;
    /**
     * Starts at -1 for objects built by the no-argument constructor and stays there until
     * setDistance runs. The Parcel constructor overwrites it with whatever value was written.
     */
    private int distance = -1;
    private int order;

    /**
     * Reads in the order lng, lat, address, shortName, score, distance, order. A new field must be
     * added at the same position here and in writeToParcel.
     */
    protected FrequentPointModel(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
        address = in.readString();
        shortName = in.readString();
        score = in.readInt();
        distance = in.readInt();
        order = in.readInt();
    }

    public FrequentPointModel() {
    }

    public static final Creator<FrequentPointModel> CREATOR = new Creator<FrequentPointModel>() {
        @Override
        public FrequentPointModel createFromParcel(Parcel in) {
            return new FrequentPointModel(in);
        }

        @Override
        public FrequentPointModel[] newArray(int size) {
            return new FrequentPointModel[size];
        }
    };

    public double getLng() {
        return lng;
    }

    /**
     * Returns this so calls can chain, for example new FrequentPointModel().setLng(x).setLat(y).
     */
    public FrequentPointModel setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public FrequentPointModel setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public FrequentPointModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public FrequentPointModel setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public int getScore() {
        return score;
    }

    public FrequentPointModel setScore(int score) {
        this.score = score;
        return this;
    }

    public int getDistance() {
        return distance;
    }

    public FrequentPointModel setDistance(int distance) {
        this.distance = distance;
        return this;
    }

    public int getOrder() {
        return order;
    }

    public FrequentPointModel setOrder(int order) {
        this.order = order;
        return this;
    }

    @Override
    public String toString() {
        return "FrequentPointModel{" +
                "lng='" + lng + '\'' +
                ", lat=" + lat +
                ", address=" + address +
                ", shortName='" + shortName + '\'' +
                ", score='" + score + '\'' +
                ", distance='" + distance + '\'' +
                ", order='" + order + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both doubles are written first, then the two strings, then the three ints, matching the
     * reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
        parcel.writeString(address);
        parcel.writeString(shortName);
        parcel.writeInt(score);
        parcel.writeInt(distance);
        parcel.writeInt(order);
    }
}
