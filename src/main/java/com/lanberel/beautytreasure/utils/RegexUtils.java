/*
 * Validates form input against fixed patterns; every check goes through isMatch, which returns
 * false for null or empty input, and isBankNo adds a Luhn sum after its length check.
 */
package com.lanberel.beautytreasure.utils;

import java.util.regex.Pattern;

/**
 * Input checks for forms: phone numbers, e-mail, identity cards, bank cards, passwords.
 */
public class RegexUtils {

    /** Mobile number: 11 digits starting with 1. */
    private static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** Landline: optional area code, then 7 or 8 digits. */
    private static final String REGEX_TEL = "^(0\\d{2,3}-?)?\\d{7,8}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    private static final String REGEX_ID_CARD15 = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
    /** Letters and digits, 6 to 16 characters. */
    private static final String REGEX_PASSWORD = "^[A-Za-z0-9]{6,16}$";

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isTel(CharSequence input) {
        return isMatch(REGEX_TEL, input);
    }

    public static boolean isEmail(CharSequence input) {
        return isMatch(REGEX_EMAIL, input);
    }

    public static boolean isIDCard15(CharSequence input) {
        return isMatch(REGEX_ID_CARD15, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isPassword(CharSequence input) {
        return isMatch(REGEX_PASSWORD, input);
    }

    /** Bank card number: 15 to 19 digits whose Luhn check digit is right. */
    public static boolean isBankNo(CharSequence input) {
        if (!isMatch("^\\d{15,19}$", input)) {
            return false;
        }
        int sum = 0;
        // n counts from the rightmost digit, so every second digit from the right is doubled; a
        // doubled 7 is 14, and 14 - 9 = 5, the same as adding its digits 1 + 4.
        for (int i = input.length() - 1, n = 0; i >= 0; i--, n++) {
            int d = input.charAt(i) - '0';
            if (n % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static boolean isMatch(String regex, CharSequence input) {
        // Pattern.matches needs the whole input to match, and the patterns anchor with ^ and $ as
        // well.
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
