/*
 * Gson model for a place-detail geometry object. It carries only its location, which Gson fills
 * from the JSON key "location". toString prints the location for debugging.
 */
package cab.tallano.map.search.domain;

import com.google.gson.annotations.SerializedName;

public class PlaceDetailGeometry {

    /**
     * Left null when the JSON has no "location" member.
     */
    @SerializedName("location")
    private PlaceDetailLocation location;

    /**
     * 
     * @return
     *     The location
     */
    public PlaceDetailLocation getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(PlaceDetailLocation location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "PlaceDetailGeometry{" +
                "location=" + location +
                '}';
    }
}
