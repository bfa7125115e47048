/*
 * Keeps home content JSON in one database row per language through SuperappContentDao, and runs
 * the DAO work on the IO dispatcher. Each read of homeContent and each call to saveContent picks
 * the row id from the saved locale at that moment. clear removes the rows for all languages.
 */
package superapp.homecontent

import cab.tallano.superapp.homepager.impl.data.datasource.SuperappContentTable
import model.HomeContentData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import locale.LocaleManager

class SuperappContentLocalDataStore @Inject constructor(
    private val superappContentDao: SuperappContentDao,
    private val localeManager: LocaleManager,
    private val ioDispatcher: CoroutineDispatcher,
) {

    // The stored row id depends on the saved locale.
    val homeContent: Flow<SuperappContentTable?>
        get() {
            // English uses row 1004, and every other locale shares row 1003.
            val id = if (localeManager.savedLocale == LocaleManager.LOCALE_ENGLISH) 1004 else 1003
            return superappContentDao.queryData(id).flowOn(ioDispatcher)
        }

    /** Drops the stored copies (every language's). */
    suspend fun clear() = withContext(ioDispatcher) { superappContentDao.deleteAll() }

    fun saveContent(homeContent: HomeContentData): Flow<HomeContentData> {
        val id = if (localeManager.savedLocale == LocaleManager.LOCALE_ENGLISH) 1004 else 1003
        val contentTable = SuperappContentTable(id = id, jsonString = homeContent.rawResponse)
        return flow {
            withContext(ioDispatcher) { superappContentDao.insertData(contentTable) }
            // Emitted only after the insert returns, and only once the flow is collected.
            emit(homeContent)
        }.flowOn(ioDispatcher)
    }
}
