/*
 * Holds the four voucher lists (regular, reward, discount and compound) that Gson fills from the
 * annotated keys or that create builds directly. It also passes them between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must use the same order, regular, reward,
 * discount, compound, because a Parcel is read back in the order it was written.
 */
package cab.tallano.core.data.model.responses;

import app.error.model.BaseResponse;

import android.os.Parcel;
import android.os.Parcelable;

import cab.tallano.core.data.model.CompoundVoucher;
import cab.tallano.core.data.model.DiscountVoucher;
import cab.tallano.core.data.model.RegularVoucher;
import cab.tallano.core.data.model.RewardVoucher;
import cab.tallano.core.data.model.annotations.VpCompoundVoucherModel;
import cab.tallano.core.data.model.annotations.VpDiscountVoucherModel;
import cab.tallano.core.data.model.annotations.VpRegularVoucherModel;
import cab.tallano.core.data.model.annotations.VpRewardVoucherModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeneralVoucherResponse extends BaseResponse implements Parcelable {

    @VpRegularVoucherModel
    @SerializedName("vouchers")
    private List<RegularVoucher> regularVoucherList;

    @VpRewardVoucherModel
    @SerializedName("rewards")
    private List<RewardVoucher> rewardVoucherList;

    @VpDiscountVoucherModel
    @SerializedName("discounts")
    private List<DiscountVoucher> discountVoucherList;

    @VpCompoundVoucherModel
    @SerializedName("compounds")
    private List<CompoundVoucher> compoundVoucherList;

    /**
     * Leaves all four lists null until Gson or a caller fills them.
     */
    public GeneralVoucherResponse() {
    }

    /**
     * The arguments go in the order regular, reward, discount, compound; the private constructor
     * stores the given list references without copying them.
     */
    public static GeneralVoucherResponse create(List<RegularVoucher> vouchers,
                                                List<RewardVoucher> rewards,
                                                List<DiscountVoucher> discounts,
                                                List<CompoundVoucher> compounds) {
        return new GeneralVoucherResponse(vouchers, rewards, discounts, compounds);
    }

    private GeneralVoucherResponse(List<RegularVoucher> regularVoucherList, List<RewardVoucher> rewardVoucherList, List<DiscountVoucher> discountVoucherList, List<CompoundVoucher> compoundVoucherList) {
        this.regularVoucherList = regularVoucherList;
        this.rewardVoucherList = rewardVoucherList;
        // Compound is assigned before discount here, but each field takes its own argument, so the
        // order does not matter.
        this.compoundVoucherList = compoundVoucherList;
        this.discountVoucherList = discountVoucherList;
    }

    public List<CompoundVoucher> getCompoundVoucherList() {
        return compoundVoucherList;
    }

    public List<DiscountVoucher> getDiscountVoucherList() {
        return discountVoucherList;
    }

    public List<RegularVoucher> getRegularVoucherList() {
        return regularVoucherList;
    }

    public List<RewardVoucher> getRewardVoucherList() {
        return rewardVoucherList;
    }

    @Override
    public String toString() {
        // The entries follow each other without separators; four empty lists print as
        // voucher=[]reward=[]discount=[]compound=[].
        return "VouchersResponse{" +
                "voucher=" + regularVoucherList +
                "reward=" + rewardVoucherList +
                "discount=" + discountVoucherList +
                "compound=" + compoundVoucherList +
                '}';
    }

    /**
     * Reads the lists in the order writeToParcel writes them; createTypedArrayList returns null
     * for a list written as null, so null lists survive the round trip.
     */
    public GeneralVoucherResponse(Parcel parcel) {
        this.regularVoucherList = parcel.createTypedArrayList(RegularVoucher.CREATOR);
        this.rewardVoucherList = parcel.createTypedArrayList(RewardVoucher.CREATOR);
        this.discountVoucherList = parcel.createTypedArrayList(DiscountVoucher.CREATOR);
        this.compoundVoucherList = parcel.createTypedArrayList(CompoundVoucher.CREATOR);
    }

    /**
     * Android looks up this static CREATOR to rebuild the object, and createFromParcel delegates
     * to the Parcel constructor.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is also the read order in the Parcel constructor; changing one without
        // the other would load lists into the wrong fields.
        dest.writeTypedList(regularVoucherList);
        dest.writeTypedList(rewardVoucherList);
        dest.writeTypedList(discountVoucherList);
        dest.writeTypedList(compoundVoucherList);
    }
}
