/*
 * Declares one inject method per target type, and each method fills the injected members of an
 * object that already exists, so callers build the object first and then pass it in. The overloads
 * are chosen at compile time from the argument's static type, so the declared type of the variable
 * decides which method runs, not the object's runtime class.
 */
package app.deleteaccount.di;

import app.accountsecurity.AccountSecurityInteractor;
import app.deleteaccount.DeleteAccountInteractor;
import app.deleteaccount2.DeleteAccountReasonsInteractor;
import app.deleteaccount3.DeleteAccountOtpInteractor;
import account.deletion3.DeleteAccountReasonInteractor;
import app.lambda.EditEmailInteractor;
import app.setting.listeners.SettingInteractor;
import app.sidemenu.deleteaccount.DeleteAccountSuccessInteractor;
import deleteaccount.debtinquiry.DebtInquiryInteractor;
import editprofile.EditProfileInteractor;
import phoneverification.PhoneVerificationInteractor;
import phoneverification.PhoneVerificationListener;
import profile.ProfileInteractor;
import aboutus2.AboutUsInteractor;
import sidemenu.SideMenuInteractor;
import sidemenu.SideMenuPresenter;

import cab.snapp.cab.side.units.setting.account_security.delete_account.reason.DeleteAccountReasonView;

public interface DeleteAccountComponent {

    /**
     * Each overload takes exactly one target and returns nothing; the object is filled in place.
     */
    void inject(DeleteAccountInteractor interactor);

    void inject(DeleteAccountReasonInteractor interactor);

    void inject(DeleteAccountOtpInteractor interactor);

    void inject(DeleteAccountReasonsInteractor interactor);

    void inject(DeleteAccountSuccessInteractor interactor);

    void inject(DebtInquiryInteractor interactor);

    void inject(AccountSecurityInteractor interactor);

    void inject(SettingInteractor interactor);

    void inject(EditEmailInteractor interactor1);

    void inject(PhoneVerificationInteractor interactor);

    /**
     * The targets are not only interactors: this listener, the reason view and the side menu
     * presenter go through the same component.
     */
    void inject(PhoneVerificationListener listener);

    void inject(SideMenuInteractor interactor);

    void inject(AboutUsInteractor interactor);

    void inject(DeleteAccountReasonView view);

    void inject(SideMenuPresenter presenter);

    void inject(ProfileInteractor interactor);

    void inject(EditProfileInteractor interactor);
}
