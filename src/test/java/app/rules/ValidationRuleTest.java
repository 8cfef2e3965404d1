/*
 * Pins the bounds of several ValidationRule constants by calling isValidValue and isValid with
 * values at and just past each limit. Each test is self-contained and needs no setup or shared
 * state.
 */
package app.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class ValidationRuleTest {
    @Test
    public void stringRulesRejectOnlyEmpty() {
        // A single space must pass and only the empty string must fail, so whitespace counts as
        // content for RULE_1.
        assertTrue(ValidationRule.RULE_1.isValidValue(" "));
        assertFalse(ValidationRule.RULE_1.isValidValue(""));
    }

    @Test
    public void fractionBoundsAreInclusive() {
        assertTrue(ValidationRule.RULE_8.isValidValue(0.0d));
        assertTrue(ValidationRule.RULE_8.isValidValue(1.0d));
        assertFalse(ValidationRule.RULE_8.isValidValue(1.01d));
        assertFalse(ValidationRule.RULE_8.isValidValue(-0.1d));
        // NaN compares false against both 0 and 1, so a check that only rejects values outside the
        // range would let it through; RULE_8 must reject it explicitly.
        assertFalse(ValidationRule.RULE_8.isValidValue(Double.NaN));
    }

    @Test
    public void countsMustNotBeNegative() {
        assertTrue(ValidationRule.RULE_7.isValidValue(0L));
        assertFalse(ValidationRule.RULE_7.isValidValue(-1L));
        // RULE_14 is stricter than RULE_7: zero fails here, so it demands a strictly positive
        // count.
        assertFalse(ValidationRule.RULE_14.isValidValue(0L));
        assertTrue(ValidationRule.RULE_14.isValidValue(1L));
    }

    @Test
    public void listsNeedOneElement() {
        assertFalse(ValidationRule.RULE_0.isValid(Collections.emptyList()));
        assertTrue(ValidationRule.RULE_0.isValid(Collections.singletonList("a")));
    }
}
