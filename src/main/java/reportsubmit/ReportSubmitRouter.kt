/*
 * Adds nothing to BaseRouter; ReportSubmitInteractor navigates through it.
 */
package reportsubmit

import cab.tallano.arch.protocol.BaseRouter

class ReportSubmitRouter : BaseRouter<ReportSubmitInteractor>()
