/*
 * Combines a level-filtered wrapper around android.util.Log with a tag builder, a gradient parser,
 * a stack trace trimmer and a hash accumulator, all driven by the one mutable int field level. The
 * log methods compare level with the Log priority constants, parse reads it as the color stop
 * count and may rewrite it, combineHash folds doubles into it, and trimTrace uses it as the frame
 * limit. Because parse and combineHash write level, using them can change how the same instance
 * filters logs or trims traces. getInstance lazily creates one shared instance at level 3.
 */
package app.work;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

import app.color.ColorBlender;
import app.gradient.ColorStops;
import app.math.MathUtils;
import app.parser.ValueParser;
import app.resource.ResourceResolver;
import app.trace.TraceTrimmer;
import app.util.JsonReader;

public final class AppLogger implements ResourceResolver, ValueParser, TraceTrimmer {
    /**
     * Shared by every feature: log threshold, color stop count for parse (-1 means derive it),
     * hash accumulator, frame limit for trimTrace and the value resolveLevel returns.
     */
    public int level;
    public static AppLogger instance = null;
    /**
     * Picks the default level in the one-argument constructor and decides whether hashCode returns
     * level (kind 4) or the identity hash.
     */
    public final int kind;

    public AppLogger(int level,
              int kind) {
        this.kind = kind;
        this.level = level;
    }

    public AppLogger(int kind) {
        this.kind = kind;
        // Kinds other than 4 and 6 leave level at the int default of 0, which lets every log
        // method through.
        switch (kind) {
            case 4:
                this.level = 1;
                return;
            case 6:
                this.level = 1024;
                return;
            default:
                return;
        }
    }

    // Shared instance that logs from debug level up
    public static synchronized AppLogger
    getInstance() {
        // Synchronized so that concurrent first calls create only one instance.
        if (instance == null) {
            instance = new AppLogger(3, 0);
        }
        return instance;

    }

