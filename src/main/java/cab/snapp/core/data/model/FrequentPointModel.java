/*
 * Holds a map point (longitude, latitude, address text, a short name, a score, a distance and an
 * order) that Gson fills from the JSON keys in its annotations and that Android can pass between
 * components as a Parcelable. writeToParcel and the Parcel constructor carry the same seven fields
 * in the same order, so a point written to a Parcel comes back field for field through CREATOR.
 * Setters return the instance so calls can be chained.
 */
package cab.snapp.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.core.data.model.annotations.AdressRaw;
import cab.tallano.core.data.model.annotations.Fullname;
import cab.tallano.map.search.domain.GeocodeMasterModel;

import com.google.gson.annotations.SerializedName;

public class FrequentPointModel extends GeocodeMasterModel implements Parcelable {

    @SerializedName("lng")
    private double lng;
    @SerializedName("lat")
    private double lat;
    @AdressRaw
    @SerializedName("address")
    private String address;
    @Fullname
    @SerializedName("shortname")
    private String shortName;
    @SerializedName("score")
    private int score;
    /**
     * Starts at -1 rather than 0 for instances made by the no-arg constructor, until setDistance
     * or the Parcel constructor replaces it.
     */
    private int distance = -1;
    /**
     * Has no SerializedName, so Gson uses the field name itself, as it does for distance.
     */
    private int order;

    /**
     * Android calls createFromParcel to rebuild a point and newArray to size typed arrays, and
     * Parcelable requires this public static field to be named CREATOR.
     */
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

    public FrequentPointModel() {

    }

    /**
     * Reads two doubles, two strings and then three ints, in exactly the order writeToParcel
     * writes them. Changing one side without the other shifts every later value.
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

    public double getLng() {
        return lng;
    }

    /**
     * Returns this so calls chain, e.g. new FrequentPointModel().setLat(35.7).setLng(51.4) yields
     * one point with both values set.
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
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor.
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(address);
        dest.writeString(shortName);
        dest.writeInt(score);
        dest.writeInt(distance);
        dest.writeInt(order);
    }
}
