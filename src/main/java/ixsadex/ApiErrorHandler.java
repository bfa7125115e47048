package ixsadex;

import app.res2.IxsaDexStrings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ApiErrorHandler implements Function1 {
    public final int errorKind;
    public final IxsaDexDetailInteractor receiver;

    public ApiErrorHandler(IxsaDexDetailInteractor ixsaDexDetailInteractor, int errorKind) {
        this.errorKind = errorKind;
        this.receiver = ixsaDexDetailInteractor;
    }

    @Override
    public final Object invoke(Object error) {
        // Connection (0), unknown (1) and server errors all show the same message.
        IxsaDexDetailPresenter presenter = this.receiver.getPresenter();
        // The presenter is read on each call. Without one, nothing is shown and null is returned
        // instead of Unit.INSTANCE.
        if (presenter != null) {
            presenter.onApiError(IxsaDexStrings.safety_checkup_item_seen_error_message);
            return Unit.INSTANCE;
        }
        return null;
    }
}
