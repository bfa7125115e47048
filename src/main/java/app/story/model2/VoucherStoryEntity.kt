package app.story.model2

// region Voucher Story Data
data class VoucherStoryEntity(
    val voucherCode: String?,
)
// endregion
