package app.ads;

/**
 * The object the app's web pages are given as the JS bridge "android". It offers them no methods.
 */
public class JsInterface {
}
