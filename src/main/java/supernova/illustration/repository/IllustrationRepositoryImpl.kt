/*
 * Keeps illustration metadata in a local data source, and most calls pass straight through. Writes
 * go through updateCachedIllustrationsInfo, which drops duplicates before storing.
 * saveSingleIllustrationToCache reads the whole cached list, appends one item and rewrites it.
 * needPrefetch compares the cached keys with the remote key list.
 */
package supernova.illustration.repository

import illustration.data.IllustrationLocalDataSource
import javax.inject.Inject
import supernova.illustration.data.model.IllustrationRequest
import supernova.illustration.domain.model.Illustration
import supernova.illustration.domain.repository.IllustrationRepository

class IllustrationRepositoryImpl @Inject constructor(
    private val illustrationLocalDataSource: IllustrationLocalDataSource
) : IllustrationRepository {

    override suspend fun getCachedIllustrations(): List<Illustration> {
        return illustrationLocalDataSource.getCachedIllustrations()
    }

    override suspend fun getRemoteIllustrationKeys(): List<IllustrationRequest> {
        return illustrationLocalDataSource.getRemoteIllustrationKeys()
    }

    override suspend fun getLastBaseUrl(): String {
        return illustrationLocalDataSource.getLastBaseUrl()
    }

    override suspend fun setBaseUrl(baseUrl: String) {
        illustrationLocalDataSource.setBaseUrl(baseUrl)
    }

    override suspend fun updateCachedIllustrationsInfo(illustrations: List<Illustration>) {
        // distinct relies on Illustration's equals, and the first occurrence of each value keeps
        // its position.
        val currentIllustrations = illustrations.distinct()
        illustrationLocalDataSource.updateIllustrationsInfo(currentIllustrations)
    }

    override suspend fun saveSingleIllustrationToCache(illustration: Illustration) {
        val currentList = (getCachedIllustrations() + listOf(illustration)).distinct()
        updateCachedIllustrationsInfo(currentList)
    }

    override suspend fun needPrefetch(): Boolean {
        // Hashes are of ordered key lists, so the same keys in another order, such as [a, b]
        // against [b, a], count as different and return true.
        return getCachedIllustrations().map { it.key }.hashCode() != getRemoteIllustrationKeys().map { it.key }.hashCode()
    }
}
