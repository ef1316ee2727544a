package app.device;

/**
 * A source of the device's ids for registering the device; DeviceParamsProvider is the one here.
 */
public interface DeviceParams {
}
