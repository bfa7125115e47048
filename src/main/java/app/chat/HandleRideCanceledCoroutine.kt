package app.chat

object HandleRideCanceledCoroutine {

    // Drops every stored chat message once the ride is canceled.
    suspend fun ChatImpl.handleRideCanceled() {
        // Deletes every stored chat message, whatever ride it belongs to.
        evveLix.deleteAll()
    }
}
