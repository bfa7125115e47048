package app.compat;

import android.app.job.JobInfo;
import android.content.pm.PackageInstaller;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.NetworkRequest;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Static wrappers around newer platform APIs.
 */
public final class PlatformApiHelpers {

    /** Does nothing. */
    public static void noOp() {
        // intentionally empty
    }

    /** Marks a job as expedited (API 31). */
    public static void expedite(JobInfo.Builder builder) {
        // setExpedited exists only from API 31; on older devices the call fails at run time.
        builder.setExpedited(true);
    }

    /** Lets the install session proceed without user action where the platform allows it. */
    public static void requireUserAction(PackageInstaller.SessionParams params) {
        // This is also an API 31 member, so it needs the same level check before it is called.
        params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED);
    }

    /** Applies a render effect (API 31). */
    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    /** Includes other-UID networks in a NetworkRequest (API 31). */
    public static void includeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }

    /** Returns the text value of a translation response (API 31). */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse response) {
        // The key must match the one written in setTranslationValue, or the response value is not
        // found.
        return response.getValue("android:text");
    }

    /** Translation request builder (API 31). */
    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        // The virtual child id is passed through unchanged.
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    /** Sets the text value of a translation request (API 31). */
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // This uses the same key that getTranslatedText reads back.
        builder.setValue("android:text", value);
    }
}
