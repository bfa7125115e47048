/*
 * Copies referral texts out of a response DTO, turning a missing share text or button text into an
 * empty string.
 */
package referral

import cab.tallano.core.data.model.responses.ReferralResponseDTO

class ReferralInfo(dto: ReferralResponseDTO) {
    val title = dto.referral.referralTitleText
    val intro = dto.referralIntroText
    val textToShare: String = dto.referral.referralTextToShare.orEmpty()
    val actionButtonText: String = dto.referral.referralActionButtonText.orEmpty()
}
