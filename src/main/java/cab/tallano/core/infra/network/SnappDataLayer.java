/*
 * Each public method builds one POST or PATCH on the auth instance with its body and passes it
 * through withLocale to add the locale header; verifyRecoverAccount is the one call that skips
 * that step. The result goes to request, which turns it into an Observable that runs on the io
 * scheduler. Errors reach subscribers only after toTallanoError, so callers test for
 * TallanoException or TallanoNetworkException rather than retrofit's HttpException. The network
 * modules and the application are the only state, both fixed at construction; the application is
 * read only to get the secure device id.
 */
package cab.tallano.core.infra.network;

import android.app.Application;

import app.auth.AttestationModel;
import app.auth.GrantResponseModel;
import app.auth.OtpAuthRequestModel;
import app.auth.OtpRequestModel;
import app.auth.OtpResponseModel;
import app.auth.RecoverAccountRequestModel;
import app.auth.SetupProfileRequestModel;
import app.auth.VerifyRecoverAccountRequestModel;
import app.error.model.BaseResponse;
import app.network.request.RxRequestBuilder;
import app.network2.ApiEndpoints;
import app.network2.NetworkErrorMapperKt;
import app.network2.NetworkException;
import app.network2.NetworkHeaders;
import app.network2.ServiceInstances;
import app.ui.extensions.DeviceUtilsKt;
import cab.tallano.authentication.data.OtpMethod;
import cab.tallano.authentication.data.OtpResponse;
import cab.tallano.snappnetwork.exceptions.TallanoException;
import cab.tallano.snappnetwork.exceptions.TallanoNetworkException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import locale.LocaleManager;
import network.api.RequestBuilder;
import retrofit2.HttpException;

import java.io.IOException;

/**
 * The older sign-up units' data layer: the sign-in service's calls (ask for a code, verify it, send
 * the new user's profile, ask for and confirm an account's recovery) as Observables on the app's
 * auth network module, observed on the main thread. A refusal fails as a TallanoException (the
 * server's code and message), a request that never got through as a TallanoNetworkException.
 */
public class SnappDataLayer {

    /**
     * Sent in every sign-up profile body, alongside the client credentials and the device id.
     */
    private static final String PASSENGER_REFERRER = "android";

    /**
     * Gives the auth instance that every request here is built on.
     */
    private final ServiceInstances networkModules;
    private final Application application;

    public SnappDataLayer(ServiceInstances networkModules, Application application) {
        this.networkModules = networkModules;
        this.application = application;
    }

    /**
     * Asks for a sign-in code for the number; the body carries "skip" for both attestation fields,
     * and the request goes out without authentication.
     */
    public Observable<OtpResponseModel> tryToGetOtp(String cellphone) {
        return request(withLocale(networkModules.getAuthInstance().POST(
                ApiEndpoints.ApiVersionPrefixes.getV3() + ApiEndpoints.INSTANCE.getMutOtp(), OtpResponseModel.class)
                .setPostBody(new OtpRequestModel(cellphone, null, new AttestationModel("skip", "skip"), null))
                .setDontNeedAuthentication()));
    }

    /**
     * Checks the code by the SMS method; the body carries the client id and secret, the secure
     * device id and a "numeric"/"captcha" attestation, again without authentication.
     */
    public Observable<OtpResponse> verifyOtp(String cellphone, String code) {
        return request(withLocale(networkModules.getAuthInstance().POST(
                ApiEndpoints.ApiVersionPrefixes.getV3() + ApiEndpoints.INSTANCE.getMutOtp() + ApiEndpoints.INSTANCE.getAuth(),
                OtpResponse.class)
                .setPostBody(new OtpAuthRequestModel(OtpMethod.SMS.getValue(), NetworkHeaders.getClientId(),
                        NetworkHeaders.getClientSecret(), cellphone, code, DeviceUtilsKt.getSecureDeviceIdString(application),
                        null, new AttestationModel("numeric", "captcha")))
                .setDontNeedAuthentication()));
    }

    /**
     * Sends the new user's email and name; unlike the two code calls, this request keeps its
     * authentication.
     */
    public Observable<GrantResponseModel> sendSignupProfileData(String email, String fullName) {
        return request(withLocale(networkModules.getAuthInstance().POST(
                ApiEndpoints.ApiVersionPrefixes.getSignupV2() + ApiEndpoints.INSTANCE.getOtp(), GrantResponseModel.class)
                .setPostBody(new SetupProfileRequestModel(email, fullName, NetworkHeaders.getClientSecret(),
                        NetworkHeaders.getClientId(), PASSENGER_REFERRER, DeviceUtilsKt.getSecureDeviceIdString(application)))));
    }

    /**
     * Asks to recover the account behind the email; the answer is a bare BaseResponse, so only
     * success or failure can be read from it.
     */
    public Observable<BaseResponse> recoverAccount(String email) {
        return request(withLocale(networkModules.getAuthInstance().POST(
                ApiEndpoints.ApiVersionPrefixes.getSignupV2() + ApiEndpoints.INSTANCE.getSignupRecoverAccount(), BaseResponse.class)
                .setPostBody(new RecoverAccountRequestModel(email, NetworkHeaders.getClientId(), NetworkHeaders.getClientSecret()))));
    }

    /**
     * Confirms the recovery with the token as a PATCH under the v2 prefix.
     */
    public Observable<GrantResponseModel> verifyRecoverAccount(String token) {
        return request(networkModules.getAuthInstance().PATCH(
                ApiEndpoints.ApiVersionPrefixes.getV2() + ApiEndpoints.INSTANCE.getVerifyRecoverAccount(), GrantResponseModel.class)
                .setPostBody(new VerifyRecoverAccountRequestModel(token, NetworkHeaders.getClientId(), NetworkHeaders.getClientSecret())));
    }

    /**
     * When LocaleManager has no instance yet, the request goes out unchanged and does not fail.
     */
    private static <E extends BaseResponse> RequestBuilder<E> withLocale(RequestBuilder<E> requestBuilder) {
        LocaleManager localeManager = LocaleManager.Companion.getInstance();
        return localeManager == null ? requestBuilder
                : requestBuilder.addHeader("locale", localeManager.getCurrentActiveLocaleString());
    }

    /**
     * Subscribes on the io scheduler so the call leaves the caller's thread, and delivers both
     * results and mapped errors on the main thread.
     */
    private static <E extends BaseResponse> Observable<E> request(RequestBuilder<E> requestBuilder) {
        return new RxRequestBuilder<>(requestBuilder, requestBuilder.responseModel).buildObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext((Throwable throwable) -> Observable.error(toTallanoError(throwable)));
    }

    /**
     * An HTTP refusal becomes a TallanoException with the server's code and message; a failure to
     * reach the server a TallanoNetworkException; anything else stays as it came.
     */
    static Throwable toTallanoError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            NetworkException mapped = NetworkErrorMapperKt.fromNetworkThrowable(throwable);
            // The error code comes from the rate-limit exception when the mapper returns one, and
            // from the server exception otherwise.
            int errorCode = mapped instanceof NetworkException.RateLimitException
                    ? ((NetworkException.RateLimitException) mapped).getErrorCode()
                    : ((NetworkException.ServerException) mapped).getErrorCode();
            // Keeps the raw HTTP response alongside the mapped code and message.
            return new TallanoException(((HttpException) throwable).response(), errorCode, mapped.getMessage());
        }
        // An IOException here means the request never got an answer from the server, for example
        // because there was no connection.
        if (throwable instanceof IOException) {
            return new TallanoNetworkException(throwable);
        }
        return throwable;
    }
}
