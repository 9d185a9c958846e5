/*
 * Single-method check that accepts or rejects a string value.
 */
package app.ads;

public interface StringPredicate {
    boolean test(String value);
}
