/*
 * Abstract base with no members; EncoderRegistry maps it and PayloadImpl to PayloadEncoder.
 */
package app.payload;

public abstract class Payload {
}
