package cab.tallano.core.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a past ride's details: its title, its value and how the value is shown (one of
 * RideHistoryDetailRowTypes; null: the default).
 */
public class RideHistoryDetailRow {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("type")
    private String type;

    public RideHistoryDetailRow(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getType() { return type; }
}
