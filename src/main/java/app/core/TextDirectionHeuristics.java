/*
 * Creates four shared PdfResultCallback instances once, when the class is initialized. ANY_LTR and
 * ANY_RTL take no algorithm, while both FIRST_STRONG variants wrap the single
 * FirstStrongHeuristic; each pair differs only in the boolean passed second.
 */
package app.core;

import app.text.PdfResultCallback;

public abstract class TextDirectionHeuristics {
    public static final PdfResultCallback ANY_LTR = new PdfResultCallback(null, false);
    public static final PdfResultCallback ANY_RTL = new PdfResultCallback(null, true);
    public static final PdfResultCallback FIRST_STRONG_LTR;
    public static final PdfResultCallback FIRST_STRONG_RTL;

    static {
        FirstStrongHeuristic firstStrongHeuristic = FirstStrongHeuristic.INSTANCE;
        FIRST_STRONG_LTR = new PdfResultCallback(firstStrongHeuristic, false);
        FIRST_STRONG_RTL = new PdfResultCallback(firstStrongHeuristic, true);
    }
}
