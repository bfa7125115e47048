/*
 * Abstract base for voucher DTOs whose fields Gson reads from the annotated keys of a voucher JSON
 * object. Subclasses pass a voucher type code through the constructor and inherit final getters
 * for the shared fields. There are no setters, so values come only from deserialization and the
 * constructor. Boxed fields such as Integer, Long and Boolean can be null, while the primitive
 * booleans cannot.
 */
package cab.tallano.core.data.model.responses;

import com.google.gson.annotations.SerializedName;

abstract public class BaseVoucherItemDto {

    @SerializedName("id")
    private Integer id;

    @SerializedName("title")
    private String title;

    @SerializedName("venture_title")
    private String ventureTitle;

    /**
     * The deep_link key maps to a VentureDetailDto, so Gson expects a JSON object there, not a
     * plain string.
     */
    @SerializedName("deep_link")
    private VentureDetailDto ventureDetail;

    @SerializedName("promotion_code")
    private String promotionCode;

    @SerializedName("remain_use_times")
    private Integer remainUseTimes;

    @SerializedName("max_use_times")
    private Integer maxUseTimes;

    @SerializedName("time_to_use")
    private String timeToUse;

    @SerializedName("discount_price")
    private Integer discountPrice;

    @SerializedName("discount_percentage")
    private Integer discountPercentage;

    @SerializedName("remain_date_duration")
    private Long remainedDate;

    /**
     * A primitive boolean, so it stays false when is_cab is absent, unlike disableForUser, which
     * can be null.
     */
    @SerializedName("is_cab")
    private boolean isCabVoucher;

    /**
     * Final and set to true in the constructor, and no setter exists.
     */
    @SerializedName("is_active")
    private final boolean isActive;

    @SerializedName("category")
    private Integer category;

    @SerializedName("disable_for_user")
    private Boolean disableForUser;

    @SerializedName("venture_icon")
    private String ventureIcon;

    @SerializedName("extra_info")
    private String extraInfo;

    @SerializedName("badge")
    private BadgeResponseDto badge;

    @SerializedName("created_time")
    private Long createdTime;

    /**
     * Has no SerializedName annotation, so Gson's default handling uses the field name
     * voucherType; the subclass constructor supplies its value.
     */
    private final int voucherType;

    /**
     * Each subclass passes its type code here, and isActive starts as true.
     */
    public BaseVoucherItemDto(int voucherType) {
        this.isActive = true;
        this.voucherType = voucherType;
    }

    public final Integer getId() {
        return id;
    }

    final public String getTitle() {
        return title;
    }

    final public String getVentureTitle() {
        return ventureTitle;
    }

    final public String getPromotionCode() {
        return promotionCode;
    }

    final public String getTimeToUse() {
        return timeToUse;
    }

    final public int getVoucherType() {
        return voucherType;
    }

    final public Integer getDiscountPrice() {
        return discountPrice;
    }

    final public String getVentureIcon() {
        return ventureIcon;
    }

    final public String getExtraInfo() {
        return extraInfo;
    }

    final public BadgeResponseDto getBadge() {
        return badge;
    }

    final public Long getRemainedDate() {
        return remainedDate;
    }

    final public boolean isActive() {
        return isActive;
    }

    final public boolean isCabVoucher() {
        return isCabVoucher;
    }

    final public Integer getDiscountPercentage() {
        return discountPercentage;
    }

    final public Integer getRemainUseTimes() {
        return remainUseTimes;
    }

    final public Integer getMaxUseTimes() {
        return maxUseTimes;
    }

    final public Integer getCategory() {
        return category;
    }

    /**
     * Returns a boxed Boolean that may be null, so unboxing it in a condition without a null check
     * throws NullPointerException.
     */
    final public Boolean getDisableForUser() {
        return disableForUser;
    }

    final public VentureDetailDto getVentureDetail() {
        return ventureDetail;
    }

    final public Long getCreatedTime() {
        return createdTime;
    }
}
