/*
 * Wraps text with Unicode direction marks so it displays correctly inside surrounding text of a
 * fixed base direction. LTR and RTL are shared instances for the two contexts. unicodeWrap decides
 * the text's overall direction with the first-strong heuristic. It may add a mark before the text,
 * based on getEntryDirection, and it wraps the text in an embedding when its direction differs
 * from the context. It may add a mark after the text, based on getExitDirection. Both direction
 * methods walk the text with a DirectionScanner, track depth through explicit embedding and
 * override characters, and report the first or last strong direction that takes effect.
 */
package app.core;

import app.text.PdfResultCallback;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final BidiFormatter LTR;
    public static final String LRM;
    public static final BidiFormatter RTL;
    public static final String RLM;
    /**
     * Set to 2 by the constructor, so the bit unicodeWrap tests is always set and the leading-mark
     * step always runs.
     */
    public final int flags;
    public final boolean isRtl;
    public final PdfResultCallback textDirectionHeuristic;

    static {
        PdfResultCallback pdfResultCallback = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // LRM and RLM are zero-width marks that carry a strong direction without printing
        // anything.
        LRM = Character.toString('\u200e');
        RLM = Character.toString('\u200f');
        LTR = new BidiFormatter(false);
        RTL = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtl) {
        PdfResultCallback pdfResultCallback = TextDirectionHeuristics.FIRST_STRONG_LTR;
        this.isRtl = isRtl;
        this.flags = 2;
        this.textDirectionHeuristic = pdfResultCallback;
    }

    // Returns -1 for left-to-right, 1 for right-to-left, 0 if undetermined
    public static int getEntryDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        scanner.index = 0;
        // Depth of the first non-control, non-boundary-neutral character met inside an embedding;
        // nonzero ends the forward scan.
        int firstNonEmptyLevel = 0;
        int lastEmbeddingDir = 0;
        int embeddingLevel = 0;
        while (scanner.index < scanner.length && firstNonEmptyLevel == 0) {
            // Read the next directionality, stepping over surrogate pairs
            CharSequence text = scanner.text;
            byte dir;
            scanner.lastChar = text.charAt(scanner.index);
            // A high surrogate is combined with its following low surrogate into one code point,
            // and the index advances by that code point's char count (2 for a pair).
            if (Character.isHighSurrogate(scanner.lastChar)) {
                int codePoint = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char ch = scanner.lastChar;
                // Characters below U+0700 use the cached directionalities
                if (ch < '\u0700') {
                    // Chars below U+0700 read a precomputed table instead of calling
                    // Character.getDirectionality.
                    dir = DirectionScanner.DIR_TYPE_CACHE[ch];
                } else {
                    dir = Character.getDirectionality(ch);
                }
            }
            // Values are Character directionality constants: 0 left-to-right, 1 and 2
            // right-to-left, 9 boundary neutral (skipped), 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF. A
            // strong character at depth 0 decides the result at once.
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    if (dir == 9) {
                        continue;
                    }
                    switch (dir) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            lastEmbeddingDir = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            lastEmbeddingDir = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            lastEmbeddingDir = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            if (lastEmbeddingDir != 0) {
                return lastEmbeddingDir;
            }
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case 18:
                        embeddingLevel++;
                        break;
                }
            }
            return 0;
        }
        return 0;
    }

    // Returns -1 for left-to-right, 1 for right-to-left, 0 if undetermined
    public static int getExitDirection(CharSequence charSequence) {
        DirectionScanner scanner = new DirectionScanner(charSequence);
        // Scanning starts past the last char and moves backwards, so a PDF raises the depth and an
        // embedding opener lowers it.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (scanner.index > 0) {
            byte dir = scanner.previousDirectionality();
            if (dir != 0) {
                if (dir == 1 || dir == 2) {
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                } else if (dir != 9) {
                    switch (dir) {
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return -1;
                            }
                            embeddingLevel--;
                            break;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == embeddingLevel) {
                                return 1;
                            }
                            embeddingLevel--;
                            break;
                        case 18:
                            embeddingLevel++;
                            break;
                        default:
                            if (lastNonEmptyLevel == 0) {
                                lastNonEmptyLevel = embeddingLevel;
                            }
                            break;
                    }
                }
            } else {
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    lastNonEmptyLevel = embeddingLevel;
                }
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        PdfResultCallback pdfResultCallback = TextDirectionHeuristics.FIRST_STRONG_LTR;
        // Null input passes through as null rather than an empty builder.
        if (charSequence == null) {
            return null;
        }
        // Overall direction comes from the first strong character, with left-to-right as the
        // fallback.
        boolean textIsRtl = pdfResultCallback.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String rlm = RLM;
        String lrm = LRM;
        if ((this.flags & 2) != 0) {
            boolean startIsRtl = (textIsRtl ? TextDirectionHeuristics.ANY_RTL : TextDirectionHeuristics.ANY_LTR).isRtl(charSequence, charSequence.length());
            // In a left-to-right context an LRM is prepended when the start is right-to-left; in a
            // right-to-left context an RLM is prepended when the start is not right-to-left or the
            // entry direction is left-to-right. Otherwise nothing is prepended. Entry direction is
            // computed only when the first test does not already decide.
            spannableStringBuilder.append(!this.isRtl && (startIsRtl || getEntryDirection(charSequence) == 1) ? lrm : (this.isRtl && (!startIsRtl || getEntryDirection(charSequence) == -1)) ? rlm : "");
        }
        // Embed the text when its direction differs from the context
        if (textIsRtl != this.isRtl) {
            // RLE (U+202B) for right-to-left text, LRE (U+202A) otherwise, closed by PDF (U+202C)
            // so the embedding ends with the text.
            spannableStringBuilder.append(textIsRtl ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean endIsRtl = (textIsRtl ? TextDirectionHeuristics.ANY_RTL : TextDirectionHeuristics.ANY_LTR).isRtl(charSequence, charSequence.length());
        // Mirrors the prefix rule at the end: LRM in a left-to-right context when the end is
        // right-to-left or exits right-to-left, RLM in a right-to-left context when the end is not
        // right-to-left or exits left-to-right, else nothing.
        spannableStringBuilder.append((this.isRtl || !(endIsRtl || getExitDirection(charSequence) == 1)) ? (!this.isRtl || (endIsRtl && getExitDirection(charSequence) != -1)) ? "" : rlm : lrm);
        return spannableStringBuilder;
    }
}
