package cancelreasons

/** A row of the list of reasons that shows one kind of [CancelReasonItem]. */
interface CancelReasonBinder<T : CancelReasonItem> {
    fun bind(item: T)
}
