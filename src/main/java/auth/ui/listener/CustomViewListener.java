package auth.ui.listener;

/**
 * Told about taps on a view the app adds to the carrier login page.
 */
public interface CustomViewListener {
}
