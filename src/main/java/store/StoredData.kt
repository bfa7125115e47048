package store

/**
 * A data store's value when its file is corrupt: the empty value that the store starts again with.
 */
class StoredData
