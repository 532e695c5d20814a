/*
 * Every format and parse call builds its own SimpleDateFormat in the JVM's default time zone, so
 * the formatters share no state between calls or threads. Parsing is strict: the formatter is not
 * lenient and must consume the whole trimmed text. parseOrNull turns a failure into null, which
 * the check and isValid methods use to try one pattern after another or to fall back to a default.
 * The only field is the time difference: addDateForDisplay adds it and addDateForJava subtracts
 * it, and the current-date getters and the parseCurrent methods apply those shifts.
 */
package austin.context.common;

import austin.context.AustinContext;
import austin.context.interfaces.IDateContext;
import austin.error.AustinException;
import austin.util.StringUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date conversions of a context. The database takes text as yyyy-MM-dd HH:mm:ss (or yyyy-MM-dd),
 * pages show MM/dd/yyyy and MM/dd/yyyy HH:mm, file names carry yyyyMMdd_HHmmss, and CommerceOne
 * dates are yyyyMMdd'T'HH:mm:ss. The time difference, in hours, shifts dates for display.
 */
public class DateContext implements IDateContext {

    static final String DB_DATE = "yyyy-MM-dd";
    static final String DB_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    static final String HTML_DATE = "MM/dd/yyyy";
    static final String HTML_TIME = "HH:mm";
    static final String HTML_DATE_TIME = "MM/dd/yyyy HH:mm";
    static final String HTML_DATE_TIME3 = "MM/dd/yyyy HH:mm:ss";
    /**
     * Formatted, this stamp is exactly as long as the pattern, 15 characters for four-digit years,
     * and getUnAustinFileNameFromPath relies on that length to find the stamp.
     */
    static final String FILENAME = "yyyyMMdd_HHmmss";
    static final String COMMERCE_ONE = "yyyyMMdd'T'HH:mm:ss";
    static final String ISO8601 = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * Zero until setTimeDifference is called, so both shifts leave dates unchanged by default.
     */
    private int m_timeDifference;

    public void initContext(AustinContext ctx) {
    }

    private static String format(String pattern, Date date) {
        // A null date gives null text rather than an exception, and callers such as
        // formatCommerceOneDate pass that null on.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    private static Date parse(String pattern, String text) throws ParseException {
        if (text == null) {
            throw new ParseException("no date", 0);
        }
        SimpleDateFormat fmt = new SimpleDateFormat(pattern);
        // Without leniency, an impossible date such as 02/30/2024 is rejected instead of rolling
        // over to March 1.
        fmt.setLenient(false);
        // The whole text must match: "2024-03-01 10:00" is no date of the pattern yyyy-MM-dd.
        String t = text.trim();
        ParsePosition pos = new ParsePosition(0);
        Date d = fmt.parse(t, pos);
        // This overload of parse returns null instead of throwing and stops at the first character
        // it cannot use, so the index check is what rejects trailing text.
        if (d == null || pos.getIndex() != t.length()) {
            throw new ParseException("not a date of the form " + pattern + ": " + t, pos.getErrorIndex());
        }
        return d;
    }

    private static Date parseOrNull(String pattern, String text) {
        try {
            return parse(pattern, text);
        } catch (ParseException e) {
            return null;
        }
    }

    public void setTimeDifference(int a_timeDifference) {
        m_timeDifference = a_timeDifference;
    }

    private Date shift(Date date, int hours) {
        // The long constant keeps the multiplication in long arithmetic. For example, -5 hours
        // shifts the date by -18000000 ms.
        return date == null ? null : new Date(date.getTime() + hours * 3600000L);
    }

    public Date addDateForDisplay(Date a_date) {
        return shift(a_date, m_timeDifference);
    }

    public Date addDateForJava(Date a_date) {
        // Shifting by the negated difference makes this the inverse of addDateForDisplay, so
        // addDateForJava(addDateForDisplay(d)) has the same time as d.
        return shift(a_date, -m_timeDifference);
    }

