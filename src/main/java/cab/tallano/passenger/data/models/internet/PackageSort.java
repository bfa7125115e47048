package cab.tallano.passenger.data.models.internet;

import com.google.gson.annotations.SerializedName;

/**
 * An order that internet packages are listed in, by name, with the title shown for it; the list
 * marks the chosen one selected.
 */
public class PackageSort {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("displayName")
    private String displayName;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
