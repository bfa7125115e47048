/*
 * Handles a passkey result stored in a SavedStateHandle. It tells the interactor through
 * onPasskeyResult, then removes the key the result arrived under: the create key for kind 0 and
 * the retry key for any other kind.
 */
package homepager.interactor;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;

public final class PasskeyResultHandler implements Function1 {
    public final int kind;
    public final HomePagerInteractor interactor;
    public final SavedStateHandle savedStateHandle;

    public PasskeyResultHandler(HomePagerInteractor interactor, SavedStateHandle savedStateHandle, int kind) {
        this.kind = kind;
        this.interactor = interactor;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public final Object invoke(Object result) {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        HomePagerInteractor interactor = this.interactor;
        HomePagerInteractor.Companion companion = HomePagerInteractor.Companion;
        switch (kind) {
            case 0: {
                interactor.onPasskeyResult();
                // Removal comes after the callback, so once handled, the handle no longer holds
                // that entry and the same stored result is not read from it again.
                savedStateHandle.remove("CREATE_PASSKEY_RESULT_KEY");
                return Unit.INSTANCE;
            }
            default: {
                interactor.onPasskeyResult();
                savedStateHandle.remove("PASSKEY_RETRY_RESULT_KEY");
                return Unit.INSTANCE;
            }
        }
    }
}
