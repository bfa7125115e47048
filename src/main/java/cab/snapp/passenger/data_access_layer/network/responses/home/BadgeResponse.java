/*
 * Carries a badge's text, colors and type from JSON and across Android Parcels. Gson fills the
 * fields by their serialized names, and the Parcel constructor must read fields in the same order
 * that writeToParcel writes them. The color getters check each stored string with Color.parseColor
 * and fall back to the initial default when parsing fails.
 */
package cab.snapp.passenger.data_access_layer.network.responses.home;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BadgeResponse implements Parcelable {

    @SerializedName("background_color")
    private String backgroundColor = "#F0543C";

    @SerializedName("text_color")
    private String textColor = "#FFFFFF";

    @SerializedName("text")
    private String text;
    @SerializedName("type")
    private int type = 1;

    public BadgeResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: text, background color, text color, type. Changing
     * one side alone misreads every later field.
     */
    public BadgeResponse(Parcel in) {
        text = in.readString();
        backgroundColor = in.readString();
        textColor = in.readString();
        type = in.readInt();
    }

    public static final Creator<BadgeResponse> CREATOR = new Creator<BadgeResponse>() {
        @Override
        public BadgeResponse createFromParcel(Parcel in) {
            return new BadgeResponse(in);
        }

        @Override
        public BadgeResponse[] newArray(int size) {
            return new BadgeResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the stored color strings as they are, so a value that no getter has checked yet
        // is parceled unvalidated.
        dest.writeString(text);
        dest.writeString(backgroundColor);
        dest.writeString(textColor);
        dest.writeInt(type);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBackgroundColor() {
        // The parse is only a check, and its result is dropped. On any exception the field itself
        // is reset to the default, so later calls and parceling see a valid value.
        try {
            Color.parseColor(backgroundColor);
            return backgroundColor;
        } catch (Exception e) {
            backgroundColor = "#F0543C";
            return backgroundColor;
        }
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColor() {
        // Same check as getBackgroundColor, and the fallback likewise overwrites the field.
        try {
            Color.parseColor(textColor);
            return textColor;
        } catch (Exception e) {
            textColor = "#FFFFFF";
            return "#FFFFFF";
        }
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
