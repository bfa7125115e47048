/*
 * Function1 callback holding an interactor and a payment method, with two behaviours picked by
 * which constructor built it. Type 0 treats its argument as a GallaRoPurchaseInfoResponse: it
 * either fills the amount selector or backs out and offers a change of payment method. Type 1
 * treats its argument as a NetworkErrorException: it stops the pay button loader and passes the
 * error on to the interactor. Both branches return Unit.
 */
package dravefen;

import kotlin.Unit;

import cab.tallano.fintech.payment_manager.models.Gateway;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import payment.method.PaymentMethod;

import ride.purchase.model.GallaRoPurchaseInfoResponse;
import ride.purchase.model.GallaRoPurchasePaymentTypeMessage;

import text.TextResource;

public final class GallaRoPurchaseResultHandler implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final PaymentMethod request;
    public final CydeNixInteractor interactor;

    /**
     * Argument order alone chooses the behaviour: (PaymentMethod, interactor) gives type 0 and
     * (interactor, PaymentMethod) gives type 1. Swapping the arguments at a call site changes
     * which branch runs.
     */
    public GallaRoPurchaseResultHandler(PaymentMethod paymentMethod2, CydeNixInteractor cydeNixInteractor) {
        this.type = 0;
        this.request = paymentMethod2;
        this.interactor = cydeNixInteractor;
    }

    public GallaRoPurchaseResultHandler(CydeNixInteractor cydeNixInteractor, PaymentMethod paymentMethod2) {
        this.type = 1;
        this.interactor = cydeNixInteractor;
        this.request = paymentMethod2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                GallaRoPurchaseInfoResponse gallaRoPurchaseInfoResponse = (GallaRoPurchaseInfoResponse) obj;
                boolean isSufficient = gallaRoPurchaseInfoResponse.isSufficient();
                PaymentMethod paymentMethod2 = this.request;
                // The amount selector is filled when the balance is sufficient or when the
                // response says the chosen gateway can take a deposit. isPaymentMethodDepositable
                // is called only when isSufficient is false. For example, a response that is
                // insufficient and not depositable goes to the else branch.
                if (isSufficient || gallaRoPurchaseInfoResponse.isPaymentMethodDepositable(paymentMethod2.getGateway())) {
                    this.interactor.fillGallaRoPurchaseAmountSelectorData(paymentMethod2.getGateway(), gallaRoPurchaseInfoResponse, paymentMethod2);
                } else {
                    CydeNixInteractor cydeNixInteractor = this.interactor;
                    // The amount sheet is dismissed and the interactor navigates back first, so
                    // showChangePaymentMethodSheet is the last request made.
                    CydeNixPresenter presenter = cydeNixInteractor.getPresenter();
                    if (presenter != null) {
                        presenter.dismissAmountSelectorBottomSheet();
                    }
                    cydeNixInteractor.navigateBack();
                    Gateway gateway = paymentMethod2.getGateway();
                    GallaRoPurchasePaymentTypeMessage message = gallaRoPurchaseInfoResponse.getMessage();
                    String header;
                    // Each text is wrapped in a TextResource only when both the message and that
                    // field are non-null; otherwise null is passed. Header, title and subtitle
                    // therefore arrive independently, and getMessage is read again for each field.
                    TextResource from = (message == null || (header = message.getHeader()) == null) ? null : TextResource.Companion.from(header);
                    GallaRoPurchasePaymentTypeMessage message1 = gallaRoPurchaseInfoResponse.getMessage();
                    String title;
                    TextResource from2 = (message1 == null || (title = message1.getTitle()) == null) ? null : TextResource.Companion.from(title);
                    GallaRoPurchasePaymentTypeMessage message2 = gallaRoPurchaseInfoResponse.getMessage();
                    TextResource from3 = null;
                    if (message2 != null) {
                        String subtitle = message2.getSubtitle();
                        if (subtitle != null) {
                            from3 = TextResource.Companion.from(subtitle);
                        }
                    }
                    cydeNixInteractor.showChangePaymentMethodSheet(gateway, from, from2, from3);
                }
                return Unit.INSTANCE;
            default:
                NetworkErrorException networkErrorException = (NetworkErrorException) obj;
                CydeNixInteractor cydeNixInteractor2 = this.interactor;
                CydeNixPresenter presenter2 = cydeNixInteractor2.getPresenter();
                if (presenter2 != null) {
                    presenter2.hidePayButtonLoading();
                }
                cydeNixInteractor2.handleError(networkErrorException, this.request);
                return Unit.INSTANCE;
        }
    }
}
