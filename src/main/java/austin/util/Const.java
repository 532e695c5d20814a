package austin.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Shared constants: empty arrays, cached Integers, and a number format without exponent.
 */
public final class Const {

    public static final Object[] JAVA_LANG_OBJECT_EMPTY_ARRAY = new Object[0];
    public static final String[] JAVA_LANG_STRING_EMPTY_ARRAY = new String[0];

    public static final Integer INT_1 = Integer.valueOf(1);

    /** Formats a double in plain decimal notation, with up to 15 fraction digits. */
    public static final DecimalFormat NUMBER_FORMAT_DOUBLE_NO_SCIENTIFIC =
            new DecimalFormat("0.###############", DecimalFormatSymbols.getInstance(Locale.US));

    private Const() {
    }

    public static Integer getIntegerConstForint(int i) {
        return Integer.valueOf(i);
    }
}
