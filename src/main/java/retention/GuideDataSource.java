/*
 * Exposes guide responses as a Kotlin Flow for collectors.
 */
package retention;

import cab.tallano.core.data.model.responses.retention.GuideResponse;

import kotlinx.coroutines.flow.Flow;

public interface GuideDataSource {

    public Flow<GuideResponse> getGuides();

}
