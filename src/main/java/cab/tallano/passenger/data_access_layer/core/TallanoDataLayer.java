package cab.tallano.passenger.data_access_layer.core;

import android.net.Uri;

import app.network2.ApiEndpoints;
import app.network2.ServiceInstances;
import app.error.model.BaseRequest;
import app.error.model.BaseResponse;
import app.setting.data.SettingsResponse;
import cab.tallano.finance.api.data.model.credit.CreditRequest;
import cab.tallano.passenger.data_access_layer.network.responses.CreditResponse;
import cab.tallano.passenger.data.models.charge.PaymentGatewayType;
import cab.snapp.fintech.bill_payment.data.responses.BillPaymentHistoryResponse;
import cab.snapp.passenger.data_access_layer.core.AbsDataLayer;
import cab.snapp.passenger.data_access_layer.network.requests.bill_payment.BillInfoRequest;
import cab.snapp.passenger.data_access_layer.network.requests.bill_payment.BillSubmitRequest;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillInfoResponse;
import cab.snapp.passenger.data_access_layer.network.responses.bill_payment.BillSubmitResponse;
import cab.snapp.passenger.data_access_layer.network.requests.FintechApWalletWithdrawRequest;
import cab.snapp.passenger.data_access_layer.network.requests.FintechPaymentGatewayDataRequest;
import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletBalanceResponse;
import cab.snapp.passenger.data_access_layer.network.responses.FintechApWalletWithdrawResponse;
import cab.snapp.passenger.data_access_layer.network.responses.FintechPaymentGatewayDataResponse;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeHistoryResponse;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackageHistoryResponse;
import cab.tallano.passenger.data_access_layer.network.requests.TallanoChargeRechargeRequest;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeOperatorsResponse;
import cab.tallano.passenger.data_access_layer.network.responses.ChargeRecentlyMobileNumbersResponse;
import cab.snapp.passenger.data.models.charge.SubmitChargeResponse;
import cab.snapp.passenger.data_access_layer.network.responses.OperatorConfigResponse;
import cab.snapp.core.data.model.responses.InternetPackageTypeResponse;
import cab.snapp.passenger.data.models.internet.SubmitInternetPackageResponse;
import cab.snapp.passenger.data_access_layer.network.requests.InternetPackageSubmitRequest;
import cab.snapp.passenger.data_access_layer.network.responses.InternetPackageDurationResponse;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.UnseenVouchersResponse;
import cab.snapp.passenger.data_access_layer.network.responses.voucher_center.VoucherCenterResponse;
import cab.snapp.passenger.data_access_layer.network.responses.PromotionResponse;
import cab.tallano.passenger.data_access_layer.network.responses.InternetPackagesResponse;

import io.reactivex.Observable;
import network.api.RequestBuilder;

import javax.inject.Inject;

/**
 * The older units' data layer: the finance service's calls (the AP wallet, an invoice's payment
 * gateway, the internet packages bought, the SIM charges and bills paid, a bill's info and payment), each a request on the app's base network module under the
 * finance service's path; the passenger's balance and settings under the passenger's path; the
 * internet packages' operators, filters, lists and purchase.
 */
public class TallanoDataLayer extends AbsDataLayer {

    static final String FINANCE = "finance/api/";

    private final ServiceInstances networkModules;

    @Inject
    public TallanoDataLayer(ServiceInstances networkModules) {
        this.networkModules = networkModules;
    }

    /**
     * A request as an Observable whose failure is a TallanoDataLayerError, as the older layer hands
     * them on: the server's status and its message (data.message), which the older units show.
     */
    private <R extends BaseResponse> Observable<R> request(RequestBuilder<R> requestBuilder) {
        return createNetworkObservableWithoutSchedulers(requestBuilder);
    }

    /** Nothing here is added as a data source. */
    @Override
    protected void onDataSourceError(Throwable e) {
    }

