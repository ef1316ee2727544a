/*
 * Keeps the ParamsBuilder it is given, but run returns at once without reading it.
 */
package app.device;

/**
 * Run on its own thread when a DeviceParamsProvider is made; it does nothing.
 */
public final class UpdateTask implements Runnable {
    public final ParamsBuilder builder;

    public UpdateTask(ParamsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
    }
}
