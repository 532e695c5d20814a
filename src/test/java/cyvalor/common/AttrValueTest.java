/*
 * Checks how AttrValue turns text into typed values: the column type each basic type maps to, the
 * printed form of parsed flags and dates, and blank text becoming null. Bad text is either refused
 * with an AustinException or, when false is passed as a fourth argument, kept as raw text with a
 * failed-conversion mark. It also runs the class's own UnitTest01 entry point and compares what it
 * prints.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.DbTypeEnum;
import austin.error.AustinException;
import austin.util.MainRun;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AttrValueTest {

    private final AustinContext ctx = new AustinContext();

    @Test
    public void unitTest01PrintsElevenSuccesses() throws Exception {
        // MainRun runs the entry point and captures its output in out, which must be exactly
        // eleven lines of the form "Test N: success", each ending in a newline.
        MainRun run = new MainRun(() -> AttrValue.UnitTest01.main(new String[0]));
        StringBuilder expected = new StringBuilder();
        for (int i = 1; i <= 11; i++) {
            expected.append("Test ").append(i).append(": success\n");
        }
        assertEquals(expected.toString(), run.out);
    }

    @Test
    public void eachBasicTypeIsStoredAsItsColumnType() {
        // Currency and number share NUMBER, integer and sequence share INTEGER, and string and
        // flag are both stored as VARCHAR2.
        assertEquals(DbTypeEnum.NUMBER_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.CURRENCY_ENUM));
        assertEquals(DbTypeEnum.NUMBER_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.NUMBER_ENUM));
        assertEquals(DbTypeEnum.INTEGER_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.INTEGER_ENUM));
        assertEquals(DbTypeEnum.INTEGER_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.SEQUENCE_ENUM));
        assertEquals(DbTypeEnum.DATE_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.DATE_ENUM));
        assertEquals(DbTypeEnum.VARCHAR2_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.STRING_ENUM));
        assertEquals(DbTypeEnum.VARCHAR2_ENUM, AttrValue.getDbTypeFor(BasicTypeEnum.FLAG_ENUM));
    }

    @Test
    public void textsAreConvertedToTheTypeOrRefused() throws Exception {
        // Flag text prints in upper case, and a date written as month/day/year reads back at
        // midnight in year-month-day form.
        assertEquals("TRUE", new AttrValue(ctx, "true", BasicTypeEnum.FLAG_ENUM).toString());
        assertEquals("2024-03-01 10:20:30", new AttrValue(ctx, "2024-03-01 10:20:30", BasicTypeEnum.DATE_ENUM).toString());
        assertEquals("2024-03-01 00:00:00", new AttrValue(ctx, "03/01/2024", BasicTypeEnum.DATE_ENUM).toString());
        assertTrue(new AttrValue(ctx, "", BasicTypeEnum.INTEGER_ENUM).isNull());
        // Each pair is a bad text and the database name of its type; getEnumFromDbName turns that
        // name into the enum.
        String[][] bad = {{"4.5", "INTEGER"}, {"x", "NUMBER"}, {"maybe", "FLAG"}, {"2024-13-45", "DATE"}};
        for (int i = 0; i < bad.length; i++) {
            BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(bad[i][1]);
            try {
                new AttrValue(ctx, bad[i][0], type);
                fail(bad[i][0] + " was taken as " + bad[i][1]);
            } catch (AustinException e) {
                // refused
            }
            // With false as the fourth argument the bad text is kept rather than thrown on. The
            // value is not null, prints as given and reports the failed conversion, and isValid
            // rejects the same text.
            AttrValue raw = new AttrValue(ctx, bad[i][0], type, false);
            assertTrue(raw.didTypeConversionFail());
            assertFalse(raw.isNull());
            assertEquals(bad[i][0], raw.toString());
            assertFalse(AttrValue.isValid(ctx, type, bad[i][0]));
        }
        assertEquals("[2024-13-45] is not a valid date", messageOf("2024-13-45"));
    }

    /**
     * Gives the message a date-typed AttrValue throws for the text, or null if the text is
     * accepted.
     */
    private String messageOf(String date) {
        try {
            new AttrValue(ctx, date, BasicTypeEnum.DATE_ENUM);
            return null;
        } catch (AustinException e) {
            return e.getMessage();
        }
    }
}
