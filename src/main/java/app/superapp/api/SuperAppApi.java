package app.superapp.api;

/**
 * @deprecated use split configs/content/features API's
 */
@cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappContentApi/SuperappConfigApi", imports = {}))
public interface SuperAppApi {
    // Each member names its replacement in replaceWith, and calls should move to those split APIs.
    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappContentApi.refresh()", imports = {}))
    vz.a_2 fetchHomeContent();

    // Same getters as BrowserUrlProvider.
    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappConfigApi.openInBrowserUrl", imports = {}))
    String getOpenInBrowserUrl();

    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappConfigApi.webHostBackUrl", imports = {}))
    String getWebHostBackUrl();

    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappFeatureFlagsApi.clubEnabled()", imports = {}))
    boolean isClubEnabled();

    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappFeatureFlagsApi.orderCenterEnabled()", imports = {}))
    boolean isOrderCenterEnabled();

    // The replacement flag is cydaNorEnabled in FeatureFlags, not a flag with the voucher
    // name.
    @cA.f_2(message = "", replaceWith = @cA.p_2(expression = "SuperappFeatureFlagsApi.cydaNorEnabled()", imports = {}))
    boolean isVoucherCenterEnabled();
}
