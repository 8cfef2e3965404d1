/*
 * Checks the lower and upper bounds of several p0_2 kinds through isValidValue and isValid. The
 * tests are independent and need no setup.
 */
package com.applovin.exoplayer2.a;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The validator kinds of p0_2 and their bounds. */
public class ValidatorBranchesTest {
    @Test
    public void ratioKindAcceptsZeroToOneInclusive() {
        // Both 0.0 and 1.0 are accepted, so the range is inclusive at each end.
        assertTrue(p0_2.KIND_22.isValidValue(0.0));
        assertTrue(p0_2.KIND_22.isValidValue(1.0));
        assertFalse(p0_2.KIND_22.isValidValue(-0.1));
        assertFalse(p0_2.KIND_22.isValidValue(1.01));
    }

    @Test
    public void textKindsNeedOneCharacterAndNumberKindsZeroOrMore() {
        assertFalse(p0_2.KIND_9.isValidValue(""));
        assertTrue(p0_2.KIND_9.isValidValue("a"));
        // KIND_10 allows zero and rejects only negatives.
        assertTrue(p0_2.KIND_10.isValidValue(0L));
        assertFalse(p0_2.KIND_10.isValidValue(-1L));
    }

    @Test
    public void listKindsNeedOneElement() {
        assertFalse(p0_2.KIND_12.isValid(Collections.emptyList()));
        assertTrue(p0_2.KIND_12.isValid(List.of("x")));
    }
}
