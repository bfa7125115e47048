package auth;

import kotlin.Unit;

import continuation.d_2;

import app.auth.LatestOtpSessionModel;

/**
 * Each method takes its result type as the continuation's type argument and returns a plain
 * Object.
 */
public interface OtpSessionStore {
    Object getOtpSession(d_2<? super LatestOtpSessionModel> continuation);

    Object isCaptchaForcedForPhoneEntry(d_2<? super Boolean> continuation);

    Object saveOtpSession(
            LatestOtpSessionModel latestOtpSessionModel,
            d_2<? super Unit> continuation);
}
