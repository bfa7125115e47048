/*
 * Gson-mapped model of a road-snapping response. It holds the "input" Point and the list read from
 * "snapped_points", and each setter returns this so that calls can be chained.
 */
package cab.snapp.passenger.data.models.snap_to_road;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableDraveDor {
    @SerializedName("input")
    private Point input;
    /**
     * Gson matches the JSON key through this annotation, so renaming the Java field does not
     * change parsing.
     */
    @SerializedName("snapped_points")
    private List<DraveDorPoints> draveDorPoints;

    public Point getInput() {
        return input;
    }

    public AvailableDraveDor setInput(Point input) {
        this.input = input;
        return this;
    }

    public List<DraveDorPoints> getDraveDorPoints() {
        return draveDorPoints;
    }

    public AvailableDraveDor setDraveDorPoints(List<DraveDorPoints> draveDorPoints) {
        this.draveDorPoints = draveDorPoints;
        return this;
    }
}
