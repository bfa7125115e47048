/*
 * Groups older calls for home content, browser URLs and feature flags in one interface. Every
 * method carries a Kotlin Deprecated annotation with an empty message, and its replaceWith names
 * the call to use instead.
 */
package app.superapp.api;

/**
 * @deprecated use split configs/content/features API's
 */
@kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappContentApi/SuperappConfigApi", imports = {}))
public interface SuperAppApi {
    // Returns an RxJava Completable, whereas the named replacement is a refresh call on a separate
    // content API.
    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappContentApi.refresh()", imports = {}))
    io.reactivex.Completable fetchHomeContent();

    // This getter and the next have the same names and return types as the two BrowserUrlProvider
    // methods.
    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappConfigApi.openInBrowserUrl", imports = {}))
    String getOpenInBrowserUrl();

    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappConfigApi.webHostBackUrl", imports = {}))
    String getWebHostBackUrl();

    // This flag and the next match clubEnabled and orderCenterEnabled in FeatureFlags, the names
    // their replaceWith expressions give.
    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappFeatureFlagsApi.clubEnabled()", imports = {}))
    boolean isClubEnabled();

    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappFeatureFlagsApi.orderCenterEnabled()", imports = {}))
    boolean isOrderCenterEnabled();

    // The replacement flag is cydaNorEnabled in FeatureFlags, not a flag with the voucher
    // name.
    @kotlin.Deprecated(message = "", replaceWith = @kotlin.ReplaceWith(expression = "SuperappFeatureFlagsApi.cydaNorEnabled()", imports = {}))
    boolean isVoucherCenterEnabled();
}
