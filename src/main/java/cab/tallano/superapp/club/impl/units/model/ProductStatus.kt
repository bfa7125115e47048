package cab.tallano.superapp.club.impl.units.model

/**
 * This enum class includes statuses of product usages, i.e. success and failure
 */
enum class ProductStatus(val status: String) {
    SUCCESS("success"),
    FAILURE("failure");

    companion object {
        /**
         * returns [ProductStatus] model base on status
         * @param status status is raw type of the [ProductStatus]
         * and must match the [ProductStatus.status]
         * @return the [ProductStatus] that matches the status, success if there is no match
         */
        fun getStatusOrSuccess(status: String): ProductStatus {
            // Unknown or differently cased statuses count as SUCCESS, so only the exact string
            // "failure" yields FAILURE.
            return values().firstOrNull {
                it.status == status
            } ?: SUCCESS
        }
    }
}