    public String formatDBDate(String a_date) throws AustinException {
        // Empty text gives an empty string, not null. Text that is not a database date throws
        // AustinException from dateFromDB.
        return StringUtils.isEmpty(a_date) ? "" : format(HTML_DATE, dateFromDB(a_date));
    }

    public String formatDBTime(String aTime) throws AustinException {
        return StringUtils.isEmpty(aTime) ? "" : format(HTML_TIME, dateFromDB(aTime));
    }

    public String formatDBDateTime(String a_date) throws AustinException {
        return StringUtils.isEmpty(a_date) ? "" : format(HTML_DATE_TIME, dateFromDB(a_date));
    }

    /** The date as the database keeps it: to the second. */
    public Date dbNormalizeDate(Date a_dbdate) {
        // Integer division drops the milliseconds. For example, 1700000000999 becomes
        // 1700000000000.
        return a_dbdate == null ? null : new Date(a_dbdate.getTime() / 1000 * 1000);
    }

    public String formatJava4HtmlDate(Date a_date) {
        return format(HTML_DATE, a_date);
    }

    public String formatJava4HtmlTime(Date aTime) {
        return format(HTML_TIME, aTime);
    }

    public String formatJava4HtmlDateTime(Date a_datetime) {
        return format(HTML_DATE_TIME, a_datetime);
    }

    public String formatJava4HtmlDateTime3(Date a_datetime) {
        return format(HTML_DATE_TIME3, a_datetime);
    }

    public String formatJava4DBDateTime(Date a_datetime) {
        return format(DB_DATE_TIME, a_datetime);
    }

    public String formatJava4DBDate(Date a_date) {
        return format(DB_DATE, a_date);
    }

    public String formatJava4DBDate(Date a_date, boolean include_time_yn) {
        return include_time_yn ? formatJava4DBDateTime(a_date) : formatJava4DBDate(a_date);
    }

    public String formatDateTimeWithSeconds(Date a_datetime) {
        return format(DB_DATE_TIME, a_datetime);
    }

    public String formatDateForDB(Date a_date) {
        return format(DB_DATE_TIME, a_date);
    }

    /** Reads a date as the database gives it as text, with or without time and fraction. */
    public Date dateFromDB(String a_date) throws AustinException {
        if (StringUtils.isEmpty(a_date)) {
            return null;
        }
        String text = a_date.trim();
        // This cuts a fractional part, so "2024-03-01 10:00:00.123" is read as "2024-03-01
        // 10:00:00". Requiring dot > 0 means a leading dot is not cut off.
        int dot = text.indexOf('.');
        if (dot > 0) {
            text = text.substring(0, dot);
        }
        // "2024-03-01" is exactly 10 characters, so it is read as a date only. Anything longer
        // must carry the full time to the second.
        Date d = parseOrNull(text.length() > 10 ? DB_DATE_TIME : DB_DATE, text);
        if (d == null) {
            throw new AustinException("not a database date: " + a_date);
        }
        return d;
    }

    public Date parseDate(String a_date) throws ParseException {
        return parse(HTML_DATE, a_date);
    }

    public String formatAustinFilename(Date a_datetime) throws AustinException {
        if (a_datetime == null) {
            throw new AustinException("no date for the file name");
        }
        return format(FILENAME, a_datetime);
    }

    /** The file name of a path without the yyyyMMdd_HHmmss_ stamp that formatAustinFilename puts in front. */
    public String getUnAustinFileNameFromPath(String aPathToFile) {
        String name = StringUtils.getNameFromPath(aPathToFile);
        // All three tests must pass: the name is longer than the stamp, has '_' at index 15, and
        // its first 15 characters parse strictly as a stamp. For example,
        // "20240301_101500_report.csv" yields "report.csv". Any other name, including null, is
        // returned unchanged.
        if (name != null && name.length() > FILENAME.length() && name.charAt(FILENAME.length()) == '_'
                && parseOrNull(FILENAME, name.substring(0, FILENAME.length())) != null) {
            return name.substring(FILENAME.length() + 1);
        }
        return name;
    }

