/*
 * Normalizes Arabic text for word matching and search. getWordFiltered strips a fixed set of
 * punctuation characters and then the marks listed in removeTashkel. filterSearchTxt folds letter
 * variants onto one base letter each, removes a set of diacritics and trims the result. isNumber
 * checks whether a string parses as an int.
 */
package com.renrinex.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {

    public static String getWordFiltered(String word)
    {
        word = getFilteredWord(word);
        return removeTashkel(word);
    }

    private static String getFilteredWord(String word) {

        // Each pattern escapes its character with a backslash, so regex metacharacters such as
        // '.', '$', '?' and '*' are matched literally; "a.b?" becomes "ab".
        word = word.replaceAll("\\.", "");
        word = word.replaceAll("\\,", "");
        word = word.replaceAll("\\;", "");
        word = word.replaceAll("\\,", "");
        word = word.replaceAll("\\-", "");
        word = word.replaceAll("\\_", "");
        word = word.replaceAll("\\#", "");
        word = word.replaceAll("\\$", "");
        word = word.replaceAll("\\@", "");
        word = word.replaceAll("\\*", "");
        word = word.replaceAll("\\:", "");
        word = word.replaceAll("\\?", "");
        word = word.replaceAll("\\/", "");
        word = word.replaceAll("\\'", "");
        word = word.replaceAll("\\%", "");
        word = word.replaceAll("\\&", "");
        word = word.replaceAll("\\^", "");
        word = word.replaceAll("\\,", "");
        word = word.replaceAll("\\\u2019", "");
        word = word.replaceAll("\\؛", "");
        word = word.replaceAll("\\!", "");


        return word;
    }

    private static String removeTashkel(String word) {
        // Splitting on single spaces yields one mark per entry, including '~'. Each mark is then
        // removed with replaceAll, which treats it as a plain character because none of these
        // marks is a regex metacharacter.
        String tashkel_marks = "ُ ْ َ ِ ~ ّ ً ٍ ٌ ";
        String[] tashkela = tashkel_marks.split(" ");

        for (int i = 0; i < tashkela.length; i++) {
            if (word.contains(tashkela[i])) {
                word = word.replaceAll(tashkela[i], "");
            }
        }

        return word;
    }

    public static String filterSearchTxt(String word) {
        // After each replacement the matcher is rebuilt on the new string, because String.replace
        // returns a new object that the old matcher does not see. replace swaps every occurrence
        // of the found letter at once, so "أإ" becomes "اا" in two passes.
        Pattern pattern = Pattern.compile("(أ|إ|آ)", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(word);

        while (matcher.find()) {
            word = word.replace(matcher.group(0), "ا");
            matcher = pattern.matcher(word);
        }

        pattern = Pattern.compile("(ء|ئ|ؤ)", Pattern.DOTALL);
        matcher = pattern.matcher(word);

        while (matcher.find()) {
            if (!matcher.group(0).equalsIgnoreCase("ء")) {
                word = word.replace(matcher.group(0), "ء");
                matcher = pattern.matcher(word);
            }
        }

        pattern = Pattern.compile("ى", Pattern.DOTALL);
        matcher = pattern.matcher(word);

        while (matcher.find()) {
            if (!matcher.group(0).equalsIgnoreCase("ي")) {
                word = word.replace(matcher.group(0), "ي");
                matcher = pattern.matcher(word);
            }
        }

        pattern = Pattern.compile("ة", Pattern.DOTALL);
        matcher = pattern.matcher(word);

        while (matcher.find()) {
            if (!matcher.group(0).equalsIgnoreCase("ه")) {
                word = word.replace(matcher.group(0), "ه");
                matcher = pattern.matcher(word);
            }
        }


        // Removes the eight diacritics in this alternation one found character at a time; the loop
        // ends when none remain.
        pattern = Pattern.compile("(ً|ٌ|ٍ|َ|ُ|ِ|ْ|ّ)", Pattern.DOTALL);
        matcher = pattern.matcher(word);

        while (matcher.find()) {
            word = word.replace(matcher.group(0), "");
            matcher = pattern.matcher(word);
        }

        return word.trim();
    }

    public static boolean isNumber(String text)
    {
        try {
            // Any string that Integer.parseInt rejects, such as "12a", "" or a value above
            // 2147483647, returns false. A null argument also makes parseInt throw
            // NumberFormatException, so it returns false too.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
