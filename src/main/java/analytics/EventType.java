/*
 * A two-valued tag, so code that switches on it needs only the SCREEN and BTN cases.
 */
package analytics;

/**
 * Kind of a logged event: a screen shown or a button pressed.
 */
public enum EventType {
    SCREEN,
    BTN
}
