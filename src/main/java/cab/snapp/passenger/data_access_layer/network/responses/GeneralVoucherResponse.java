/*
 * Gathers vouchers, rewards, discounts and compounds from one response into four lists, which Gson
 * fills from their annotated keys. The object travels between Android components as a Parcelable.
 * Each list is written with writeTypedList and rebuilt with createTypedArrayList from its element
 * type's CREATOR, so all four element types must themselves be Parcelable.
 */
package cab.snapp.passenger.data_access_layer.network.responses;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.passenger.data.models.Compound;
import cab.snapp.passenger.data.models.Discount;
import cab.snapp.passenger.data.models.Reward;
import cab.snapp.passenger.data.models.Voucher;
import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralVoucherResponse extends BaseResponse implements Parcelable {

    public static final Creator<GeneralVoucherResponse> CREATOR = new Creator<GeneralVoucherResponse>() {
        @Override
        public GeneralVoucherResponse createFromParcel(Parcel in) {
            return new GeneralVoucherResponse(in);
        }

        @Override
        public GeneralVoucherResponse[] newArray(int size) {
            return new GeneralVoucherResponse[size];
        }
    };
    @SerializedName("vouchers")
    private List<Voucher> voucherList;

    @SerializedName("rewards")
    private List<Reward> rewardList;

    @SerializedName("discounts")
    private List<Discount> discountsList;

    @SerializedName("compounds")
    private List<Compound> compoundsList;

    /**
     * The read order must match writeToParcel: vouchers, rewards, discounts, compounds. A list
     * that was null when written comes back as null, not as an empty list.
     */
    protected GeneralVoucherResponse(Parcel in) {
        voucherList = in.createTypedArrayList(Voucher.CREATOR);
        rewardList = in.createTypedArrayList(Reward.CREATOR);
        discountsList = in.createTypedArrayList(Discount.CREATOR);
        compoundsList = in.createTypedArrayList(Compound.CREATOR);
    }


    public List<Voucher> getVoucherList() {
        return voucherList;
    }

    public List<Reward> getRewardList() {
        return rewardList;
    }

    public List<Discount> getDiscountsList() {
        return discountsList;
    }

    public List<Compound> getCompoundsList() {
        return compoundsList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the four lists are written, so any state held by BaseResponse is not carried
        // through the parcel.
        dest.writeTypedList(voucherList);
        dest.writeTypedList(rewardList);
        dest.writeTypedList(discountsList);
        dest.writeTypedList(compoundsList);
    }

    @Override
    public String toString() {
        // Each list is rendered through its own toString, which in turn prints each element's
        // toString.
        return "VouchersResponse{" +
                "voucher=" + voucherList +
                "reward=" + rewardList +
                "discount=" + discountsList +
                "compound=" + compoundsList +
                '}';
    }
}
