package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operation that splits a line on a literal delimiter string, with no quote handling.
 */
public class ParseDelimOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ParseDelimOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopLine;
    IOperation m_iopDelim;
    IOperation m_iopField;


    /**
     * Inits the operation.
     *
     * @param alOperations
     *
     * @exception AustinException On error
     */
    protected void _init(ArrayList alOperations)
        throws AustinException
    {
        m_iopLine = (IOperation) alOperations.get(0);
        m_iopDelim = (IOperation) alOperations.get(1);

        // The field operand is optional. With exactly three operands a single field is returned;
        // otherwise the whole map is returned.
        if (3 == alOperations.size())
        {
            m_iopField = (IOperation) alOperations.get(2);
        }
    }

    /**
     * Invokes the operation.
     *
     * @param hmScriptContext variable context
     *
     * @return the requested field, or a hashmap of all the fields
     *
     * @exception AustinException On error
     */
    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        String strLine;
        String strDelim;

        strLine = (String) (m_iopLine.invoke(hmScriptContext));

        strDelim = (String) (m_iopDelim.invoke(hmScriptContext));

        if (null != m_iopField)
        {
            // The field operand must yield an Integer and is zero-based.
            return (getField(strLine,
                             strDelim,
                             ((Integer) (m_iopField.invoke(hmScriptContext))).
                             intValue()));
        }
        else
        {
            return (getFields(strLine, strDelim));
        }
    }


    /**
     * Extracts the corresponding field.
     *
     * @param strLine the line to parse
     * @param strDelim the delimiter separating two fields
     * @param intField the zero-based field index
     *
     * @return the corresponding field, or null if the field is not found.
     */
    protected static String getField(String strLine, String strDelim, int intField)
    {
        HashMap hmFields;

        hmFields = getFields(strLine, strDelim);

        // Keys are decimal strings. An index past the last field returns null.
        return ((String) (hmFields.get("" + intField)));
    }


    /**
     * Extracts all the fields from the incoming line.
     *
     * The result hashmap has field indexes as keys, and
     * field strings as values.
     *
     * @param strLine the incoming line
     *
     * @return a hashmap containing all the fields as values, or an
     * empty hashmap if the line is not a valid line.
     */
    protected static HashMap getFields(String strLine, String strDelim)
    {
        // A null or empty line gives an empty map. A non-empty line always yields at least field
        // "0", the whole line when the delimiter is absent.
        HashMap hmResult;
        int     intStartIndex, intIndex, intDelimIndex;

        intIndex = 0;           // field index
        intStartIndex = 0;      // starting index of current field
        hmResult = new HashMap();

        if ((null != strLine) && (strLine.length() > 0))
        {
            while (true)
            {
                // The delimiter is matched literally, not as a pattern. Whitespace around it stays
                // in the fields. An empty delimiter leaves the line whole.
                intDelimIndex = strLine.indexOf(strDelim, intStartIndex);
                if (intDelimIndex < 0 || strDelim.length() == 0)
                {
                    break;
                }
                hmResult.put("" + intIndex++,
                             strLine.substring(intStartIndex, intDelimIndex));
                // Skipping the full delimiter length lets multi-character delimiters work.
                // Adjacent delimiters produce empty fields.
                intStartIndex = intDelimIndex + strDelim.length();
            }
            // The text after the last delimiter is always added, so a trailing delimiter gives an
            // empty last field.
            hmResult.put("" + intIndex, strLine.substring(intStartIndex));
        }

        return (hmResult);
    }


    static public void main(String strArgs[])
    {
        String  strString;
        String  strDelimiter;
        int     intField;
        HashMap hmParams;

        hmParams = TestUtils.parseInputParameters(strArgs);

        if ((strArgs.length > 0) && ("--help".equals(strArgs[0])))
        {
            printUsage(0);
        }

        strString = StringUtils.checkString((String) (hmParams.get("string")),
                                            "@refdir: 1112: 4567 : 9876");
        strDelimiter = StringUtils.checkString((String) (hmParams.get("delimiter")),
                                               ":");
        intField = StringUtils.checkInt((String) (hmParams.get("field")),
                                        4);

        System.out.println("\nINPUT");
        System.out.println("{" + strString + "}");
        System.out.println("{" + strDelimiter + "}");
        System.out.println("{" + intField + "}");

        System.out.println("\nOUTPUT");
        System.out.println("{" + getField(strString, strDelimiter, intField) +
                           "}");
        System.out.println("{" + getFields(strString, strDelimiter) + "}");

        System.exit(0);
    }


    /**
     * Always ends the JVM with the given exit code.
     */
    static public void printUsage(int intCode)
    {
        System.out.println("Usage:\n"
                           + "\t-string=aaa -delimiter=bbb -field=ccc\n"
                           + "\t--help");
        System.exit(intCode);
    }


    private final void this_()
    {
        m_iopField = null;
    }


    public ParseDelimOperation()
    {
        super();
        this_();
    }
}
