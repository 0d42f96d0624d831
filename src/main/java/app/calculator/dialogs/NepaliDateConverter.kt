/*
 * Maps a Nepali calendar date to a Joda LocalDate by turning it into a count of days past a fixed
 * start date and adding that count on the Gregorian side. toGregorian does all the work: it walks
 * MONTH_DAYS, adding whole years before the target year and whole months before the target month,
 * then hands the total to LocalDate.plusDays. convertYear, convertMonth and convertDay each call
 * toGregorian again and keep one field, so a caller that wants the whole date runs the same count
 * three times. The class keeps no per-instance state; the start date and month table sit in the
 * companion and are shared by every instance.
 */
package app.calculator.dialogs

import org.joda.time.LocalDate

/**
 * Converts a Bikram Sambat (Nepali) date, as picked from the nepyear/nepmonth/nepdays spinners,
 * to the Gregorian (AD) date. Months are 1-based in both calendars.
 */
class NepaliDateConverter {

    /**
     * The month and day are needed even for the year because one Nepali year spans two Gregorian
     * years: 2000-01-01 is 14 April 1943, but 2000-10-01 is 275 days later and lands on 14 January
     * 1944.
     */
    fun convertYear(year: Int, month: Int, day: Int): Int = toGregorian(year, month, day).year

    /**
     * Gives 1 to 12, as Joda's monthOfYear counts, not zero-based like DatePicker; 2000-10-01
     * gives 1.
     */
    fun convertMonth(year: Int, month: Int, day: Int): Int = toGregorian(year, month, day).monthOfYear

    /**
     * Day of the Gregorian month; 2000-10-01 gives 14.
     */
    fun convertDay(year: Int, month: Int, day: Int): Int = toGregorian(year, month, day).dayOfMonth

    /**
     * Counts the days from 1 Baisakh [FIRST_YEAR] to the given BS date through the month lengths
     * of each year, and adds them to the Gregorian date of 1 Baisakh [FIRST_YEAR].
     */
    fun toGregorian(year: Int, month: Int, day: Int): LocalDate {
        // Starts at day - 1 because day 1 of the first month is zero days past FIRST_DAY;
        // 2000-02-05 starts the count at 4.
        var days = day - 1
        // until leaves out the target year, so only complete earlier years are added, and for
        // FIRST_YEAR the loop runs zero times. Rows are found by the offset y - FIRST_YEAR, so the
        // table must stay in year order with no gaps.
        for (y in FIRST_YEAR until year) {
            days += MONTH_DAYS[y - FIRST_YEAR].sum()
        }
        // Adds the months before the target month from the target year's own row; month 1 adds
        // nothing. Continuing 2000-02-05, Baisakh's 30 days bring the count to 34. This lookup
        // needs a row for year, so a year past the last row with month above 1 throws
        // ArrayIndexOutOfBoundsException.
        for (m in 1 until month) {
            days += MONTH_DAYS[year - FIRST_YEAR][m - 1]
        }
        // plusDays deals with Gregorian month lengths and leap years: 14 April 1943 plus 34 days
        // is 18 May 1943. Month and day are not checked against the table, so a day past its
        // month's length simply lands on a later Gregorian date.
        return FIRST_DAY.plusDays(days)
    }

    /**
     * The start date and table are static, built once and only read.
     */
    companion object {
        /** The first BS year of [MONTH_DAYS]; 1 Baisakh of it was 14 April 1943. */
        const val FIRST_YEAR = 2000
        /**
         * Offset zero of every count; it has to stay the Gregorian date of 1 Baisakh of
         * FIRST_YEAR, so moving the table's first year means moving this date with it.
         */
        private val FIRST_DAY = LocalDate(1943, 4, 14)

        /** Days in each month (Baisakh to Chaitra) of every BS year from [FIRST_YEAR] on. */
        private val MONTH_DAYS = arrayOf(
        /* 2000 */ intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2001 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2002 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2003 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2004 */ intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2005 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2006 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2007 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2008 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31),
        /* 2009 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2010 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2011 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2012 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
        /* 2013 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2014 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2015 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2016 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
        /* 2017 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2018 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2019 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2020 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2021 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2022 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        /* 2023 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2024 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2025 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2026 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2027 */ intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2028 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2029 */ intArrayOf(31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30),
        /* 2030 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2031 */ intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2032 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2033 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2034 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2035 */ intArrayOf(30, 32, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31),
        /* 2036 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2037 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2038 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2039 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
        /* 2040 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2041 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2042 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2043 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
        /* 2044 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2045 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2046 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2047 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2048 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2049 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        /* 2050 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2051 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2052 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2053 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        /* 2054 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2055 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2056 */ intArrayOf(31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30),
        /* 2057 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2058 */ intArrayOf(30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2059 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2060 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2061 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2062 */ intArrayOf(30, 32, 31, 32, 31, 31, 29, 30, 29, 30, 29, 31),
        /* 2063 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2064 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2065 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2066 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31),
        /* 2067 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2068 */ intArrayOf(31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2069 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2070 */ intArrayOf(31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30),
        /* 2071 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2072 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30),
        /* 2073 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31),
        /* 2074 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2075 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2076 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        /* 2077 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2078 */ intArrayOf(31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2079 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2080 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30),
        /* 2081 */ intArrayOf(31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31),
        /* 2082 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        /* 2083 */ intArrayOf(31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30),
        )
    }
}
