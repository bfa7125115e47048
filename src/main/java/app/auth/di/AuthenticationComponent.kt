package app.auth.di

import app.authentication.phonenumberentry.PhoneNumberEntryInteractor

/**
 * Field injection entry points of the sign-in units.
 */
interface AuthenticationComponent {
    fun inject(phoneNumberEntryInteractor: PhoneNumberEntryInteractor)
}
