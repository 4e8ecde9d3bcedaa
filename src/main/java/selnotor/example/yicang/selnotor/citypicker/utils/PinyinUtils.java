/*
 * Maps a spelled string to a section heading: a leading Latin letter becomes its capital, while
 * other starts map to one of two fixed labels.
 */
package selnotor.example.yicang.selnotor.citypicker.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class PinyinUtils {

    // Returns the upper-cased first letter, or a section label for empty and non-letter input
    public static String getFirstLetter(String spell) {
        String firstLetter;
        if (TextUtils.isEmpty(spell)) {
            firstLetter = "\u5b9a\u4f4d";
        } else {
            String firstChar = spell.substring(0, 1);
            // Checks only the single first character, ASCII letters only; recompiled each call.
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher(firstChar).matches()) {
                firstLetter = firstChar.toUpperCase();
            } else if ("0".equals(firstChar)) {
                firstLetter = "\u5b9a\u4f4d";
            } else if ("1".equals(firstChar)) {
                // A leading 1 is the only case giving this second label; "1abc" yields it.
                firstLetter = "\u70ed\u95e8";
            } else {
                // Any other start, such as a digit or symbol, shares the label used for empty
                // input.
                firstLetter = "\u5b9a\u4f4d";
            }
        }
        return firstLetter;
    }
}
