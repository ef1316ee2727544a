/*
 * A mutable holder whose domain is null until a caller sets it.
 */
package app.device;

/**
 * What the device register is set up with: the domain it registers at.
 */
public final class AppConfig {
    public String domain;
}
