/*
 * Turns a future timestamp in epoch milliseconds, shifted by an offset, into a short countdown
 * such as "1d01h", "3h20m", "2m05s" or "07s", or an empty string once the moment has passed.
 * formatRemaining finds the whole seconds left, splits them into the largest nonzero unit and the
 * unit below it, and then builds the text. Every comparison goes through difference, which yields
 * a sign that the small predicates read.
 */
package util;

public final class CountdownFormatter
{
    public static String formatRemaining( final long millisFuture, final int gmtOffset )
    {
        String ret = "";
        // The offset is added as milliseconds. Long division truncates toward zero, so less than a
        // second in the past, such as -999 ms, becomes 0 rather than negative.
        final long remainingSecs = ( millisFuture + gmtOffset - System.currentTimeMillis() ) / 1000;
        // Only a negative count returns early. Exactly 0 seconds falls through to the last branch
        // and prints "00s".
        if ( isNegative( difference( remainingSecs, 0 ) ) )
        {
            return "";
        }

        long days = 0;
        long hours = 0;
        // These start as total minutes and total seconds, and only the branch that needs them
        // overwrites them. For 125 seconds, minutes stay 2 from here and seconds become 5, giving
        // "2m05s".
        long remainingMinutesPrefix = remainingSecs / 60;
        long remainingSecondsPrefix = remainingSecs;

        if ( isNonNegative( difference( remainingSecs, 3600 * 24 ) ) )
        {
            // 90061 seconds gives 1 day and 1 hour, printed as "1d01h". Minutes and seconds are
            // not shown at this scale.
            days = remainingSecs / ( 3600 * 24 );
            hours = remainingSecs % ( 3600 * 24 ) / 3600;
        }
        else if ( isNonNegative( difference( remainingSecs, 3600 ) ) )
        {
            // 3725 seconds gives 1 hour and 2 minutes, printed as "1h02m".
            hours = remainingSecs / 3600;
            remainingMinutesPrefix = remainingSecs % 3600 / 60;
        }
        else if ( isNonNegative( difference( remainingSecs, 60 ) ) )
        {
            remainingSecondsPrefix = remainingSecs % 60;
        }
        else
        {
            remainingSecondsPrefix = remainingSecs;
        }

        // The leading unit is never padded, and the second unit gets a leading zero below 10. For
        // days and hours a zero second unit is dropped, so 86400 seconds prints "1d".
        if ( isPositive( difference( days, 0 ) ) )
        { // days, optionally hours
            if ( isNonNegative( difference( days, 10 ) ) )
            {
                ret += isBelow( difference( hours, 1 ) ) //
                        ? days + "d" //
                        : isBelow( difference( hours, 10 ) ) //
                                ? days + "d0" + hours + "h" //
                                : days + "d" + hours + "h";
            }
            else if ( isNonNegative( difference( days, 10 ) ) )
            {
                return ret;
            }
            else
            {
                ret += isBelow( difference( hours, 1 ) ) //
                        ? days + "d" //
                        : isBelow( difference( hours, 10 ) ) //
                                ? days + "d0" + hours + "h"//
                                : days + "d" + hours + "h";
            }
        }
        else if ( isPositive( difference( hours, 0 ) ) )
        { // hours, optionally minutes
            if ( isNonNegative( difference( hours, 10 ) ) )
            {
                ret += isBelow( difference( remainingMinutesPrefix, 1 ) ) //
                        ? hours + "h" //
                        : isBelow( difference( remainingMinutesPrefix, 10 ) ) //
                                ? hours + "h0" + remainingMinutesPrefix + "m"//
                                : hours + "h" + remainingMinutesPrefix + "m";
            }
            else if ( isNonNegative( difference( hours, 10 ) ) )
            {
                return ret;
            }
            else
            {
                ret += isBelow( difference( remainingMinutesPrefix, 1 ) ) //
                        ? hours + "h" //
                        : isBelow( difference( remainingMinutesPrefix, 10 ) ) //
                                ? hours + "h0" + remainingMinutesPrefix + "m"//
                                : hours + "h" + remainingMinutesPrefix + "m";
            }
        }
        else if ( isPositive( difference( remainingMinutesPrefix, 0 ) ) )
        { // minutes and seconds
            // Seconds are always printed here, even when zero, so 180 seconds gives "3m00s".
            if ( isNonNegative( difference( remainingMinutesPrefix, 10 ) ) )
            {
                if ( isNonNegative( difference( remainingSecondsPrefix, 10 ) ) )
                {
                    ret += remainingMinutesPrefix + "m" + remainingSecondsPrefix + "s";
                }
                else if ( isNonNegative( difference( remainingSecondsPrefix, 10 ) ) )
                {
                    return ret;
                }
                else
                {
                    ret += remainingMinutesPrefix + "m0" + remainingSecondsPrefix + "s";
                }
            }
            else if ( isNonNegative( difference( remainingMinutesPrefix, 10 ) ) )
            {
                return ret;
            }
            else if ( isNonNegative( difference( remainingSecondsPrefix, 10 ) ) )
            {
                ret += remainingMinutesPrefix + "m" + remainingSecondsPrefix + "s";
            }
            else if ( isNonNegative( difference( remainingSecondsPrefix, 10 ) ) )
            {
                return ret;
            }
            else
            {
                ret += remainingMinutesPrefix + "m0" + remainingSecondsPrefix + "s";
            }
        }
        else
        {
            // Under a minute the seconds are padded to two digits, so 7 gives "07s".
            ret += isBelow( difference( remainingSecondsPrefix, 10 ) ) //
                    ? "0" + remainingSecondsPrefix + "s" //
                    : remainingSecondsPrefix + "s";
        }
        return ret;
    }

    // -1, 0 or 1 as a is below, equal to or above b
    private static int difference( final long a, final long b )
    {
        // Yields only a sign, never a subtraction, so extreme long values cannot overflow.
        return a < b ? -1 : ( a == b ? 0 : 1 );
    }

    private static boolean isNegative( final int order )
    {
        return order < 0;
    }

    private static boolean isBelow( final int order )
    {
        // Applies the same test as isNegative.
        return order < 0;
    }

    private static boolean isNonNegative( final int order )
    {
        // Zero counts as non-negative, so a value equal to the threshold enters the larger unit's
        // branch. For example, exactly 3600 seconds prints "1h".
        return order >= 0;
    }

    private static boolean isPositive( final int order )
    {
        return order > 0;
    }
}
