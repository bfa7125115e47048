/*
 * Describes a web view setup through six getters: a URL plus five option objects. The nested
 * WebViewConfigDefaults gives a static fallback for each of the five option getters. Each fallback
 * ignores the config passed to it and returns null, so callers using them must treat that option
 * as absent. getUrl has no fallback, so every implementer must supply it.
 */
package app.ride.web;

import app.webbridge.BridgeParams;
import app.webbridge.DeepLinkOptions;
import app.webbridge.JsBridgeOptions;
import app.webbridge.JsFunctionOptions;
import cab.tallano.webview.options.ToolbarOptions;

public interface WebViewConfig {
    String getUrl();

    JsBridgeOptions getJsBridgeOptions();

    JsFunctionOptions getJsFunctionOptions();

    ToolbarOptions getToolbarOptions();

    DeepLinkOptions getInternalUrlOptions();

    BridgeParams getQueryParamOptions();

    final class WebViewConfigDefaults {
        static public JsBridgeOptions getJsBridgeOptions(WebViewConfig webViewConfig) {
            return null;
        }

        static public JsFunctionOptions getJsFunctionOptions(WebViewConfig webViewConfig) {
            return null;
        }

        static public ToolbarOptions getToolbarOptions(WebViewConfig webViewConfig) {
            return null;
        }

        static public DeepLinkOptions getInternalUrlOptions(WebViewConfig webViewConfig) {
            return null;
        }

        static public BridgeParams getQueryParamOptions(WebViewConfig webViewConfig) {
            return null;
        }
    }
}
