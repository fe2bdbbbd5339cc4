/*
 * String search and blank-check helpers that work on any CharSequence.
 */
package strings;

public final class StringExtensions {
    public static int indexOf(CharSequence s, String needle, int start, boolean ignoreCase, int mask) {
        String str = s.toString();
        if (!ignoreCase) {
            return str.indexOf(needle, start);
        }
        // The case-insensitive scan treats a negative start as zero and stops once the needle no
        // longer fits. For example, searching Hello for LL from 0 matches at index 2.
        for (int i = Math.max(start, 0); i + needle.length() <= str.length(); i++) {
            if (str.regionMatches(true, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isBlank(CharSequence s) {
        // An empty sequence counts as blank, because allMatch on an empty stream is true.
        return s.chars().allMatch(Character::isWhitespace);
    }
}
