/*
 * Declares the date and time conversions a context offers: formatting Date values into strings for
 * display, the database, HTML, ISO 8601, CommerceOne and file names, and parsing such strings back
 * into Date objects. It extends IManager, so implementations are also managers. Failure is
 * declared in two ways: the parse methods use the checked java.text.ParseException, while the
 * String-taking format methods, dateFromDB, dateFromCommerceOne, formatAustinFilename and
 * formatJava4CommerceOneDateTime use AustinException.
 */
package austin.context.interfaces;

import austin.error.AustinException;

import java.text.ParseException;
import java.util.Date;

public interface IDateContext extends IManager {
    void setTimeDifference(int a_timeDifference);

    Date addDateForDisplay(Date a_date);

    /**
     * Each String-taking format method declares AustinException, so callers must handle input that
     * cannot be converted.
     */
    String formatDBDate(String a_date) throws AustinException;

    String formatDBTime(String aTime) throws AustinException;

    Date dbNormalizeDate(Date a_dbdate);

    String formatDBDateTime(String a_date) throws AustinException;

    String formatJava4HtmlDate(Date a_date);

    String formatJava4HtmlTime(Date aTime);

    String formatJava4HtmlDateTime(Date a_datetime);

    String formatJava4HtmlDateTime3(Date a_datetime);

    String formatJava4DBDateTime(Date a_datetime);

    String formatJava4DBDate(Date a_date);

    String formatJava4DBDate(Date a_date, boolean include_time_yn);

    String formatDateTimeWithSeconds(Date a_datetime);

    String formatDateForDB(Date a_date);

    Date dateFromDB(String a_date) throws AustinException;

    /**
     * Every parse method declares ParseException rather than AustinException, so callers need a
     * separate catch for it.
     */
    Date parseDate(String a_date) throws ParseException;

    String formatAustinFilename(Date a_datetime) throws AustinException;

    String getUnAustinFileNameFromPath(String aPathToFile);

    String getCurrentDate();

    String getCurrentDateTime();

    String getCurrentDateTimeWithSeconds();

    /**
     * Unlike the parse methods, it declares no checked exception.
     */
    Date getDatefromDateTimeWithSeconds(String dateWithSeconds);

    boolean isValid(String a_date);

    String formatCommerceOneDate(String a_date) throws AustinException;

    Date dateFromCommerceOne(String compatible_date) throws AustinException;

    String formatJava4CommerceOneDateTime(Date a_datetime) throws AustinException;

    /**
     * checkDate and checkDateTime declare no checked exceptions. Most overloads take a second
     * Date, and the one-argument form takes none.
     */
    Date checkDate(String a_date, Date a_def_date);

    Date checkDateTime(String a_date, Date a_def_date);

    Date checkDate(Date a_date, Date a_def_date);

    Date checkDate(Date a_date);

    Date parseCurrentDateTime(String a_date_time) throws ParseException;

    Date parseJava2DBDate(String a_date) throws ParseException;

    Date parseJava2DBDateTime(String a_date) throws ParseException;

    Date parseJava2HtmlDate(String a_date) throws ParseException;

    String formatISO8601Date(Date date);

    Date addDateForJava(Date a_date);

    Date parseCurrentDate(String a_date) throws ParseException;
}
