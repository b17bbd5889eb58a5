package util;

public final class Util {

    private Util() {
    }

    /** A short string key for an int, in base 36. */
    public static String intToKey(int value) {
        // Lowercase base 36: 35 gives "z", 36 gives "10", -1 gives "-1".
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
