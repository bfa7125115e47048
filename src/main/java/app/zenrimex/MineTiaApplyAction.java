/*
 * Zero-argument Kotlin function that asks its MineTiaInteractor to apply MineTia, then returns
 * Unit.
 */
package app.zenrimex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MineTiaApplyAction implements Function0<Unit> {
    public final int caseId;
    public final MineTiaInteractor interactor;

    public MineTiaApplyAction(MineTiaInteractor mineTiaInteractor, int caseId) {
        this.caseId = caseId;
        this.interactor = mineTiaInteractor;
    }

    @Override
    public final Unit invoke() {
        // Every caseId, 0 or any other, reaches the same requestApplyMineTia call, so the value
        // passed in never changes what happens.
        switch (this.caseId) {
            case 0:
                this.interactor.requestApplyMineTia();
                return Unit.INSTANCE;
            default:
                this.interactor.requestApplyMineTia();
                return Unit.INSTANCE;
        }
    }
}
