package app.device;

/**
 * The builder of the register's request parameters, handed to UpdateTask.
 */
public final class ParamsBuilder {
}
