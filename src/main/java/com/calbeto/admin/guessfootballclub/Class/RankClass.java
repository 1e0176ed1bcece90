/*
 * Holds one ranking entry as a points string and a time string, and supplies orderings for sorting
 * such entries. Points are compared as integers through Integer.parseInt, so a points string that
 * is not a whole number throws NumberFormatException during a sort. Times are parsed with the
 * pattern H:m dd-MM-yyyy. If a time fails to parse, the error is logged and its calendar keeps the
 * current moment, so that entry sorts as now.
 */
package com.calbeto.admin.guessfootballclub.Class;

import android.support.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Locale;

public class RankClass implements Comparable<RankClass> {
    public String time;
    public String point;
    private static final SimpleDateFormat dateFormatter = new SimpleDateFormat(
            "H:m dd-MM-yyyy", Locale.US);

    public RankClass(String time, String point) {
        this.time = time;
        this.point = point;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    @Override
    public int compareTo(@NonNull RankClass o) {
        // This gives the same order as Comparators.POINT, so sorting without a comparator puts the
        // greatest points first.
        return Comparators.POINT.compare(this, o);
    }

    public static class Comparators {
        /**
         * For example, points 10 and 7 give Integer.compare(7, 10) = -1, so the entry with 10
         * comes first.
         */
        public static Comparator<RankClass> POINT = new Comparator<RankClass>() {
            @Override
            public int compare(RankClass o1, RankClass o2) {
                // The arguments are swapped to give descending order of the points' numbers.
                return Integer.compare(Integer.parseInt(o2.point), Integer.parseInt(o1.point));
            }
        };
        public static Comparator<RankClass> Time = new Comparator<RankClass>() {
            @Override
            public int compare(RankClass o1, RankClass o2) {
                // Both calendars start at the current time and are overwritten only if parsing
                // succeeds.
                Calendar c = Calendar.getInstance();
                Calendar c1 = Calendar.getInstance();
                try {
                    c.setTime(dateFormatter.parse(o1.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    c1.setTime(dateFormatter.parse(o2.getTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The order is ascending, so the earlier time sorts first.
                return c.compareTo(c1);
            }
        };
        public static Comparator<RankClass> POINTANDTIME = new Comparator<RankClass>() {
            @Override
            public int compare(RankClass o1, RankClass o2) {
                // Sorts ascending by points, the opposite of POINT, then by time.
                int i = Integer.compare(Integer.parseInt(o1.point), Integer.parseInt(o2.point));
                if (i == 0) {
                    Calendar c = Calendar.getInstance();
                    Calendar c1 = Calendar.getInstance();
                    try {
                        c.setTime(dateFormatter.parse(o1.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        c1.setTime(dateFormatter.parse(o2.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Equal points are ordered by time, earliest first. For example, of two
                    // entries with 5 points each, the one with the earlier time comes first.
                    i = c.compareTo(c1);
                }
                return i;
            }
        };
    }
}
