/*
 * Computes the whole seconds left until a deadline, shifted by an offset, from the system clock,
 * and renders them as at most two units, largest first, with the second unit zero-padded to two
 * digits. formatRemaining splits the seconds into days, hours, minutes and seconds, then picks the
 * format by the largest non-zero unit. The private helpers turn a three-way comparison into the
 * boolean tests it branches on. The class holds no fields, so calls share no state.
 */
package util;

public final class RemainingTimeFormatter {

    // Turns the time left until a deadline into a short text such as "2d03h" or "5m10s".
    public static String formatRemaining(long deadline,
            int gmtOffset) {
        String display = "";

        // The offset is added in the same unit as the millisecond timestamps. Integer division
        // truncates toward zero, so anything under one second left, or less than a second overdue,
        // gives 0 and the empty result.
        long diff = (deadline + gmtOffset - System.currentTimeMillis()) / 1000L;
        // a deadline reached or passed shows nothing
        if (isPositive(compareSigned(diff, 0L))) {
            // These defaults fit the under-a-minute case, where diff/60 is 0 and seconds is the
            // whole diff. Each branch below overwrites only the units its range needs.
            long days = 0L;
            long hours = 0L;
            long minutes = diff / 60L;
            long seconds = diff;

            // Units that a branch does not reassign keep their defaults but are never printed,
            // since the output uses only the largest unit and the one after it. Example: diff
            // 183600 gives days 2 and hours 183600 % 86400 / 3600 = 3.
            if (isAtLeast(compareSigned(diff, 86400L))) {
                days = diff / 86400L;
                hours = diff % 86400L / 3600L;
            } else if (isAtLeast(compareSigned(diff, 3600L))) {
                hours = diff / 3600L;
                minutes = diff % 3600L / 60L;
            } else if (isAtLeast(compareSigned(diff, 60L))) {
                // Minutes keeps its default diff/60 here, so diff 310 gives minutes 5 and seconds
                // 10.
                seconds = diff % 60L;
            } else {
                seconds = diff;
            }

            // The day count comes first, then hours padded to two digits, or dropped when zero:
            // 183600 seconds prints "2d03h" and exactly 12 days prints "12d".
            if (isPositive(compareSigned(days, 0L))) {
                if (isAtLeast(compareSigned(days, 10L))) {
                    if (isSmall(compareSigned(hours, 1L))) {
                        display = new StringBuffer().append(days).append("d").toString();
                    } else if (isSmall(compareSigned(hours, 10L))) {
                        // append(0) adds the character "0" as a leading zero before a single-digit
                        // hour.
                        display = new StringBuffer().append(days).append("d").append(0).append(hours).append("h").toString();
                    } else {
                        display = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                    }
                } else {
                    if (isAtLeast(compareSigned(days, 10L))) {
                        return display;
                    }
                    if (isSmall(compareSigned(hours, 1L))) {
                        display = new StringBuffer().append(days).append("d").toString();
                    } else if (isSmall(compareSigned(hours, 10L))) {
                        display = new StringBuffer().append(days).append("d").append(0).append(hours).append("h").toString();
                    } else {
                        display = new StringBuffer().append(days).append("d").append(hours).append("h").toString();
                    }
                }
            } else if (isPositive(compareSigned(hours, 0L))) {
                // Hours follow the same rule with minutes: diff 11112 gives hours 3 and minutes
                // 312 / 60 = 5, so "3h05m".
                if (isAtLeast(compareSigned(hours, 10L))) {
                    if (isSmall(compareSigned(minutes, 1L))) {
                        display = new StringBuffer().append(hours).append("h").toString();
                    } else if (isSmall(compareSigned(minutes, 10L))) {
                        display = new StringBuffer().append(hours).append("h").append(0).append(minutes).append("m").toString();
                    } else {
                        display = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                    }
                } else {
                    if (isAtLeast(compareSigned(hours, 10L))) {
                        return display;
                    }
                    if (isSmall(compareSigned(minutes, 1L))) {
                        display = new StringBuffer().append(hours).append("h").toString();
                    } else if (isSmall(compareSigned(minutes, 10L))) {
                        display = new StringBuffer().append(hours).append("h").append(0).append(minutes).append("m").toString();
                    } else {
                        display = new StringBuffer().append(hours).append("h").append(minutes).append("m").toString();
                    }
                }
            } else if (isPositive(compareSigned(minutes, 0L))) {
                // When minutes lead, seconds are always printed, even when zero, and padded to two
                // digits: 310 seconds prints "5m10s" and 300 prints "5m00s".
                if (isAtLeast(compareSigned(minutes, 10L))) {
                    if (isAtLeast(compareSigned(seconds, 10L))) {
                        display = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                    } else {
                        if (isAtLeast(compareSigned(seconds, 10L))) {
                            return display;
                        }
                        display = new StringBuffer().append(minutes).append("m").append(0).append(seconds).append("s").toString();
                    }
                } else {
                    if (isAtLeast(compareSigned(minutes, 10L))) {
                        return display;
                    }
                    if (isAtLeast(compareSigned(seconds, 10L))) {
                        display = new StringBuffer().append(minutes).append("m").append(seconds).append("s").toString();
                    } else {
                        if (isAtLeast(compareSigned(seconds, 10L))) {
                            return display;
                        }
                        display = new StringBuffer().append(minutes).append("m").append(0).append(seconds).append("s").toString();
                    }
                }
            } else if (isSmall(compareSigned(seconds, 10L))) {
                // Below a minute only seconds show, padded to two digits, so 7 seconds prints
                // "07s".
                display = new StringBuffer().append(0).append(seconds).append("s").toString();
            } else {
                display = new StringBuffer().append(seconds).append("s").toString();
            }
        }

        return display;
    }

    // -1, 0 or 1 as a is below, equal to or above b
    private static int compareSigned(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Fed a compareSigned result, true only when the first value is strictly greater.
     */
    private static boolean isPositive(int order) {
        return order > 0;
    }

    /**
     * True when the first value is greater than or equal to the second.
     */
    private static boolean isAtLeast(int order) {
        return order >= 0;
    }

    /**
     * True only when the first value is strictly less than the second.
     */
    private static boolean isSmall(int order) {
        return order < 0;
    }
}
