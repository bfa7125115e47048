/*
 * Implements a one-method consumer (Cz.g_2) whose accept call is dispatched on an int kind fixed
 * at construction, together with an untyped target. Most kinds cast the target to one callback
 * type and pass the value straight through, so whoever builds the consumer must pair kind and
 * target correctly, or the cast throws ClassCastException at the first emission. Kind 12 instead
 * reads a speech recognition activity result and passes the recognized text to a presenter. Any
 * kind outside 0 to 28, negatives included, takes the CitySearchCallback branch.
 */
package app.chat.gallaro;

import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView;
import cab.tallano.chat.impl.gallaro.units.chat.ChatView;
import cab.tallano.chat.impl.gallaro.units.livelocation.ShareLiveLocationView;
import cab.tallano.core.data.model.OnActivityResultModel;

import app.callbacks2.MultiCaseCallback;
import app.gallaro.chat.LiveLocationCallback;
import app.gallaro.chat.ShareLiveLocationAction;
import app.mirevik.MireVikCancelHandler;
import app.mirevik.MireVikInfoViewAction;
import app.search2.ActionCallback;
import app.search2.AddFavoriteWorkerInjectable;
import app.search2.RemoveHistoryWorkerInjectable;
import app.search2.SearchResultHandler;
import citysearch.CitySearchCallback;
import ixsadex.ResultCallback;

import java.util.ArrayList;

// Forwards each emitted value to the wrapped callback selected by kind.
public final class DispatchingConsumer implements Cz.g_2 {
    /**
     * Selects the branch in accept: 0 to 28 have explicit cases, and every other value falls to
     * default.
     */
    public final int kind;
    /**
     * Held as Object and cast only inside accept, so a wrong type shows up only when a value is
     * emitted, not when the consumer is created.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind.
     */
    public DispatchingConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object o) {
        Object callback = this.target;
        // Several kinds share a callback type: 0–2 use ChatViewCallback, 16–23 use
        // MireVikInfoViewAction, and 24–25 use ShareLiveLocationAction. Case 12 handles the
        // value itself instead of forwarding it.
        switch (this.kind) {
            case 0: {
                ChatView.ChatViewCompanion chatViewCompanion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(o);
                return;
            }
            case 1: {
                ChatView.ChatViewCompanion chatViewCompanion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(o);
                return;
            }
            case 2: {
                ChatView.ChatViewCompanion chatViewCompanion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(o);
                return;
            }
            case 3: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            // Kinds 4, 9, 13 and 14 expect a ResultCallback and kind 8 expects a
            // MultiCaseCallback, unlike the SearchResultHandler used by kinds 3, 5 to 7, 10 and
            // 11.
            case 4: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((ResultCallback) callback).invoke(o);
                return;
            }
            case 5: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            case 6: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            case 7: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            case 8: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((MultiCaseCallback) callback).invoke(o);
                return;
            }
            case 9: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((ResultCallback) callback).invoke(o);
                return;
            }
            case 10: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            case 11: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((SearchResultHandler) callback).invoke(o);
                return;
            }
            case 12: {
                // Speech recognition result: hand the first recognized phrase to the presenter.
                OnActivityResultModel model = (OnActivityResultModel) o;
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                // Here the target is an AddFavoriteWorkerInjectable, whose activity,
                // voiceSearchActive flag and presenter are used directly rather than a callback.
                AddFavoriteWorkerInjectable view = (AddFavoriteWorkerInjectable) callback;
                // Every check must pass or the emission is dropped without effect: the activity
                // exists and is not finishing, the model is non-null, resultCode is -1
                // (Activity.RESULT_OK), requestCode equals 40001 and an Intent is attached.
                if (view.getActivity() != null && !view.getActivity().isFinishing() && model != null
                        && model.getResultCode() == -1 && model.getRequestCode() == 40001 && model.getData() != null) {
                    // This extra carries the list of recognized phrases from a RecognizerIntent
                    // result.
                    ArrayList<String> results = model.getData().getStringArrayListExtra("android.speech.extra.RESULTS");
                    String firstResult;
                    // Only the first phrase is used, and a missing list is treated as no phrase.
                    if (results != null) {
                        firstResult = results.get(0);
                    } else {
                        firstResult = null;
                    }
                    // A null or empty phrase, such as "", leaves the flag unset and skips the
                    // presenter.
                    if (firstResult != null && firstResult.length() != 0) {
                        // The flag is set before the presenter lookup, so it becomes true even
                        // when no presenter is attached.
                        view.voiceSearchActive = true;
                        RemoveHistoryWorkerInjectable presenter = view.getPresenter();
                        if (presenter != null) {
                            // results cannot be null here because firstResult came from it, so
                            // this passes the same first phrase.
                            presenter.onVoiceSearchDetected(results != null ? results.get(0) : null);
                        }
                    }
                }
                return;
            }
            case 13: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((ResultCallback) callback).invoke(o);
                return;
            }
            case 14: {
                AddFavoriteWorkerInjectable.Companion companion = AddFavoriteWorkerInjectable.Companion;
                ((ResultCallback) callback).invoke(o);
                return;
            }
            case 15: {
                ((MireVikCancelHandler) callback).invoke(o);
                return;
            }
            case 16: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 17: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 18: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 19: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 20: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 21: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 22: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 23: {
                int defaultValue = MireVikInfoView.DEFAULT_VALUE;
                ((MireVikInfoViewAction) callback).invoke(o);
                return;
            }
            case 24: {
                ((ShareLiveLocationAction) callback).invoke(o);
                return;
            }
            case 25: {
                ((ShareLiveLocationAction) callback).invoke(o);
                return;
            }
            // Kind 26 expects a LiveLocationCallback, a different type from the
            // ShareLiveLocationAction of kinds 24 and 25.
            case 26: {
                ShareLiveLocationView.Companion companion = ShareLiveLocationView.Companion;
                ((LiveLocationCallback) callback).invoke(o);
                return;
            }
            // Kind 27 expects an ActionCallback.
            case 27: {
                ((ActionCallback) callback).invoke(o);
                return;
            }
            case 28: {
                ((CitySearchCallback) callback).invoke(o);
                return;
            }
            // Reached for kind 29 and above and for negative kinds, which therefore act exactly
            // like kind 28.
            default: {
                ((CitySearchCallback) callback).invoke(o);
                return;
            }
        }
    }
}
