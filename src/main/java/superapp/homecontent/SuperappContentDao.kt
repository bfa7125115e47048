package superapp.homecontent

import androidx.room.Dao
import cab.tallano.superapp.homepager.impl.data.datasource.SuperappContentTable
import kotlinx.coroutines.flow.Flow

/**
 * The home content's on-device copy, one row per content language (its id): read as a flow, replaced
 * by each fresh content, cleared with the home's stored data.
 */
@Dao
interface SuperappContentDao {
    fun queryData(id: Int): Flow<SuperappContentTable?>

    fun insertData(contentTable: SuperappContentTable)

    fun deleteAll()
}
