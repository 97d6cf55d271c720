/*
 * Static helpers whose one piece of shared state, repeatCount, any caller can change.
 */
package util;

/**
 * Number helpers of the registration-number generator.
 */
public class NumberUtils {
    // The repeat rule of the current generation (1 to 4).
    public static int repeatCount;

    /**
     * The number's sentiment: its digits summed until one digit is left, e.g. 1235 gives 11 then 2.
     * Zero has none (null).
     */
    public static Integer sentimentOf(int number) {
        // Uses the mod-9 form: 18 gives 1 + 17 % 9 = 9, and -27 is taken as 27, which also gives
        // 9.
        return number == 0 ? null : 1 + (Math.abs(number) - 1) % 9;
    }

    public static String formatNumber(int number) {
        return String.valueOf(number);
    }

    public static String zeros(int count) {
        // zeros(0) gives an empty string; a negative count throws IllegalArgumentException.
        return "0".repeat(count);
    }
}
