/*
 * WebViewConfig variant for a page that also reports an integer token type. It redeclares the
 * inherited getters and adds only getTokenType. Its nested TokenWebPageOptionsDefaults class
 * forwards each of five option getters to WebViewConfig.WebViewConfigDefaults, passing the
 * instance through, so those defaults match the base config's.
 */
package webpage;

import app.ride.web.WebViewConfig;

import app.webbridge.BridgeParams;
import app.webbridge.DeepLinkOptions;
import app.webbridge.JsBridgeOptions;
import app.webbridge.JsFunctionOptions;
import cab.tallano.webview.options.ToolbarOptions;

public interface TokenWebPageOptions extends WebViewConfig {
    @Override
    DeepLinkOptions getInternalUrlOptions();

    @Override
    JsBridgeOptions getJsBridgeOptions();

    @Override
    JsFunctionOptions getJsFunctionOptions();

    @Override
    BridgeParams getQueryParamOptions();

    /**
     * The only member not inherited from WebViewConfig. Like getUrl, it has no helper in
     * TokenWebPageOptionsDefaults, so every implementation must return its own value.
     */
    int getTokenType();

    @Override
    ToolbarOptions getToolbarOptions();

    @Override
    String getUrl();

    /**
     * Holds no state and only forwards; the target helpers decide what each default is.
     */
    final class TokenWebPageOptionsDefaults {
        public static DeepLinkOptions getInternalUrlOptions(TokenWebPageOptions tokenWebPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getInternalUrlOptions(tokenWebPageOptions);
        }

        public static JsBridgeOptions getJsBridgeOptions(TokenWebPageOptions tokenWebPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getJsBridgeOptions(tokenWebPageOptions);
        }

        public static JsFunctionOptions getJsFunctionOptions(TokenWebPageOptions tokenWebPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getJsFunctionOptions(tokenWebPageOptions);
        }

        public static BridgeParams getQueryParamOptions(TokenWebPageOptions tokenWebPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getQueryParamOptions(tokenWebPageOptions);
        }

        public static ToolbarOptions getToolbarOptions(TokenWebPageOptions tokenWebPageOptions) {
            return WebViewConfig.WebViewConfigDefaults.getToolbarOptions(tokenWebPageOptions);
        }
    }
}
