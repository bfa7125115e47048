package app.zenrimex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches request applying ride options, so every caseId behaves the same.
 */
public final class MineTiaApplyAction implements Function0 {
    public final int caseId;
    public final MineTiaInteractor interactor;

    public MineTiaApplyAction(MineTiaInteractor mineTiaInteractor, int i) {
        this.caseId = i;
        this.interactor = mineTiaInteractor;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                MineTiaInteractor._access$requestApplyMineTia(this.interactor);
                return Unit.INSTANCE;
            default:
                MineTiaInteractor._access$requestApplyMineTia(this.interactor);
                return Unit.INSTANCE;
        }
    }
}
