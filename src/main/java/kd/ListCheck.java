/*
 * Implementations decide from the raw, untyped List whether the whole list is acceptable.
 */
package kd;

import java.util.List;

/**
 * Checks a configuration value that is a list.
 */
public interface ListCheck {
    boolean isValid(List list);
}
