/*
 * Handles a flow failure by ignoring the error and emitting the stored origin address instead.
 */
package app.home.factories

import dto.OriginAddress
import kotlinx.coroutines.flow.FlowCollector

private class OriginAddressFallbackLambda(
    private val address: OriginAddress,
) {
    suspend operator fun invoke(collector: FlowCollector<OriginAddress?>, e: Throwable) {
        collector.emit(address)
    }
}
