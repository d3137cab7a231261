/*
 * Helpers for an Android app that turn second counts into clock strings, convert dates between
 * dotted and dashed text forms, split weights into whole and tenth parts, join and split number
 * lists, and animate time values in text views. The only shared state is the "myprefs" shared
 * preferences file. setTimaPassedFromStart writes timestamps in the getNowToDb format, and both
 * timaPassedFromStart overloads read them back through getCalendarTime, so those formats must stay
 * in step.
 */
package taltelin.mback.helpers;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Display;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {
    /**
     * Formats a second count as minutes:seconds with two-digit padding; minutes are not capped at
     * 59, so 3725 gives "62:05".
     */
    public static String getTimeWrite(int s) {
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /**
     * Returns whole days elapsed since the first call; that first call stores the current time
     * under the fixed key and returns 0.
     */
    public static int daysPassedFromAppStart(Context context) {
        return timaPassedFromStart(context, "setAppFirstStartTimeTime", TimaPassedFromStart.days);
    }

    /**
     * Units for elapsed-time queries; seconds is handled by the default branch of each switch.
     */
    public enum TimaPassedFromStart {
        hours, minutes, seconds, days
    }

    private static final int ANIMATION_TIME = 200;

    /**
     * Measures time from the timestamp stored under dataName; when nothing is stored, it stores
     * now and returns 0, so the clock starts at the first query.
     */
    public static int timaPassedFromStart(Context context, String dataName, TimaPassedFromStart unit) {

        String previousData = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(dataName, "");

        if (previousData == null || previousData.equals("")) {
            setTimaPassedFromStart(context, dataName);
            return 0;
        } else {
            Calendar c1 = getCalendarTime(previousData);
            Calendar c2 = getCalendarTime("");
            // Both ends are minute-aligned, because the stored value has no seconds and
            // getCalendarTime clears seconds; for example 90000 seconds gives 1 day, 25 hours or
            // 1500 minutes.
            int milis22 = (int) ((c2.getTimeInMillis() - c1.getTimeInMillis()) / 1000);
            switch (unit) {
                case days:
                    return (int) (milis22 / 60 / 60 / 24);
                case hours:
                    return (int) (milis22 / 60 / 60);
                case minutes:
                    return (int) (milis22 / 60);
                default:
                    return (int) milis22;
            }
        }

    }

    /**
     * A null input gives an empty span; API 24 and later use the legacy-mode flag, and older
     * versions use the single-argument overload.
     */
    public static Spanned fromHtml(String html) {
        if (html == null) return new SpannableString("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Returns true only once per key: a missing key defaults to true and is then stored as false,
     * so every later call returns false.
     */
    public static boolean isBooleanKey(Context context, String key) {
        boolean s = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getBoolean(key, true);
        if (s) {
            context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putBoolean(key, false).apply();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rounds to one decimal before truncating, so 72.96 becomes "73.0" and then 73, while 72.94
     * becomes "72.9" and then 72.
     */
    public static Integer getKGOnly(float source) {
        return (int) Float.parseFloat(String.format(Locale.US, "%.1f", source));
    }

    /**
     * The delimiter goes before each element except the first; an empty array gives "".
     */
    public static String getStringFromArray(Integer[] source, String delimeter) {
        StringBuilder array = new StringBuilder();
        for (int ee : source) {
            if (!array.toString().equals("")) {
                array.append(delimeter);
            }
            array.append(ee);
        }
        return array.toString();
    }

    /**
     * Uses the same one-decimal rounding as getKGOnly, so the pair splits 72.34 into 72 and 3, and
     * 72.96 into 73 and 0; zero or negative input gives 0.
     */
    public static Integer getGOnly(float source) {
        if (source <= 0) return 0;
        String s = String.format(Locale.US, "%.1f", source);
        if (s.contains(".")) {
            try {
                // With "%.1f" and Locale.US, the part after the dot is a single digit.
                String d = s.split("\\.")[1];
                int r = Integer.parseInt(d);
                return r;
            } catch (Exception e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * The authority is the package name plus ".provider"; FileProvider resolves it against a
     * provider declared with that authority.
     */
    public static Uri getFileUri(Activity context, File file) {
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
    }
    /**
     * Adds an hours field only from 3600 seconds up: 3725 gives "01:02:05", while 3599 falls back
     * to "59:59".
     */
    public static String getTimeWriteH(int s) {
        int m = s / 60;
        int h = m / 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m % 60, s % 60);
        } else return getTimeWrite(s);
    }

    /**
     * Null, empty or non-numeric input gives -1, which callers cannot tell apart from a real -1.
     */
    public static Integer getIntData(String value) {
        if (value != null && !value.equals("")) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return -1;
            }

        } else return -1;
    }

    /**
     * Parses a float; null, empty or unparseable input gives -1.
     */
    public static float getDoubleData(String value) {

        if (value != null && !value.equals("")) {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                return -1;
            }
        } else return -1;
    }

    /**
     * Normalizes the input through getDBDate to yyyy-MM-dd, so "dd.MM.yyyy HH:mm" and "yyyy-MM-dd"
     * inputs for the same day give the same result; unparseable input falls back to today.
     */
    public static Calendar getCalendar(String dateFromBase) {
        Calendar c1 = Calendar.getInstance();
        try {
            c1.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(Utils.getDBDate(dateFromBase)));
        } catch (Exception ex) {
            c1.setTime(new Date());
        }
        // Moves the result to midnight so that millisecond comparisons line up on day boundaries.
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.clear(Calendar.MINUTE);
        c1.clear(Calendar.SECOND);
        c1.clear(Calendar.MILLISECOND);
        return c1;
    }

    /**
     * Chooses a pattern from the separators present, testing dotted forms before dashed ones; an
     * empty string means now, a string with neither dot nor dash also stays at now, and any parse
     * failure falls back to now.
     */
    public static Calendar getCalendarTime(String dateTimeFromBase) {
        Calendar c1 = Calendar.getInstance();
        try {
            if (dateTimeFromBase.equals(""))
                c1.setTime(new Date());
            else if (dateTimeFromBase.contains(" ") && dateTimeFromBase.contains(".")) //17.07.2018 20:16
                c1.setTime(new SimpleDateFormat("dd.MM.yyyy HH:mm").parse(dateTimeFromBase));
            else if (dateTimeFromBase.contains("."))
                c1.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(dateTimeFromBase));
            else if (dateTimeFromBase.contains(" ") && dateTimeFromBase.contains("-")) //2018-07-17 20:16
                c1.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTimeFromBase));
            else if (dateTimeFromBase.contains("-"))
                c1.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(dateTimeFromBase));
        } catch (Exception ex) {
            c1.setTime(new Date());
        }
        // Clearing seconds and milliseconds makes stored and current values differ only by whole
        // minutes.
        c1.clear(Calendar.SECOND);
        c1.clear(Calendar.MILLISECOND);
        return c1;
    }


    /**
     * Reduces input to a yyyy-MM-dd date: it drops everything after the first space, returns
     * dashed text unchanged and reverses dotted day.month.year; null, empty or short dotted input
     * gives today.
     */
    public static String getDBDate(String line) {
        if (line == null || line.equals(""))
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (line.contains(" "))
            line = line.split(" ")[0];
        if (line.contains("-")) {
            return line;
        } else {
            try {
                String[] splits = line.split("\\.");
                // The parts are neither padded nor checked, so "1.7.2018" becomes "2018-7-1".
                return splits[2] + "-" + splits[1] + "-" + splits[0];
            } catch (Exception e) {
                return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            }
        }
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    // 00.00.2016; a null calendar gives an empty string.
    public static String getDotDate(Calendar calendar) {
        if (calendar == null) return "";
        return String.format(Locale.US, "%02d.%02d.%d", calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
    }

    public static String getDateLine(Calendar calendar, String format) {
        if (calendar == null || format == null || format.equals("")) return "";
        switch (format) {
            //2016-00-00
            case "-":
                // Calendar months are zero-based, hence the +1 in every branch.
                return String.format(Locale.US, "%d-%02d-%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH));
            //00:00
            case "t":
                return String.format(Locale.US, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            //2016-00-00 00:00
            case "--":
                return String.format(Locale.US, "%d-%02d-%02d %02d:%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            //2016-00-00 00:00:00
            case "---":
                return String.format(Locale.US, "%d-%02d-%02d %02d:%02d:%02d",
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
            //00.00.2016 00:00
            case "..":
                return String.format(Locale.US, "%02d.%02d.%d %02d:%02d",
                        calendar.get(Calendar.DAY_OF_MONTH),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
            //unknown format gives an empty line
            default:
                return "";
        }
    }

    /**
     * Uses the system display density rather than a context's resources and truncates the result,
     * so 3 dp at density 1.5 gives 4.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static String UppercaseFirstLetter(String string) {
        if (string == null || string.equals("")) return "";
        // Only the first character changes, and it is upper-cased with the default locale.
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * Splits on single spaces and skips tokens that fail to parse, so "10 x 20" gives [10, 20]; a
     * single bad token gives an empty list.
     */
    public static ArrayList<Integer> getListFromString(String s) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        if (s == null || s.equals("")) return list;
        if (!s.contains(" ")) {
            try {
                list.add(Integer.parseInt(s));
                return list;
            } catch (Exception e) {
                return list;
            }
        } else {
            String ms[] = s.split(" ");
            for (String seconds : ms) {
                try {
                    list.add(Integer.parseInt(seconds));
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        return list;
    }

    /**
     * Counts the displayed time from sec1 to sec2 over 400 ms, formatting each frame with
     * getTimeWriteH; equal values start nothing and leave the text as it is.
     */
    public static void animateTextTime(TextView tw, int sec1, int sec2) {
        if (sec1 != sec2) {
            ValueAnimator va = ValueAnimator.ofInt(sec1, sec2);
            int mDuration = 400;
            va.setDuration(mDuration);
            va.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                tw.setText(getTimeWriteH(value));
            });
            va.start();
        }
    }

    /**
     * The same count animation, but it shows the bare number.
     */
    public static void animateTextTimeSimple(TextView tw, int sec1, int sec2) {
        if (sec1 != sec2) {
            ValueAnimator va = ValueAnimator.ofInt(sec1, sec2);
            int mDuration = 400;
            va.setDuration(mDuration);
            va.addUpdateListener(animation -> tw.setText(String.valueOf((int) animation.getAnimatedValue())));
            va.start();
        }
    }


    /**
     * Joins each element's string form; null or empty input gives "". Because the delimiter check
     * looks at the builder, ["", "a"] joined with "," gives "a".
     */
    public static <T> String getStringFromList(ArrayList<T> array, String delimeter) {
        if (array == null || array.size() == 0) return "";
        StringBuilder list = new StringBuilder();
        for (T ee : array) {
            if (!list.toString().equals("")) {
                list.append(delimeter);
            }
            list.append(ee);
        }
        return list.toString();
    }

    /**
     * Converts a percentage of the display width to pixels: 80 on a 1080-pixel width gives 864.
     */
    public static int getDialogWidth(Activity context, float percent) {
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return (int) (size.x * (percent / 100));
    }

    public static String getChartDate(Calendar day, int size) {
        // Below 3, only the two-digit day is shown; any other size uses the locale's short date.
        if (size < 3)
            return String.format(Locale.US, "%02d", day.get(Calendar.DAY_OF_MONTH));
        String p = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toLocalizedPattern();
        // Removes the year together with one character on each side, so "M/d/yy" becomes "M/d" and
        // "dd.MM.yy" becomes "dd.MM".
        String pattern = p.replaceAll(".?[Yy].?", "");
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(day.getTime());
    }

    /**
     * This is the format setTimaPassedFromStart stores; getCalendarTime recognizes it by its space
     * and dash.
     */
    public static String getNowToDb() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * Threshold variant: the first call stores now and returns false; after that, the elapsed
     * value is compared with limit, so with a limit of 2 days, 47 hours elapsed counts as 1 day
     * and gives false.
     */
    public static boolean timaPassedFromStart(Context context, String dataName, TimaPassedFromStart unit, int limit) {
        String previousData = context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString(dataName, "");
        if (previousData.equals("")) {
            setTimaPassedFromStart(context, dataName);
            return false;
        } else {
            Calendar c1 = getCalendarTime(previousData);
            Calendar c2 = getCalendarTime("");
            int milis22 = (int) ((c2.getTimeInMillis() - c1.getTimeInMillis()) / 1000);
            switch (unit) {
                case days:
                    return (int) (milis22 / 60 / 60 / 24) >= limit;
                case hours:
                    return (int) (milis22 / 60 / 60) >= limit;
                case minutes:
                    return (int) (milis22 / 60) >= limit;
                default:
                    return milis22 >= limit;
            }
        }

    }

    /**
     * Overwrites the stored start time, which restarts both timaPassedFromStart counts for that
     * key.
     */
    public static void setTimaPassedFromStart(Context context, String dataName) {
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString(dataName, getNowToDb()).apply();
    }

    /**
     * Collects seven localized short weekday names for consecutive days from a fixed date, so
     * their order comes from that date's weekday and not from the locale's first day of the week.
     */
    public static ArrayList<String> getWeekDays() {
        Calendar c = getCalendar("");
        c.set(Calendar.YEAR, 2018);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        ArrayList<String> wDays = new ArrayList<>();
        for (int week = 0; week <= 6; week++) {
            wDays.add(c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            c.add(Calendar.DATE, 1);
        }
        return wDays;
    }

    /**
     * Calculates number of days between two date
     *
     * @return int number of days between two dates
     */
    public static int daysBetweenDates(Calendar x, Calendar y) {
        // Both arguments are changed in place to midnight; rounding absorbs 23- or 25-hour days,
        // and abs makes the argument order irrelevant.
        cleanCalendarTime(x);
        cleanCalendarTime(y);
        return (int) Math.round(Math.abs(y.getTimeInMillis() - x.getTimeInMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Cleans calendar time. Sets hours, minutes, seconds, millis to zero
     *
     * @param calendar Calendar
     */
    public static void cleanCalendarTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Rebuilds a value from whole and tenth parts: 72 and 3 give 72.3; tenths is not limited, so
     * 15 adds 1.5.
     */
    public static float getDoubleFrom2Int(int whole, int tenths) {
        float s = whole;
        s += tenths / 10f;
        return s;
    }

    /**
     * Converts pounds to kilograms with the same factor getLB multiplies by.
     */
    public static float getKG(float lb) {
        return lb / 2.20462f;
    }

    public static float getLB(float kg) {
        return kg * 2.20462f;
    }
}