    public static String buildTag(String tag) {
        // Tags get the "WM-" prefix and keep at most their first 20 characters
        final String prefix = "WM-";
        final int maxLength = 20;
        int tagLength = tag.length();
        StringBuilder sb = new StringBuilder(prefix.length() + maxLength);
        sb.append(prefix);
        // A 20-character tag is kept whole and a 25-character tag loses its last 5, so results
        // never exceed 23 characters.
        if (tagLength >= maxLength) {
            sb.append(tag.substring(0, maxLength));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    @Override
    public int resolveId(Context context, String str, boolean z) {
        // Ignores all arguments and always returns 0.
        return 0;
    }

    @Override
    public Object parse(JsonReader reader, float scale) {
        ArrayList arrayList = new ArrayList();
        // A peeked token of 1 means the values are wrapped in an array
        boolean isArray = reader.peek() == 1;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            arrayList.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A lone stop [1, r, g, b] whose first value is 1 becomes [0, r, g, b, 1, r, g, b], the
        // same color at both ends, with level forced to 2 stops.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.level = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // The count comes from the input only when level is -1 beforehand; otherwise the preset
        // level is used. For example, 10 values with level -1 give 2 color stops and one trailing
        // position/opacity pair.
        if (this.level == -1) {
            this.level = arrayList.size() / 4;
        }
        int count = this.level;
        float[] positions = new float[count];
        int[] colors = new int[count];
        int red = 0;
        int green = 0;
        // Every color stop takes four values: position, red, green and blue
        int colorEnd = this.level * 4;
        for (int index = 0; index < colorEnd; index++) {
            int stop = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            switch (index % 4) {
                case 0:
                    // A position not above the previous one is moved to its own value plus 0.01,
                    // so 0.5 after 0.5 becomes 0.51.
                    if (stop > 0 && positions[stop - 1] >= (float) value) {
                        positions[stop] = (float) value + 0.01f;
                    } else {
                        positions[stop] = (float) value;
                    }
                    break;
                case 1:
                    red = (int) (value * 255.0);
                    break;
                case 2:
                    green = (int) (value * 255.0);
                    break;
                case 3:
                    colors[stop] = Color.argb(255, red, green, (int) (value * 255.0));
                    break;
            }
        }
        ColorStops gradient = new ColorStops(positions, colors);
        if (arrayList.size() > colorEnd) {
            // Pairs start at colorEnd, a multiple of 4, so even indexes are positions and odd ones
            // are opacities.
            int opacityCount = (arrayList.size() - colorEnd) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            // The remaining values alternate between position and opacity
            for (int index = colorEnd; index < arrayList.size(); index++) {
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) arrayList.get(index);
                } else {
                    opacities[opacityIndex] = (Float) arrayList.get(index);
                    opacityIndex++;
                }
            }

            float[] mergedPositions = gradient.positions;
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                // Merge both sorted position lists, keeping shared positions once
                int total = mergedPositions.length + opacityCount;
                float[] merged = new float[total];
                int duplicates = 0;
                int colorCursor = 0;
                int opacityCursor = 0;
                // Example: color positions [0, 0.5, 1] and opacity positions [0, 1] give [0, 0.5,
                // 1, NaN, NaN] with 2 duplicates; the trailing NaN slots are cut off below.
                for (int k = 0; k < total; k++) {
                    float opacityPosition = Float.NaN;
                    float colorPosition;
                    if (colorCursor < mergedPositions.length) {
                        colorPosition = mergedPositions[colorCursor];
                    } else {
                        colorPosition = Float.NaN;
                    }
                    if (opacityCursor < opacityCount) {
                        opacityPosition = opacityPositions[opacityCursor];
                    }
                    // NaN marks an exhausted list; the negated comparisons make an exhausted color
                    // list yield the opacity value and an exhausted opacity list yield the color
                    // value.
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[k] = colorPosition;
                            colorCursor++;
                            opacityCursor++;
                            duplicates++;
                        } else {
                            merged[k] = opacityPosition;
                            opacityCursor++;
                        }
                    } else {
                        merged[k] = colorPosition;
                        colorCursor++;
                    }
                }
                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    mergedPositions = Arrays.copyOf(merged, total - duplicates);
                }
            }
            int length = mergedPositions.length;
            int[] mergedColors = new int[length];
            for (int k = 0; k < length; k++) {
                float position = mergedPositions[k];
                int colorStop = Arrays.binarySearch(positions, position);
                int opacityStop = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = gradient.colors;
                // Taken when the position is a color stop and is either absent from the opacity
                // stops or the first of them; anything else, including a color stop matching a
                // later opacity stop, goes to the blending branch.
                if (colorStop >= 0 && opacityStop <= 0) {
                    // A color stop: keep its color with the opacity found at this position
                    int color = stopColors[colorStop];
                    int argb;
                    findOpacity:
                    {
                        // With fewer than two opacity stops, or at or before the first one, the
                        // first opacity applies unchanged.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            for (int stop = 1; stop < opacityCount; stop++) {
                                float stopPosition = opacityPositions[stop];
                                // Moves on to the first opacity stop at or past the position,
                                // settling on the last stop if none is; a position past the last
                                // stop takes that stop's opacity.
                                if (stopPosition < position && stop != opacityCount - 1) {
                                    continue;
                                }
                                float opacity;
                                if (stopPosition <= position) {
                                    opacity = opacities[stop];
                                } else {
                                    float previous = opacityPositions[stop - 1];
                                    // Between two stops the fraction runs from 0 to 1: opacity
                                    // stops at 0 and 1 with a color at 0.25 give MathUtils.lerp a
                                    // fraction of 0.25.
                                    opacity = MathUtils.lerp(opacities[stop - 1], opacities[stop],
                                            (position - previous) / (stopPosition - previous));
                                }
                                argb = Color.argb((int) (opacity * 255.0F), Color.red(color), Color.green(color),
                                        Color.blue(color));
                                break findOpacity;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = Color.argb((int) (opacities[0] * 255.0F), Color.red(color), Color.green(color),
                                Color.blue(color));
                    }
                    mergedColors[k] = argb;
                } else {
                    // An opacity stop: blend the surrounding colors with its opacity
                    if (opacityStop < 0) {
                        // A miss -(p + 1) becomes insertion point p, so -3 becomes 2.
                        opacityStop = -(opacityStop + 1);
                    }
                    float opacity = opacities[opacityStop];
                    int argb;
                    findColor:
                    {
                        // With fewer than two color stops, or exactly at the first color position,
                        // the first color is used as is, keeping that color's own alpha and
                        // ignoring this opacity.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            for (int stop = 1; stop < count; stop++) {
                                float stopPosition = positions[stop];
                                if (stopPosition < position && stop != count - 1) {
                                    continue;
                                }
                                // A position at or past the last color stop takes that last color
                                // with this stop's opacity.
                                if (stop == count - 1 && position >= stopPosition) {
                                    argb = Color.argb((int) (opacity * 255.0F), Color.red(stopColors[stop]),
                                            Color.green(stopColors[stop]), Color.blue(stopColors[stop]));
                                    break findColor;
                                }
                                float previous = positions[stop - 1];
                                // Otherwise the two neighbouring colors go to ColorBlender.blend
                                // with the fraction of the way between their positions, such as
                                // 0.5 halfway.
                                int blended = ColorBlender.blend((position - previous) / (stopPosition - previous),
                                        stopColors[stop - 1], stopColors[stop]);
                                argb = Color.argb((int) (opacity * 255.0F), Color.red(blended), Color.green(blended),
                                        Color.blue(blended));
                                break findColor;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = stopColors[0];
                    }
                    mergedColors[k] = argb;
                }
            }
            gradient = new ColorStops(mergedPositions, mergedColors);
        }
        return gradient;
    }

    @Override
    public int resolveLevel(Context context, String str) {
        // Ignores its arguments and returns whatever level currently holds, which parse and
        // combineHash may have changed.
        return this.level;
    }

    public void combineHash(double value) {
        int i = this.level;
        long jDoubleToLongBits = Double.doubleToLongBits(value);
        // Folds the double's 64 bits into 32 the way Double.hashCode does and adds level times 31,
        // wrapping on overflow; starting from 0, combining 0.0 leaves 0.
        this.level = (i * 31) + ((int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32)));

    }

