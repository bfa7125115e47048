/*
 * Stand-in for the chat library's (evvelix) local message store, whose repositories, Room DAO and
 * state types the tree lacks in either spelling: the members its callers in the build use.
 */
package local.message

interface LocalDataSource {
    /** Every chat's stored messages removed. */
    suspend fun clearAllMessages()
}
