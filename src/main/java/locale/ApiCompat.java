/*
 * Static wrappers around recent Android platform APIs: back-invocation callbacks, BoringLayout
 * metrics and construction, builders for editor bounds and line-break config, resolve-info flags,
 * and typed Parcelable reads from an Intent or a Bundle. Every method touches classes or overloads
 * that exist only on newer SDK levels, so callers must check the running SDK level before calling
 * any of them. Each method is a single call with no shared state, so they can be used in any
 * order.
 */
package locale;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import cab.tallano.cab.data.model.flexi.FlexiPriceDataModel;
import cab.tallano.finance.api.data.model.tipping.TipPaymentInfo;

public final class ApiCompat {

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Unchecked cast: an argument that is not an OnBackInvokedCallback throws
        // ClassCastException here.
        return (OnBackInvokedCallback) callback;
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passing null for the reuse metrics makes isBoring allocate new Metrics; the result is
        // null when the text cannot be laid out as boring, such as multi-line text.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, boolean useFallbackLineSpacing, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // This wrapper takes useFallbackLineSpacing before truncateAt but hands it to the platform
        // constructor as the last argument, so callers follow this method's order, not the
        // constructor's.
        return new BoringLayout(charSequence, textPaint, width, alignment, spacingMult, spacingAdd, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // Every registration uses the same fixed priority; the dispatcher offers back events to
        // higher-priority callbacks first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.ResolveInfoFlags defaultResolveInfoFlags() {
        // Wraps the long flag value in the typed flags object that the PackageManager query
        // overloads taking ResolveInfoFlags expect.
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static Object getIntentExtra(Intent intent) {
        // Typed read of the android.intent.extra.INTENT extra; it yields null when the extra is
        // missing or is not an Intent, and callers must cast the Object result.
        return intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
    }

    public static Object getFlexiPriceModel(Bundle bundle) {
        // Reads the flexi_price_model entry as a FlexiPriceDataModel, giving null when it is
        // absent; callers cast the Object result.
        return bundle.getParcelable("flexi_price_model", FlexiPriceDataModel.class);
    }

    public static Object getTipPaymentInfo(Bundle bundle) {
        // Reads the KEY_TIP_PAYMENT entry as a TipPaymentInfo, giving null when it is absent;
        // callers cast the Object result.
        return bundle.getParcelable("KEY_TIP_PAYMENT", TipPaymentInfo.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        // Changes the builder in place; the config takes effect only when the builder later builds
        // its layout.
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
