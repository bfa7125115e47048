/*
 * Routes clicks on the box options view to its presenter, choosing the action by the kind fixed at
 * construction: 0 confirms, 1 closes, 2 starts contact selection, and any other value hides the
 * soft keyboard. Presenter actions are skipped when the view has no presenter set, so a click that
 * arrives before one is attached does nothing.
 */
package app.boxoptions;

import android.view.View;

import app.ui.extensions.KeyboardExtensionsKt;

import cab.tallano.cab.units.box_options.BoxOptionsView;

public final class BoxOptionsClickListener implements View.OnClickListener {
    public final int kind;
    public final BoxOptionsView view;
    @Override
    public final void onClick(View v) {
        BoxOptionsView view = this.view;
        // One listener class serves several buttons, so the caller must pass the kind that matches
        // the button; an unknown kind falls through to hiding the keyboard rather than failing.
        switch (kind) {
            case 0:
                {
                    BoxOptionsPresenter presenter = view.presenter;
                    if (presenter != null) {
                        presenter.onConfirmClicked();
                    }
                    return;
                }
            case 1:
                {
                    BoxOptionsPresenter presenter2 = view.presenter;
                    if (presenter2 != null) {
                        presenter2.onCloseClicked();
                    }
                    return;
                }
            case 2:
                {
                    BoxOptionsPresenter presenter3 = view.presenter;
                    if (presenter3 != null) {
                        presenter3.onSelectContactClicked();
                    }
                    return;
                } // case 2
            default:
                {
                    int DEFAULT_INDEX = BoxOptionsView.DEFAULT_INDEX;
                    KeyboardExtensionsKt.hideSoftKeyboard(view);
                    return;
                } // default
        } // switch
    }
    public BoxOptionsClickListener(BoxOptionsView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
}
