// Stand-in for Kotlin's string and cast helpers.
package util;

public final class StringUtils {
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static Object castCallback(Object callback) {
        return callback;
    }
}
