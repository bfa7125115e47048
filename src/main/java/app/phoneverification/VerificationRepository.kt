package app.phoneverification

import app.network2.RideService
import javax.inject.Inject
import io.reactivex.Observable

class VerificationRepository @Inject constructor(val tallanoDataLayer: RideService) {
  fun requestConfirmationCodeBySms(phoneNumber: String): Observable<Boolean> {
    return tallanoDataLayer.requestConfirmationCodeBySms(phoneNumber)
        .map { true }
  }

  /**
   * Any answer the server gives to the code is a confirmation (true); a refusal comes as an error.
   */
  fun requestConfirm(confirmationCode: String): Observable<Boolean> {
    return tallanoDataLayer.verifyPhoneNumber(confirmationCode)
        .map { true }
  }
}
