/*
 * One Function0 that either hands back the view's preUpdateDialog (kind 0) or forwards a story tap
 * to the view's current presenter and returns Unit (any other kind). StoryHostContent builds it
 * with kind 1.
 */
package homepager.interactor;

import kotlin.jvm.functions.Function0;

import cab.snapp.superapp.homepager.impl.presentation.unit.HomePagerView;

import kotlin.Unit;

public final class HomePagerStoryClickAction implements Function0 {
    public final int kind;
    public final HomePagerView view;

    public HomePagerStoryClickAction(HomePagerView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return view.preUpdateDialog;
            }
            default: {
                HomePagerLocationPresenter presenter = view.presenter;
                // With a null presenter, the tap is ignored but Unit is still returned.
                if (presenter != null) {
                    presenter.onStoryClicked();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
