package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;
import austin.util.TestUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Script operation that splits a comma-separated line, honouring double-quoted fields that contain
 * commas.
 */
public class ParseCSVOperation
    extends COperation
{
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ParseCSVOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopLine;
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
        // The field operand is optional. With exactly two operands a single field is returned;
        // otherwise the whole map is returned.
        if (2 == alOperations.size())
        {
            m_iopField = (IOperation) alOperations.get(1);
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

        strLine = (String) (m_iopLine.invoke(hmScriptContext));

        if (null != m_iopField)
        {
            // The field operand must yield an Integer and is zero-based.
            return (getCSV(strLine,
                           ((Integer) (m_iopField.invoke(hmScriptContext))).intValue()));
        }
        else
        {
            return (getCSVs(strLine));
        }
    }


    /**
     * Extracts the corresponding CSV field.
     *
     * @param strLine the line to parse
     * @param intField the zero-based field index
     *
     * @return the corresponding field, or null if the field is not found.
     */
    protected static String getCSV(String strLine, int intField)
    {
        HashMap hmFields;

        hmFields = getCSVs(strLine);
        
        // Keys are decimal strings, so field 2 is looked up as "2". An index past the last field
        // returns null.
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
    public static HashMap getCSVs(String strLine)
    {
        // Example: a,"b,c",d gives {"0"="a", "1"="b,c", "2"="d"}. A null or empty line gives an
        // empty map.
        HashMap hmResult;
        int     i, intStartIndex, intIndex;
        char    chars[];
        boolean blnInString;
        String  strField;

        intIndex = 0;                   // field index
        intStartIndex = 0;              // starting index of current field
        blnInString = false;            // lexical analysis aid
        strField = null;
        hmResult = new HashMap();

        if ((null != strLine) && (strLine.length() > 0))
        {
            chars = strLine.toCharArray();
            for (i = 0; i != chars.length; i++)
            {
                // Each quote flips the state, so a doubled quote "" flips it twice and leaves it
                // unchanged. Quotes are never removed from inside a field.
                if ('"' == chars[i])
                {
                    // toggle
                    blnInString = !blnInString;
                }
                // Commas split fields only outside quotes. Adjacent commas give an empty field,
                // and "a," gives {"0"="a", "1"=""}.
                if ((false == blnInString) && (',' == chars[i]))
                {
                    // we found an end of field as we are not in a string
                    strField = strLine.substring(intStartIndex, i);

                    // handle the case "a,b" where the field
                    // contains a comma, put the field in the hashmap
                    // without the quotes around it.
                    if ((strField.startsWith("\""))
                        && (strField.endsWith("\"")))
                    {
                        // Only one pair of outer quotes is stripped, and only when the field both
                        // starts and ends with a quote.
                        strField = strField.substring(1, (strField.length() - 1));
                    }
                    
                    hmResult.put("" + intIndex++, strField);
                    intStartIndex = i + 1;
                }
            }
            
            // put the last field in the hashmap
            strField = strLine.substring(intStartIndex);

            if ((strField.startsWith("\"")) && (strField.endsWith("\"")))
            {
                strField = strField.substring(1, (strField.length() - 1));
            }

            hmResult.put("" + intIndex, strField);
        }
        
        return (hmResult);
    }


    /**
     * Command-line check. The defaults a,"b,c",d and field 2 print d and the full map.
     */
    static public void main(String strArgs[])
    {
        String  strString;
        int     intField;
        HashMap hmParams;

        hmParams = TestUtils.parseInputParameters(strArgs);

        if ((strArgs.length > 0) && ("--help".equals(strArgs[0])))
        {
            printUsage(0);
        }

        strString = StringUtils.checkString((String) (hmParams.get("string")),
                                            "a,\"b,c\",d");
        intField = StringUtils.checkInt((String) (hmParams.get("field")),
                                        2);

        System.out.println("\nINPUT");
        System.out.println("{" + strString + "}");
        System.out.println("{" + intField + "}");

        System.out.println("\nOUTPUT");
        System.out.println("{" + getCSV(strString, intField) + "}");
        System.out.println("{" + getCSVs(strString) + "}");

        System.exit(0);
    }


    /**
     * Always ends the JVM with the given exit code.
     */
    static public void printUsage(int intCode)
    {
        System.out.println("Usage:\n"
                           + "\t-string=aaa -field=ccc\n"
                           + "\t--help");
        System.exit(intCode);
    }


    private final void this_()
    {
        m_iopField = null;
    }


    public ParseCSVOperation()
    {
        super();
        this_();
    }
}
