/*
 * Event consumer that forwards each received object to one Kotlin Function1 given at construction.
 * A case number, also fixed at construction, decides which callback type that function is cast to
 * before invoke runs. One class thus serves many subscriptions, and each caller must pair a case
 * number with a callback of the type that case casts to.
 */
package app.zenrimex;

import cab.tallano.chat.impl.gallaro.units.chat.ChatView;
import cab.snapp.safety.impl.units.safety_trusted_contact.BrineTorView;

import app.callbacks2.MultiCaseCallback;

import app.chat.gallaro.ChatConsumer;
import app.chat.gallaro.ChatInteractor;
import app.chat.gallaro.ChatViewCallback;

import dravefen.CallbackInvoker;

import kotlin.jvm.functions.Function1;

import footer.mainfooter.MainFooterCallbacks;
import footer.mainfooter.MainFooterInteractor;

import option.OptionConstants;
import app.option.SwitchOptionViewHolder;

import app.map.pricing.PricingEtaHandler;

import app.ui.common2.PromoDialog;

import ixsadex.ResultCallback;

import search2.SearchApiClient;

import app.safety.trustedcontact.UiEventHandler;

public final class RideEventConsumer implements Cz.g_2 {
    /**
     * Final, so an instance casts and forwards the same way for its whole life; the values 0 to 28
     * each have their own branch.
     */
    public final int caseId;
    /**
     * Typed as a raw Function1. A callback whose concrete type does not match the case throws
     * ClassCastException on the first event, not at construction.
     */
    public final Function1 callback;

    /**
     * Neither argument is checked, so a null callback fails only when the first event arrives,
     * with a NullPointerException from invoke.
     */
    public RideEventConsumer(int i, Function1 function1) {
        this.caseId = i;
        this.callback = function1;
    }

    /**
     * The object is passed through unchanged and its type is not checked here, so any checking
     * happens inside the callback.
     */
    @Override
    public final void accept(Object obj) {
        // Cast targets by case: ResultCallback for 0, 8, 9, 19 and 26; CallbackInvoker for 1;
        // MultiCaseCallback for 2, 3 and 27; MainFooterCallbacks for 4 to 7 and 10;
        // PricingEtaHandler for 11 and 12; UiEventHandler for 13 and 14; ChatConsumer for 15 to 18
        // and 20 to 22; ChatViewCallback for 23 to 25, 28 and the default.
        Function1 callback = this.callback;
        // Each case touches its owner's companion or static state, then forwards the event to the callback.
        switch (this.caseId) {
            case 0: {
                MineTiaInteractor.Companion companion = MineTiaInteractor.Companion;
                ((ResultCallback) callback).invoke(obj);
                // Each case returns right after invoking, so there is exactly one callback call
                // per event and no case falls through.
                return;
            }
            case 1: {
                int marker = BrineTorView.initMarker;
                ((CallbackInvoker) callback).invoke(obj);
                return;
            }
            case 2: {
                int marker = OptionConstants.initMarker;
                ((MultiCaseCallback) callback).invoke(obj);
                return;
            }
            case 3: {
                int marker = SwitchOptionViewHolder.initMarker;
                ((MultiCaseCallback) callback).invoke(obj);
                return;
            }
            case 4: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((MainFooterCallbacks) callback).invoke(obj);
                return;
            }
            case 5: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((MainFooterCallbacks) callback).invoke(obj);
                return;
            }
            case 6: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((MainFooterCallbacks) callback).invoke(obj);
                return;
            }
            case 7: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((MainFooterCallbacks) callback).invoke(obj);
                return;
            }
            // Cases 8 and 9 reference the same companion as cases 4 to 7 and 10, but they cast to
            // ResultCallback instead of MainFooterCallbacks.
            case 8: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((ResultCallback) callback).invoke(obj);
                return;
            }
            case 9: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((ResultCallback) callback).invoke(obj);
                return;
            }
            case 10: {
                MainFooterInteractor.Companion companion = MainFooterInteractor.Companion;
                ((MainFooterCallbacks) callback).invoke(obj);
                return;
            }
            // Cases 11 and 12 touch no companion or static field and only forward the object.
            case 11: {
                ((PricingEtaHandler) callback).invoke(obj);
                return;
            }
            case 12: {
                ((PricingEtaHandler) callback).invoke(obj);
                return;
            }
            case 13: {
                SearchApiClient.Companion companion = SearchApiClient.Companion;
                ((UiEventHandler) callback).invoke(obj);
                return;
            }
            case 14: {
                PromoDialog.Companion companion = PromoDialog.Companion;
                ((UiEventHandler) callback).invoke(obj);
                return;
            }
            case 15: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 16: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 17: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 18: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 19: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ResultCallback) callback).invoke(obj);
                return;
            }
            case 20: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 21: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 22: {
                ChatInteractor.Companion companion = ChatInteractor.Companion;
                ((ChatConsumer) callback).invoke(obj);
                return;
            }
            case 23: {
                ChatView.Companion companion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(obj);
                return;
            }
            case 24: {
                ChatView.Companion companion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(obj);
                return;
            }
            case 25: {
                ChatView.Companion companion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(obj);
                return;
            }
            case 26: {
                ChatView.Companion companion = ChatView.Companion;
                ((ResultCallback) callback).invoke(obj);
                return;
            }
            // Case 27 references ChatView's companion but casts to MultiCaseCallback, the type
            // that cases 2 and 3 also use.
            case 27: {
                ChatView.Companion companion = ChatView.Companion;
                ((MultiCaseCallback) callback).invoke(obj);
                return;
            }
            case 28: {
                ChatView.Companion companion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(obj);
                return;
            }
            // The default branch is the only one reached by more than one value, so any case
            // number without its own branch, negatives included, is cast to ChatViewCallback.
            default: {
                ChatView.Companion companion = ChatView.Companion;
                ((ChatViewCallback) callback).invoke(obj);
                return;
            }
        }
    }
}
