/*
 * Parcelable holder of two int resource ids, a title and an image. It lets the data be passed
 * through fragment arguments and rebuilt after a fragment is recreated.
 */
package cab.snapp.passenger.units.tallano_services;

import android.os.Parcel;
import android.os.Parcelable;

public class TallanoJekDialogData implements Parcelable {

    private int image;
    private int title;

    /**
     * The arguments run title then image, the reverse of the field and parcel order, so callers
     * must not swap them.
     */
    public TallanoJekDialogData(int title, int image) {
        this.image = image;
        this.title = title;
    }

    /**
     * Reads image then title, matching the order writeToParcel writes them; if the two orders
     * differ, the values swap when the object is rebuilt.
     */
    protected TallanoJekDialogData(Parcel in) {
        image = in.readInt();
        title = in.readInt();
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(image);
        dest.writeInt(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable rules require this static CREATOR field so that getParcelable can rebuild
     * instances from a Parcel.
     */
    public static final Creator<TallanoJekDialogData> CREATOR = new Creator<TallanoJekDialogData>() {
        @Override
        public TallanoJekDialogData createFromParcel(Parcel in) {
            return new TallanoJekDialogData(in);
        }

        @Override
        public TallanoJekDialogData[] newArray(int size) {
            return new TallanoJekDialogData[size];
        }
    };
}
