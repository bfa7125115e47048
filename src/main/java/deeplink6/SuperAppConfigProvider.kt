/*
 * Exposes two URLs from the content use case's superapp config entity, read again on each call;
 * both return null whenever that entity is null.
 */
package deeplink6

import app.superapp.api.BrowserUrlProvider
import app.superapp.usecase.SuperappContentUseCase
import javax.inject.Inject

class SuperAppConfigProvider @Inject constructor(
    private val contentUseCase: SuperappContentUseCase,
) : BrowserUrlProvider {

    override fun getOpenInBrowserUrl(): String? = contentUseCase.superappConfigEntity?.openInBrowserUrl

    override fun getWebHostBackUrl(): String? = contentUseCase.superappConfigEntity?.webHostBackUrl
}
