/*
 * Holds one vehicle's id, its latest latitude and longitude, and its bearing, which Gson fills
 * from the JSON keys id, lat, lng and bearing. The coordinate fields are named differently from
 * their keys, so their SerializedName annotations are what link them.
 */
package cab.snapp.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * this class is the data holder of the Vehicles
 */
public class Vehicle {
    @SerializedName("id")
    private String id;
    @SerializedName("lat")
    private double latestLat;
    @SerializedName("lng")
    private double latestLng;
    @SerializedName("bearing")
    private int bearing;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatestLat() {
        return latestLat;
    }

    public void setLatestLat(double latestLat) {
        this.latestLat = latestLat;
    }

    public double getLatestLng() {
        return latestLng;
    }

    public void setLatestLng(double latestLng) {
        this.latestLng = latestLng;
    }

    public int getBearing() {
        return bearing;
    }

    public void setBearing(int bearing) {
        this.bearing = bearing;
    }
}
