/*
 * Request body for a pinned location: latitude, longitude and service type, plus two int flags
 * that Gson sends as vehicles and formatted_address. The flags start at 0 and can only be raised
 * to 1 through their no-argument setters. No method clears them, so sending 0 again needs a fresh
 * instance.
 */
package cab.snapp.core.data.model.requests;

import app.error.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * this class is the json request for a pinned location
 */
public class PinRequest extends BaseRequest {

    @SerializedName("lat")
    private double lat;
    @SerializedName("lng")
    private double lng;
    @SerializedName("service_type")
    private int serviceType;

    /**
     * flag, 1 when vehicles are requested
     */

    @SerializedName("vehicles")
    private int vehicles = 0;

    /**
     * flag, 1 when the formatted address is requested
     */

    @SerializedName("formatted_address")
    private int formattedAddress = 0;

    public PinRequest() {
    }

    /**
     * Leaves serviceType at 0 and both flags at 0 until their setters are called.
     */
    public PinRequest(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getVehicles() {
        return vehicles;
    }

    public void setVehicles() {
        this.vehicles = 1;
    }

    public void setFormattedAddress() {
        this.formattedAddress = 1;
    }
}