    public String getCurrentDate() {
        // The current time is shifted for display, the same as in getCurrentDateTime below.
        return format(HTML_DATE, addDateForDisplay(new Date()));
    }

    public String getCurrentDateTime() {
        return format(HTML_DATE_TIME, addDateForDisplay(new Date()));
    }

    public String getCurrentDateTimeWithSeconds() {
        // Unlike the two getters above, this one uses the unshifted current time.
        return format(DB_DATE_TIME, new Date());
    }

    public Date getDatefromDateTimeWithSeconds(String dateWithSeconds) {
        // Null text or a mismatch gives null, because parse throws a ParseException and
        // parseOrNull catches it.
        return parseOrNull(DB_DATE_TIME, dateWithSeconds);
    }

    public boolean isValid(String a_date) {
        // Only the page form MM/dd/yyyy counts here, so "2024-03-01" and null are both invalid.
        return parseOrNull(HTML_DATE, a_date) != null;
    }

    public String formatCommerceOneDate(String a_date) throws AustinException {
        // Empty text makes dateFromDB return null, and format then returns null, so the result is
        // null rather than an empty string.
        return format(COMMERCE_ONE, dateFromDB(a_date));
    }

    public Date dateFromCommerceOne(String compatible_date) throws AustinException {
        try {
            return parse(COMMERCE_ONE, compatible_date);
        } catch (ParseException e) {
            throw new AustinException("not a CommerceOne date: " + compatible_date, e);
        }
    }

    public String formatJava4CommerceOneDateTime(Date a_datetime) throws AustinException {
        if (a_datetime == null) {
            throw new AustinException("no date to format");
        }
        return format(COMMERCE_ONE, a_datetime);
    }

    /** A page or database date, or the default when the text is neither. */
    public Date checkDate(String a_date, Date a_def_date) {
        // The page form is tried first. "2024-03-01" fails MM/dd/yyyy and then matches the
        // database form. Null or unmatched text gives the default.
        Date d = parseOrNull(HTML_DATE, a_date);
        if (d == null) {
            d = parseOrNull(DB_DATE, a_date);
        }
        return d == null ? a_def_date : d;
    }

    /** A page or database date and time, or the default when the text is neither. */
    public Date checkDateTime(String a_date, Date a_def_date) {
        // Because of whole-text matching, "03/01/2024 10:15:30" matches only the first pattern,
        // "03/01/2024 10:15" only the second, and "2024-03-01 10:15:30" only the third.
        Date d = parseOrNull(HTML_DATE_TIME3, a_date);
        if (d == null) {
            d = parseOrNull(HTML_DATE_TIME, a_date);
        }
        if (d == null) {
            d = parseOrNull(DB_DATE_TIME, a_date);
        }
        return d == null ? a_def_date : d;
    }

    public Date checkDate(Date a_date, Date a_def_date) {
        return a_date == null ? a_def_date : a_date;
    }

    public Date checkDate(Date a_date) {
        // A null date is replaced by a new Date taken at the moment of the call.
        return checkDate(a_date, new Date());
    }

    public Date parseCurrentDateTime(String a_date_time) throws ParseException {
        // The page text is read as displayed time and shifted back by the time difference, which
        // undoes the shift that getCurrentDateTime applies.
        return addDateForJava(parse(HTML_DATE_TIME, a_date_time));
    }

    public Date parseJava2DBDate(String a_date) throws ParseException {
        return parse(DB_DATE, a_date);
    }

    public Date parseJava2DBDateTime(String a_date) throws ParseException {
        return parse(DB_DATE_TIME, a_date);
    }

    public Date parseJava2HtmlDate(String a_date) throws ParseException {
        return parse(HTML_DATE, a_date);
    }

    /**
     * With XXX the offset is written as +01:00, or as Z for UTC.
     */
    public String formatISO8601Date(Date date) {
        return format(ISO8601, date);
    }

    public Date parseCurrentDate(String a_date) throws ParseException {
        return addDateForJava(parse(HTML_DATE, a_date));
    }
}
