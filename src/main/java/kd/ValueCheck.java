/*
 * Implementations judge one untyped value and return true when it is acceptable.
 */
package kd;

/**
 * Checks one configuration value.
 */
public interface ValueCheck {
    boolean isValidValue(Object value);
}
