/*
 * Response body holding separate counts for regular vouchers, rewards, discounts and compounds,
 * which Gson reads from the annotated keys and setters can change. Every count is a primitive int,
 * so a key missing from the JSON leaves that count at 0.
 */
package cab.tallano.core.data.model.responses;

import app.error.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

final public class VoucherCountResponse extends BaseResponse {

    @SerializedName("count")
    private int count;

    @SerializedName("reward_count")
    private int rewardCount;

    @SerializedName("discount_count")
    private int discountCount;

    @SerializedName("compound_count")
    private int compoundCount;


    public int getCount() {
        return count;
    }

    public int getRewardCount() {
        return rewardCount;
    }

    public int getDiscountCount() {
        return discountCount;
    }

    public int getCompoundCount() {
        return compoundCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setDiscountCount(int discountCount) {
        this.discountCount = discountCount;
    }

    public void setCompoundCount(int compoundCount) {
        this.compoundCount = compoundCount;
    }

    /**
     * Adds all four counts. For example, 3 vouchers, 2 rewards, 1 discount and 0 compounds give 6.
     * The int sum wraps around if it overflows.
     */
    public int getAllVouchersAndRewardsCount() {
        return count + rewardCount + discountCount + compoundCount;
    }

    @Override
    public String toString() {
        // The regular count appears under the label voucherCount.
        return "VoucherResponse{" +
                "voucherCount= " + count +
                ", rewardCount= " + rewardCount +
                ", discountCount= " + discountCount +
                ", compoundCount= " + compoundCount +
                '}';
    }
}
