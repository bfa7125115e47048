package app.deleteaccount.di;

import app.accountsecurity.AccountSecurityInteractor;
import app.deleteaccount.DeleteAccountInteractor;
import app.deleteaccount2.DeleteAccountReasonsInteractor;


/**
 * Injection entry points. Each inject method fills the fields of an object that already exists and
 * creates nothing. Interactors, a view, a listener and a presenter all draw from this one
 * component.
 */
public interface DeleteAccountComponent {

    void inject(DeleteAccountInteractor interactor);

    void inject(DeleteAccountReasonsInteractor interactor);

    void inject(AccountSecurityInteractor interactor);

}
