/*
 * Supplies the order history as a Flow of paged ContentResponse items.
 */
package history3;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;

import pro.home.model.ContentResponse;

public interface OrderHistorySource {
    Flow<PagingData<ContentResponse>> getHistory();
}
