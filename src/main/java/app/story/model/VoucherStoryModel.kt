/*
 * Wraps a voucher story's code, which may be null.
 */
package app.story.model

data class VoucherStoryModel(
    val voucherCode: String?,
)
