/*
 * Holds debt information attached to a price result, built from its network DTO through the
 * companion's from. The companion constants name the two errorType values, warning and ban.
 */
package app.cab.pricing2

import cab.tallano.core.data.model.requests.price.CabDebtDetailDTO

data class CabDebtDetail(
    var title: String?,
    val description: String?,
    var iconUrl: String?,
    val moreInformationLink: String?,
    val errorType: Int?,
    var totalDebt : Long?
) {

    companion object {
        const val ERROR_TYPE_WARNING = 0
        const val ERROR_TYPE_BAN = 1
        /**
         * Copies each DTO field into the same-named field, with no defaults, so nulls from the DTO
         * stay null.
         */
        fun from(cabDebtDetailDTO: CabDebtDetailDTO) =
            CabDebtDetail(
                title = cabDebtDetailDTO.title,
                description = cabDebtDetailDTO.description,
                iconUrl = cabDebtDetailDTO.iconUrl,
                moreInformationLink = cabDebtDetailDTO.moreInformationLink,
                errorType = cabDebtDetailDTO.errorType,
                totalDebt = cabDebtDetailDTO.totalDebt
            )
    }
}
