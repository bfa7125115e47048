/*
 * Turns a click on an option button cell into a presenter callback and passes the item's option
 * button cell data along. The data is fetched from the item when the click happens, not when the
 * listener is built, so it reflects the item's state at that moment.
 */
package app.option;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {

    // 1 uses the presenter's action click callback, every other value its option click callback.
    public final int mode;

    public final OptionsPresenter presenter;

    public final ButtonCellItem item;

    public OptionClickListener(OptionsPresenter optionsPresenter, ButtonCellItem buttonCellItem, int mode) {
        this.mode = mode;
        this.presenter = optionsPresenter;
        this.item = buttonCellItem;
    }

    @Override
    public final void onClick(View view) {
        OptionsPresenter optionsPresenter = this.presenter;
        ButtonCellItem buttonCellItem = this.item;
        // Modes 0, 2, 3 and any unlisted value all take the same branch to onOptionClick, so only
        // mode 1 reaches onOptionActionClick.
        switch (this.mode) {
            case 0:
                optionsPresenter.onOptionClick.invoke(buttonCellItem.getOptionButtonCellData());
                break;
            case 1:
                optionsPresenter.onOptionActionClick.invoke(buttonCellItem.getOptionButtonCellData());
                break;
            case 2:
                optionsPresenter.onOptionClick.invoke(buttonCellItem.getOptionButtonCellData());
                break;
            case 3:
                optionsPresenter.onOptionClick.invoke(buttonCellItem.getOptionButtonCellData());
                break;
            default:
                optionsPresenter.onOptionClick.invoke(buttonCellItem.getOptionButtonCellData());
                break;
        }
    }
}
