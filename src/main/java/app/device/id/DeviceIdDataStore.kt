package app.device.id

/**
 * The device ids' store file (the tree names none: the name is this store's own).
 */
class DeviceIdDataStore {
    val fileName = "device-id-pref.json"
}
