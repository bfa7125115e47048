/*
 * Holds one node of a support ticket-category tree, with id, text, description and the child nodes
 * listed under "children". Gson fills the fields through the SerializedName keys and the no-arg
 * constructor. The Parcel constructor and writeToParcel must handle the same four fields in the
 * same order: id, text, description, then the child list. Children are written with writeList, so
 * nested items are parcelled recursively through this same class.
 */
package cab.snapp.support.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TicketItemResponse extends BaseResponse implements Parcelable {

    public static final Creator<TicketItemResponse> CREATOR = new Creator<TicketItemResponse>() {
        @Override
        public TicketItemResponse createFromParcel(Parcel in) {
            return new TicketItemResponse(in);
        }

        @Override
        public TicketItemResponse[] newArray(int size) {
            return new TicketItemResponse[size];
        }
    };

    @SerializedName("id")
    private String id;

    @SerializedName("text")
    private String text;

    @SerializedName("description")
    private String description;

    /**
     * Gson leaves this field null when "children" is absent from the JSON, unlike after
     * unparcelling.
     */
    @SerializedName("children")
    private List<TicketItemResponse> childList;


    public TicketItemResponse() {
    }

    protected TicketItemResponse(Parcel in) {
        this.id = in.readString();
        this.text = in.readString();
        this.description = in.readString();
        // A fresh list is created before readList fills it, so childList is non-null after
        // unparcelling; a null list written by writeList reads back as empty.
        this.childList = new ArrayList();
        // The class loader lets readList recreate nested TicketItemResponse entries.
        in.readList(this.childList, TicketItemResponse.class.getClassLoader());

    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<TicketItemResponse> getChildList() {
        return childList;
    }

    public void setChildList(List<TicketItemResponse> childList) {
        this.childList = childList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // The parcelled content has no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.text);
        parcel.writeString(this.description);
        parcel.writeList(this.childList);
    }

    @Override
    public String toString() {
        return "TicketItem{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", description='" + description + '\'' +
                ", childList=" + childList +
                '}';
    }
}
