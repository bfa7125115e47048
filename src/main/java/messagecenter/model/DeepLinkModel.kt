/*
 * Exposes a VentureDetailDto's redirect link and text, reading both from the DTO on every access.
 */
package messagecenter.model

import cab.tallano.core.data.model.responses.VentureDetailDto

class DeepLinkModel(private val deepLinkDetail: VentureDetailDto) {
    val link: String
        get() = deepLinkDetail.redirectDeepLink
    private val textDetail: VentureDetailDto = deepLinkDetail

    val text: String
        get() = textDetail.redirectText
}
