/*
 * Gson model wrapping one Point, read from the JSON key "point" into the field input; its setter
 * returns this for chaining.
 */
package cab.snapp.passenger.data.models.snap_to_road;

import com.google.gson.annotations.SerializedName;

public class DraveDorPoints {

    @SerializedName("point")
    private Point input;

    public Point getInput() {
        return input;
    }

    public DraveDorPoints setInput(Point input) {
        this.input = input;
        return this;
    }
}
