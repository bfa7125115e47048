/*
 * Lets a Kotlin Function1 act as a reactive Consumer: accept forwards each value unchanged to the
 * wrapped function, after kind picks the handler class to cast it to. Kinds 0–3 expect an active
 * tickets handler, 4 the about-us handler, 5–13 the support help click handler and 14–15 the
 * support help dialog action. Kind 16 expects a dispatching function, 17, 18 and 27 the profile
 * menu dialog action, 19–26 the profile menu view action, and 28 or any other value the selected
 * ticket callback.
 */
package support.ui;

import aboutus.AboutUsHandler;

import aboutus.AboutUsInteractor;

import cab.tallano.superapp.profile.impl.units.profile_menu.ProfileMenuView;

import cab.tallano.support.impl.units.support_help.SupportHelpView;

import device.id.firebase.DispatchingFunction;

import functions.Function1;

import profile.menu.ProfileMenuDialogAction;

import profile.menu.ProfileMenuInteractor;

import profile.menu.ProfileMenuViewAction;

import reactive.Consumer;

import support.help.SupportHelpClickHandler;

import support.help.SupportHelpDialogAction;

import support.ui.history.SupportSelectedTicketCallback;

public final class EventConsumer implements Consumer {
    // Selects which handler type the wrapped function is.
    public final int kind;
    /**
     * The wrapped callback must be an instance of the class that kind selects; the constructor
     * does not check this.
     */
    public final Function1 handler;

    /**
     * A mismatch between kind and handler only shows up when accept runs, as a ClassCastException,
     * not here.
     */
    public EventConsumer(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final void accept(Object it) {
        Function1 function1 = this.handler;
        switch (this.kind) {
            // Kinds 0 through 3 run the same cast and call, so choosing among them changes nothing
            // in this method.
            case 0:
                {
                    ((ActiveTicketsEventHandler) function1).invoke(it);
                    return;
                }
            case 1:
                {
                    ((ActiveTicketsEventHandler) function1).invoke(it);
                    return;
                }
            case 2:
                {
                    ((ActiveTicketsEventHandler) function1).invoke(it);
                    return;
                }
            case 3:
                {
                    ((ActiveTicketsEventHandler) function1).invoke(it);
                    return;
                }
            // Kind 4 is the only case that sends the value to an AboutUsHandler.
            case 4:
                {
                    AboutUsInteractor.Companion companion = AboutUsInteractor.Companion;
                    ((AboutUsHandler) function1).invoke(it);
                    return;
                }
            // Kinds 5 through 13 each cast to SupportHelpClickHandler. The value reaches the
            // handler untouched, so the handler alone decides what the click means.
            case 5:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 6:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 7:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 8:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 9:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 10:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 11:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 12:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            case 13:
                {
                    ((SupportHelpClickHandler) function1).invoke(it);
                    return;
                }
            // Kinds 14 and 15 both forward to a SupportHelpDialogAction.
            case 14:
                {
                    int stability = SupportHelpView.STABILITY;
                    ((SupportHelpDialogAction) function1).invoke(it);
                    return;
                }
            case 15:
                {
                    int stability = SupportHelpView.STABILITY;
                    ((SupportHelpDialogAction) function1).invoke(it);
                    return;
                }
            // Kind 16 is the only case that uses a DispatchingFunction.
            case 16:
                {
                    ProfileMenuInteractor.Companion companion = ProfileMenuInteractor.Companion;
                    ((DispatchingFunction) function1).invoke(it);
                    return;
                }
            // Profile menu dialog actions use kinds 17, 18 and 27, which are not contiguous; kinds
            // 19 through 26 in between go to ProfileMenuViewAction.
            case 17:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuDialogAction) function1).invoke(it);
                    return;
                }
            case 18:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuDialogAction) function1).invoke(it);
                    return;
                }
            case 19:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 20:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 21:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 22:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 23:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 24:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 25:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 26:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuViewAction) function1).invoke(it);
                    return;
                }
            case 27:
                {
                    int stability = ProfileMenuView.STABILITY;
                    ((ProfileMenuDialogAction) function1).invoke(it);
                    return;
                }
            // Kind 28 and the default behave the same, so an unknown kind, including a negative
            // one, is treated as a selected ticket callback.
            case 28:
                {
                    ((SupportSelectedTicketCallback) function1).invoke(it);
                    return;
                }
            default:
                {
                    ((SupportSelectedTicketCallback) function1).invoke(it);
                    return;
                }
        }
    }
}
