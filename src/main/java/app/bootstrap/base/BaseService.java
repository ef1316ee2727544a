package app.bootstrap.base;

/**
 * The base of the repositories that a view model reaches the server through.
 */
public abstract class BaseService {
}
