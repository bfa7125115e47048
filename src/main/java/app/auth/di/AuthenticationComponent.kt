/*
 * Declares one inject overload per sign-in interactor, chosen by the argument's static type. The
 * implementation sets the interactor's fields in place, so it has to run before the interactor
 * reads them.
 */
package app.auth.di

import app.authentication.phonenumberentry.PhoneNumberEntryInteractor
import app.auth.recover.RecoverAccountInteractor
import app.setupprofile.SetupProfileInteractor
import auth.recover.verify.VerifyRecoverAccountInteractor
import verifyotp.VerifyOtpInteractor

/**
 * Field injection entry points of the sign-in units.
 */
interface AuthenticationComponent {
    fun inject(phoneNumberEntryInteractor: PhoneNumberEntryInteractor)

    fun inject(verifyOtpInteractor: VerifyOtpInteractor)

    fun inject(setupProfileInteractor: SetupProfileInteractor)

    fun inject(recoverAccountInteractor: RecoverAccountInteractor)

    fun inject(verifyRecoverAccountInteractor: VerifyRecoverAccountInteractor)
}
