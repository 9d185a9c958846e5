/*
 * Declares a final subclass of WriterBase that adds no members.
 */
package app.base;

import app.writer.WriterBase;

public final class ParcelBase extends WriterBase {}
