package cab.tallano.passenger.data.models.internet;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.passenger.listeners.SelectableItem;

import com.google.gson.annotations.SerializedName;

/**
 * A duration that internet packages are filtered by, as the server names it and as it is shown.
 */
public class Duration implements Parcelable, SelectableItem {
    @SerializedName("duration")
    private String duration;
    @SerializedName("displayDuration")
    private String displayDuration;

    protected Duration(Parcel in) {
        duration = in.readString();
        displayDuration = in.readString();
    }

    public String getDuration() {
        return duration;
    }

    public String getDisplayDuration() {
        return displayDuration;
    }

    /** Its title in a selection list: the name shown for it. */
    @Override
    public String getTitle() {
        return displayDuration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration);
        dest.writeString(displayDuration);
    }

    public static final Creator<Duration> CREATOR = new Creator<Duration>() {
        @Override
        public Duration createFromParcel(Parcel in) {
            return new Duration(in);
        }

        @Override
        public Duration[] newArray(int size) {
            return new Duration[size];
        }
    };
}
