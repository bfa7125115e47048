/*
 * WebViewConfig redeclared with the same six getters and nothing added. Its nested
 * WebPageOptionsDefaults class forwards the five option getters to
 * WebViewConfig.WebViewConfigDefaults with the instance passed through. An implementation that
 * uses these helpers gets the base config's defaults unchanged.
 */
package webpage;

import app.ride.web.WebViewConfig;

import app.webbridge.BridgeParams;
import app.webbridge.DeepLinkOptions;
import app.webbridge.JsBridgeOptions;
import app.webbridge.JsFunctionOptions;
import cab.tallano.webview.options.ToolbarOptions;

public interface WebPageOptions extends WebViewConfig {
    @Override
    DeepLinkOptions getInternalUrlOptions();

    @Override
    JsBridgeOptions getJsBridgeOptions();

    @Override
    JsFunctionOptions getJsFunctionOptions();

    @Override
    BridgeParams getQueryParamOptions();

    @Override
    ToolbarOptions getToolbarOptions();

    /**
     * getUrl has no helper in WebPageOptionsDefaults, so each implementation must supply the page
     * address itself.
     */
    @Override
    String getUrl();

    /**
     * Holds no state and only forwards; the target helpers decide what each default is.
     */
    final class WebPageOptionsDefaults {
        public static DeepLinkOptions getInternalUrlOptions(WebPageOptions webPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getInternalUrlOptions(webPageOptions);
        }

        public static JsBridgeOptions getJsBridgeOptions(WebPageOptions webPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getJsBridgeOptions(webPageOptions);
        }

        public static JsFunctionOptions getJsFunctionOptions(WebPageOptions webPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getJsFunctionOptions(webPageOptions);
        }

        public static BridgeParams getQueryParamOptions(WebPageOptions webPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getQueryParamOptions(webPageOptions);
        }

        public static ToolbarOptions getToolbarOptions(WebPageOptions webPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getToolbarOptions(webPageOptions);
        }
    }
}
