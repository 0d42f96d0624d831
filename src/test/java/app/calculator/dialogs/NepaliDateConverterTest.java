/*
 * Pins NepaliDateConverter's conversions to fixed expected dates. toGregorian must return the
 * matching Joda LocalDate, and the separate year, month and day accessors must agree for one date.
 */
package app.calculator.dialogs;

import static org.junit.Assert.assertEquals;

import org.joda.time.LocalDate;
import org.junit.Test;

/** Bikram Sambat to Gregorian conversion across the years the nepyear spinner offers. */
public class NepaliDateConverterTest {

    private final NepaliDateConverter converter = new NepaliDateConverter();

    @Test
    public void convertsBsDatesToTheirAdDates() {
        // The cases run from 2000 to 2083 BS and include day 30 of month 12 as a month-end case.
        assertEquals(new LocalDate(1943, 4, 14), converter.toGregorian(2000, 1, 1));
        assertEquals(new LocalDate(1983, 8, 31), converter.toGregorian(2040, 5, 15));
        assertEquals(new LocalDate(1997, 1, 13), converter.toGregorian(2053, 9, 29));
        assertEquals(new LocalDate(2024, 4, 12), converter.toGregorian(2080, 12, 30));
        assertEquals(new LocalDate(2026, 4, 14), converter.toGregorian(2083, 1, 1));
    }

    @Test
    public void yearMonthAndDayComeFromTheSameDate() {
        // 10 Aswin 2047 BS is 26 September 1990.
        assertEquals(1990, converter.convertYear(2047, 6, 10));
        assertEquals(9, converter.convertMonth(2047, 6, 10));
        assertEquals(26, converter.convertDay(2047, 6, 10));
    }
}
