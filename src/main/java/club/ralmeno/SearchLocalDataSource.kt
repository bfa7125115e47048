package club.ralmeno

/** The passenger's recent club searches, kept on the device. */
interface SearchLocalDataSource {
    suspend fun getSearchRecords(): List<String>

    suspend fun addSearchRecord(key: String?)

    suspend fun removeSearchRecord(key: String?)
}
