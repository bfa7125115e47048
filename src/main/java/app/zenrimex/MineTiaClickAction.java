/*
 * Zero-argument Kotlin function that passes an option button cell to one of three
 * RideDynamicOptionsPresenter click handlers. The case number fixed at construction picks the
 * handler, and every path returns Unit.
 */
package app.zenrimex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.option.OptionButtonCellData;

public final class MineTiaClickAction implements Function0<Unit> {
    public final int caseId;
    public final RideDynamicOptionsPresenter presenter;
    public final OptionButtonCellData view;

    public MineTiaClickAction(RideDynamicOptionsPresenter rideDynamicOptionsPresenter, OptionButtonCellData optionButtonCellData, int caseId) {
        this.caseId = caseId;
        this.presenter = rideDynamicOptionsPresenter;
        this.view = optionButtonCellData;
    }

    @Override
    public final Unit invoke() {
        // Case 0 goes to the second-destination handler, 1 to onOptionClicked, and any other
        // value, negatives included, to onOptionBtnClicked. No case checks the presenter for null.
        switch (this.caseId) {
            case 0: {
                RideDynamicOptionsPresenter.Companion companion = RideDynamicOptionsPresenter.Companion;
                this.presenter.onSecondDestinationButtonClicked(this.view);
                break;
            }
            case 1: {
                RideDynamicOptionsPresenter.Companion companion = RideDynamicOptionsPresenter.Companion;
                this.presenter.onOptionClicked(this.view);
                break;
            }
            default: {
                RideDynamicOptionsPresenter.Companion companion = RideDynamicOptionsPresenter.Companion;
                this.presenter.onOptionBtnClicked(this.view);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