@Override
public StackTraceElement[] trimTrace(StackTraceElement[] trace) {
    // A trace no longer than level is returned as the same array, not a copy.
    if (trace.length <= this.level) {
        return trace;
    }

    // Keep frames from both ends and drop the middle
    int keepHead = this.level / 2;
    int keepTail = this.level - keepHead;

    StackTraceElement[] output = new StackTraceElement[this.level];

    // The first level - level/2 frames and the last level/2 frames are kept, so level 5 on an
    // 8-frame trace keeps frames 0-2 and 6-7.
    System.arraycopy(trace, 0, output, 0, keepTail);
    System.arraycopy(trace, trace.length - keepHead, output, keepTail, keepHead);

    return output;
}
    public void logDebug(final String tag, final String message, final Throwable... throwable) {
        // Emits only when level is at or below Log.DEBUG (3); only the first throwable is passed
        // on and any others are ignored.
        if (level <= Log.DEBUG) {
            if (throwable.length >= 1) {
                Log.d(tag, message, throwable[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public void logError(final String tag, final String message, final Throwable... throwable) {
        // A level above Log.ERROR (6), such as the 1024 given to kind 6, silences this and every
        // other log method.
        if (level <= Log.ERROR) {
            if (throwable.length >= 1) {
                Log.e(tag, message, throwable[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 4:
                // With kind 4, instances with equal level hash alike, and combineHash changes the
                // result.
                return this.level;
            default:
                return super.hashCode();
        }
    }


    public void logInfo(final String tag, final String message, final Throwable... throwable) {
        if (level <= Log.INFO) {
            if (throwable.length >= 1) {
                Log.i(tag, message, throwable[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public void logWarning(final String tag, final String message, final Throwable... throwable) {
        // At level 5, Log.WARN, debug and info calls are dropped while warnings and errors still
        // print.
        if (level <= Log.WARN) {
            if (throwable.length >= 1) {
                Log.w(tag, message, throwable[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }
}
