/*
 * Checks the ordering of RankClass on three fixed entries.
 */
package com.calbeto.admin.guessfootballclub.Class;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class RankClassTest {
    /**
     * As text, "10" sorts before "9" and "10:30" sorts before "8:0", the opposite of their numeric
     * order. These cases therefore fail if points or times are compared as strings.
     */
    private final RankClass nine = new RankClass("9:5 01-02-2026", "9");
    private final RankClass ten = new RankClass("8:0 01-02-2026", "10");
    private final RankClass tenLater = new RankClass("10:30 01-02-2026", "10");

    @Test
    public void pointsCompareAsNumbers() {
        assertTrue(RankClass.Comparators.POINT.compare(ten, nine) < 0);
        assertTrue(ten.compareTo(nine) < 0);
        // POINTANDTIME is expected to put 9 points before 10, the opposite direction to POINT.
        assertTrue(RankClass.Comparators.POINTANDTIME.compare(nine, ten) < 0);
    }

    @Test
    public void equalPointsCompareByTime() {
        assertTrue(RankClass.Comparators.Time.compare(ten, tenLater) < 0);
        assertTrue(RankClass.Comparators.Time.compare(tenLater, ten) > 0);
        assertTrue(RankClass.Comparators.POINTANDTIME.compare(ten, tenLater) < 0);
    }
}
