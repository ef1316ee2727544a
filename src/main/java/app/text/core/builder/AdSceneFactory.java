package app.text.core.builder;

/**
 * Starts a StringBuilder with a prefix, for log and report texts.
 */
public final class AdSceneFactory {

    private AdSceneFactory() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
