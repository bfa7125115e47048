package voucher

/** The states a voucher code's colours follow (VoucherCodeColors): idle, and once its action is clicked. */
enum class VoucherCodeState { Idle, ActionClicked }
