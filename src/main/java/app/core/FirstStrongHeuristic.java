/*
 * Finds the direction of the first strong character in the first length chars of the text. It is
 * the shared, stateless algorithm behind the first-strong heuristics.
 */
package app.core;

public final class FirstStrongHeuristic {
    public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

    // Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character decides
    public final int firstStrongDirection(CharSequence charSequence, int length) {
        // Stays 2 while only neutral or weak characters are seen; for example "12 abc" keeps 2
        // through the digits and space, then 'a' sets 1. A length of 0 returns 2.
        int state = 2;
        for (int index = 0; index < length && state == 2; index++) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            // Reached for a left-to-right character and for LRE/LRO, which both count as
            // left-to-right.
            state = 1;
        }
        return state;
    }
}
