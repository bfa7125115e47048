package app.phoneverification

import app.network2.RideService
import javax.inject.Inject
import sos.SosMiscFunction
import support2.ResultMapper
import io.reactivex.Observable as z_2

class VerificationRepository @Inject constructor(val tallanoDataLayer: RideService) {
  fun requestConfirmationCodeBySms(phoneNumber: String): z_2<Boolean> {
    return tallanoDataLayer.requestConfirmationCodeBySms(phoneNumber)
        .map(ResultMapper(1, SosMiscFunction(29)))
  }

  /**
   * The code is mapped with ResultLambda(0), which returns true for any BaseResponse it receives.
   */
  fun requestConfirm(confirmationCode: String): z_2<Boolean> {
    return tallanoDataLayer.verifyPhoneNumber(confirmationCode)
        .map(ResultMapper(2, ResultLambda(0)))
  }
}
