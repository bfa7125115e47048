/*
 * Holds the list of internet package durations read from JSON and parcels it for passing between
 * Android components. Gson fills durations from its annotated key. The Parcelable path writes the
 * list with writeTypedList and rebuilds it with createTypedArrayList using Duration.CREATOR.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.passenger.data.models.internet.Duration;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InternetPackageDurationResponse extends BaseResponse implements Parcelable {
    @SerializedName("durations")
    private ArrayList<Duration> durations;

    public ArrayList<Duration> getDurations() {
        return durations;
    }

    public void setDurations(ArrayList<Duration> durations) {
        this.durations = durations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.durations);
    }

    /**
     * A no-argument constructor that Gson can use when building this object from JSON. The
     * durations list stays null until it is filled or set.
     */
    public InternetPackageDurationResponse() {
    }

    /**
     * Reverses writeToParcel, and a list that was null when written is read back as null.
     */
    protected InternetPackageDurationResponse(Parcel in) {
        this.durations = in.createTypedArrayList(Duration.CREATOR);
    }

    public static final Parcelable.Creator<InternetPackageDurationResponse> CREATOR = new Parcelable.Creator<InternetPackageDurationResponse>() {
        @Override
        public InternetPackageDurationResponse createFromParcel(Parcel source) {
            return new InternetPackageDurationResponse(source);
        }

        @Override
        public InternetPackageDurationResponse[] newArray(int size) {
            return new InternetPackageDurationResponse[size];
        }
    };
}
