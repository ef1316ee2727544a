package app.device;

/**
 * Handed to DeviceParamsProvider and its CacheHandler by whoever wants to hear of the device id.
 */
public interface DeviceIdListener {
}
