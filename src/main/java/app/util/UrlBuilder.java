package app.util;

/**
 * Starts the builders that the listeners and activities use to put links together.
 */
public final class UrlBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