    /** The AP wallet of [phoneNumber]: its balance, or where to authorise it (coming back to [deepLink]). */
    public Observable<FintechApWalletBalanceResponse> getFintechApBalance(String phoneNumber, String deepLink) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "ap/balance?mobile-number="
                + Uri.encode(phoneNumber) + "&return-url=" + Uri.encode(deepLink), FintechApWalletBalanceResponse.class));
    }

    /** The payment data of invoice [invoiceId] through [gatewayType]: the bank page and the points it earns. */
    public Observable<FintechPaymentGatewayDataResponse> getFintechPaymentGatewayData(String invoiceId, PaymentGatewayType gatewayType) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "payment/gateway", FintechPaymentGatewayDataResponse.class)
                .setPostBody(new FintechPaymentGatewayDataRequest(invoiceId, gatewayType)));
    }

    /** Pays invoice [invoiceId] from the AP wallet of [mobileNumber]. */
    public Observable<FintechApWalletWithdrawResponse> withdrawFintechInvoiceWithAp(String invoiceId, String mobileNumber) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "ap/withdraw", FintechApWalletWithdrawResponse.class)
                .setPostBody(new FintechApWalletWithdrawRequest(invoiceId, mobileNumber)));
    }

    /** Page [page] (from 0) of the internet packages bought, [size] a page, newest first, failed ones too. */
    public Observable<InternetPackageHistoryResponse> getPackageHistory(int page, int size) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/histories?page=" + page
                + "&size=" + size + "&sort=id,desc&failed=true", InternetPackageHistoryResponse.class));
    }

    /** Page [page] (from 0) of the SIM charges paid, [size] a page, newest first, failed ones too. */
    public Observable<ChargeHistoryResponse> getChargeHistory(int page, int size) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "charge/histories?page=" + page
                + "&size=" + size + "&sort=id,desc&failed=true", ChargeHistoryResponse.class));
    }

    /** Page [page] (from 0) of the bills paid, [size] a page, newest first, failed ones too. */
    public Observable<BillPaymentHistoryResponse> getBillPaymentHistory(int page, int size) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "bill/histories?page=" + page
                + "&size=" + size + "&sort=id,desc&failed=true", BillPaymentHistoryResponse.class));
    }

    /** The bill that [request]'s bill id and payment id name: its kind and amount. */
    public Observable<BillInfoResponse> getBillInfo(BillInfoRequest request) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "bill/info", BillInfoResponse.class)
                .setPostBody(request));
    }

    /** Submits a bill's payment: the bank page that pays it. */
    public Observable<BillSubmitResponse> submitBill(BillSubmitRequest request) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "bill/submit", BillSubmitResponse.class)
                .setPostBody(request));
    }

    /** The passenger's balance, asked from [place]: the wallet's and the AP wallet's credit and the default wallet. */
    public Observable<CreditResponse> getCredit(CreditRequest.PLACE place) {
        return request(networkModules.getBaseInstance().POST("v2/passenger/balance", CreditResponse.class)
                .setPostBody(new CreditRequest(place.getString())));
    }

    /** The voucher centre's categories and the vouchers of [categoryId] (0 for all). */
    public Observable<VoucherCenterResponse> fetchVouchers(long categoryId) {
        return request(networkModules.getTallanoInstance().GET(ApiEndpoints.ApiVersionPrefixes.getV1VoucherCenter() + ApiEndpoints.voucherCenterList(categoryId), VoucherCenterResponse.class));
    }

    /** How many of the voucher centre's vouchers the passenger has not seen yet. */
    public Observable<UnseenVouchersResponse> fetchUnseenVouchersCount() {
        return request(networkModules.getTallanoInstance().GET(ApiEndpoints.ApiVersionPrefixes.getV1VoucherCenter() + ApiEndpoints.getVoucherCenterUnseenCount(), UnseenVouchersResponse.class));
    }

    /** Page [page] (from 1) of the passenger's promotions. */
    public Observable<PromotionResponse> getPromotions(int page) {
        return request(networkModules.getBaseInstance().GET(ApiEndpoints.ApiVersionPrefixes.getV2Passenger() + ApiEndpoints.getPromotions(page), PromotionResponse.class));
    }

    /** The passenger's settings as the server holds them. */
    public Observable<SettingsResponse> getSettings() {
        return request(networkModules.getBaseInstance().GET("v2/passenger/settings", SettingsResponse.class));
    }

    /** Sets the passenger's setting [key] to [value]. */
    public Observable<BaseResponse> changeSetting(String key, String value) {
        return request(networkModules.getBaseInstance().PATCH("v2/passenger/settings/" + Uri.encode(key) + "/"
                + Uri.encode(value), BaseResponse.class).setPostBody(new BaseRequest()));
    }

    /** The numbers the passenger charged lately. */
    public Observable<ChargeRecentlyMobileNumbersResponse> getRecentlyMobileNumbers() {
        return request(networkModules.getBaseInstance().GET(FINANCE + "charge/histories/recent/numbers", ChargeRecentlyMobileNumbersResponse.class));
    }

    /** The operators that charges are sold for, with the passenger's quick charge. */
    public Observable<ChargeOperatorsResponse> getChargeOperators() {
        return request(networkModules.getBaseInstance().GET(FINANCE + "charge/operators/payment", ChargeOperatorsResponse.class));
    }

    /** The charge packages of operator [operatorId], each with its amounts. */
    public Observable<OperatorConfigResponse> getOperatorChargeConfig(Long operatorId) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "charge/packages/operators/" + operatorId, OperatorConfigResponse.class));
    }

    /** Submits a SIM charge: its invoice. */
    public Observable<SubmitChargeResponse> rechargeSimCard(TallanoChargeRechargeRequest request) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "charge/submit", SubmitChargeResponse.class)
                .setPostBody(request));
    }

    /** The numbers the passenger bought internet packages for lately. */
    public Observable<ChargeRecentlyMobileNumbersResponse> getInternetPackageRecentlyMobileNumbers() {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/histories/recent/numbers", ChargeRecentlyMobileNumbersResponse.class));
    }

    /** The operators that internet packages are sold for, with the last package [mobileNumber] bought. */
    public Observable<ChargeOperatorsResponse> getInternetPackageOperators(String mobileNumber) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/operators?mobile-number="
                + Uri.encode(mobileNumber), ChargeOperatorsResponse.class));
    }

    /** The durations of the packages [operator] sells for [mobileNumber]'s [simType]. */
    public Observable<InternetPackageDurationResponse> getInternetPackagesDurationFilters(String mobileNumber, String operator, String simType) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/packages/durations"
                + packagesQuery(mobileNumber, operator, simType), InternetPackageDurationResponse.class));
    }

    /** The types of the packages [operator] sells for [mobileNumber]'s [simType]. */
    public Observable<InternetPackageTypeResponse> getInternetPackagesTypeFilters(String mobileNumber, String operator, String simType) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/packages/types"
                + packagesQuery(mobileNumber, operator, simType), InternetPackageTypeResponse.class));
    }

    /** The packages [operator] sells for [mobileNumber]'s [simType], of [duration] and [typeId] when given, sorted by [sortBy] (the server's own order when null). */
    public Observable<InternetPackagesResponse> getInternetPackagesList(String mobileNumber, String duration, String operator, String simType,
                                                                      String sortBy, Integer typeId) {
        return request(networkModules.getBaseInstance().GET(FINANCE + "internet/packages"
                + packagesQuery(mobileNumber, operator, simType)
                + (duration != null ? "&duration=" + Uri.encode(duration) : "")
                + (sortBy != null ? "&sort=" + Uri.encode(sortBy) : "")
                + (typeId != null ? "&type=" + typeId : ""), InternetPackagesResponse.class));
    }

    private static String packagesQuery(String mobileNumber, String operator, String simType) {
        return "?mobile-number=" + Uri.encode(mobileNumber) + "&operator=" + Uri.encode(operator) + "&sim-type=" + Uri.encode(simType);
    }

    /** Submits an internet package's purchase: its invoice. */
    public Observable<SubmitInternetPackageResponse> submitInternetPackage(InternetPackageSubmitRequest request) {
        return request(networkModules.getBaseInstance().POST(FINANCE + "internet/submit", SubmitInternetPackageResponse.class)
                .setPostBody(request));
    }
}
