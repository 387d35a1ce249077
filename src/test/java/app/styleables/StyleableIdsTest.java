/*
 * Pins the integer mappings of StyleableIds at their range ends, just outside them, and at
 * overflow.
 */
package app.styleables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class StyleableIdsTest {
    @Test
    public void ordinalToNumberMapsZeroToEightAndNothingElse() {
        // Ordinals 0 to 8 map to n + 1, while 9 and -1 map to 0.
        assertEquals(1, StyleableIds.ordinalToNumber(0));
        assertEquals(9, StyleableIds.ordinalToNumber(8));
        assertEquals(0, StyleableIds.ordinalToNumber(9));
        assertEquals(0, StyleableIds.ordinalToNumber(-1));
    }

    @Test
    public void numberToOrdinalRejectsOnlyOneAndShiftsTheRest() {
        assertThrows(IllegalArgumentException.class, () -> StyleableIds.numberToOrdinal(1));
        assertEquals(0, StyleableIds.numberToOrdinal(2));
        assertEquals(-2, StyleableIds.numberToOrdinal(0));
        // Only 1 is rejected; every other value gives n - 2, so Integer.MIN_VALUE - 2 wraps to
        // MAX_VALUE - 1 by int overflow.
        assertEquals(Integer.MAX_VALUE - 1, StyleableIds.numberToOrdinal(Integer.MIN_VALUE));
    }

    @Test
    public void mapAlternateValueMapsZeroToFiveAndNothingElse() {
        // 0 to 5 map to n + 2, and anything else maps to 0.
        assertEquals(2, StyleableIds.mapAlternateValue(0));
        assertEquals(7, StyleableIds.mapAlternateValue(5));
        assertEquals(0, StyleableIds.mapAlternateValue(6));
        assertEquals(0, StyleableIds.mapAlternateValue(-1));
    }
}
