/*
 * Checks a single value or a list against a rule chosen by the integer kind; one object serves as
 * both a value check and a list check. Value checks cast the input to the type the kind expects
 * and then test it: non-empty String, non-negative or positive Long, or a Double in the closed
 * range 0 to 1. List checks only require a non-empty list. The predefined constants hold nothing
 * but their kind, so one instance can be shared wherever that rule applies.
 */
package app.rules;

import java.util.List;
import kd.ListCheck;
import kd.ValueCheck;

public final class ValidationRule implements ValueCheck, ListCheck {

    // Selects which check the shared validator instance applies.
    public final int kind;

    public static final ValidationRule RULE_0 = new ValidationRule(0);
    public static final ValidationRule RULE_1 = new ValidationRule(1);
    public static final ValidationRule RULE_2 = new ValidationRule(2);
    public static final ValidationRule RULE_3 = new ValidationRule(3);
    public static final ValidationRule RULE_4 = new ValidationRule(4);
    public static final ValidationRule RULE_5 = new ValidationRule(5);
    public static final ValidationRule RULE_6 = new ValidationRule(6);
    public static final ValidationRule RULE_7 = new ValidationRule(7);
    public static final ValidationRule RULE_8 = new ValidationRule(8);
    public static final ValidationRule RULE_9 = new ValidationRule(9);
    public static final ValidationRule RULE_10 = new ValidationRule(10);
    public static final ValidationRule RULE_11 = new ValidationRule(11);
    public static final ValidationRule RULE_12 = new ValidationRule(12);
    public static final ValidationRule RULE_13 = new ValidationRule(13);
    public static final ValidationRule RULE_14 = new ValidationRule(14);
    public static final ValidationRule RULE_15 = new ValidationRule(15);
    public static final ValidationRule RULE_17 = new ValidationRule(17);
    public static final ValidationRule RULE_18 = new ValidationRule(18);
    public static final ValidationRule RULE_19 = new ValidationRule(19);
    public static final ValidationRule RULE_22 = new ValidationRule(22);
    public static final ValidationRule RULE_23 = new ValidationRule(23);
    public static final ValidationRule RULE_24 = new ValidationRule(24);
    public static final ValidationRule RULE_25 = new ValidationRule(25);
    public static final ValidationRule RULE_26 = new ValidationRule(26);
    public static final ValidationRule RULE_27 = new ValidationRule(27);
    public static final ValidationRule RULE_29 = new ValidationRule(29);

    /**
     * Any int is accepted; a kind with no matching case falls through to the default branch of
     * each switch.
     */
    public ValidationRule(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValidValue(Object it) {
        // Each branch casts it without checking, so a null throws NullPointerException when
        // unboxed or dereferenced, and a value of another type throws ClassCastException.
        switch (kind) {
            case 1:
                return ((String) it).length() >= 1;

            case 2:
                return ((String) it).length() >= 1;

            case 7:
                return (Long) it >= 0L;

            case 8: {
                // Both ends are inclusive, so 0.0 and 1.0 pass and 1.01 fails; NaN fails because
                // every comparison with NaN is false.
                double value = ((Double) it).doubleValue();
                return value >= 0.0d && value <= 1.0d;
            }

            case 9:
                return (Long) it >= 0L;

            case 12: {
                double value = ((Double) it).doubleValue();
                return value >= 0.0d && value <= 1.0d;
            }

            // Strictly positive: 0 fails here, while kinds such as 7 or 9 accept 0.
            case 14:
                return (Long) it > 0L;

            case 16:
                return (Long) it >= 0L;

            case 17:
                return (Long) it >= 0L;

            case 18:
                return (Long) it >= 0L;

            case 19:
                return (Long) it >= 0L;

            case 20:
                return (Long) it >= 0L;

            case 21:
                return (Long) it >= 0L;

            case 22:
                return (Long) it >= 0L;

            case 25:
                return ((String) it).length() >= 1;

            case 27:
                return (Long) it > 0L;

            // Kinds without a case of their own, for example 0 or 3, land here and must be given a
            // Long greater than zero.
            default:
                return (Long) it > 0L;
        }
    }

    @Override
    public final boolean isValid(List it) {
        // Every branch, default included, requires at least one element, so an empty list fails
        // for any kind; a null list throws NullPointerException.
        switch (kind) {
            case 0:
                return it.size() >= 1;

            case 3:
                return it.size() >= 1;

            case 4:
                return it.size() >= 1;

            case 5:
                return it.size() >= 1;

            case 6:
                return it.size() >= 1;

            case 10:
                return it.size() >= 1;

            case 11:
                return it.size() >= 1;

            case 13:
                return it.size() >= 1;

            case 15:
                return it.size() >= 1;

            case 23:
                return it.size() >= 1;

            case 24:
                return it.size() >= 1;

            case 26:
                return it.size() >= 1;

            default:
                return it.size() >= 1;
        }
    }
}
