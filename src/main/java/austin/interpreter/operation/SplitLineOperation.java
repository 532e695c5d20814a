/*
 * Reads and splits the next line from the Parser given by the single child and returns its fields
 * in a HashMap keyed "0", "1", and so on, or null when splitLine returns no parts. It also keeps
 * script variables current: the raw line, a running count of characters read, the file row number,
 * the processed-lines statistic, and a progress percentage computed from characters read over the
 * input size.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptStats;
import austin.parsing.Parser;
import austin.util.IProgress;
import austin.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SplitLineOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/SplitLineOperation.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  protected IOperation m_iopParser;

  protected void _init(ArrayList alParams) throws austin.error.AustinException
  {
    m_iopParser = (IOperation) alParams.get(0);
  }

  protected Object _invoke(HashMap hmVars) throws austin.error.AustinException
  {
    HashMap<String, String> hmStrings = null;

    Parser parser = (Parser) m_iopParser.invoke(hmVars);
    Long LLineIn = (Long) getVariable(hmVars, ScriptContextEnum.IN_READ_ENUM.db);
    // A missing count starts from 0.
    long lLineIn = (null != LLineIn) ? LLineIn.longValue() : 0;

    AustinContext db = (AustinContext) getVariable(hmVars,
        ScriptContextEnum.CTX_ENUM.db);

    ScriptStats scriptStats = (ScriptStats) hmVars
        .get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

    try
    {
      String[] parts = parser.splitLine();
      // Example: the line "a,b,c" adds 5 + 1 = 6 to the running count, while a null line adds
      // nothing.
      int origLineLength = 0;
      if(parser.line != null){
           origLineLength = parser.line.length();
          // the line as originally read from the disk included a line separator.  We have
          // removed it from 'parser.line', so count it now.  It is assumed to be one character.
          origLineLength += 1;
      }
      lLineIn += origLineLength;
      // return the raw line , if requested
      setVariable(hmVars, ScriptContextEnum.LINE_ENUM.db, parser.line);
      setVariable(hmVars, ScriptContextEnum.IN_READ_ENUM.db, new Long(lLineIn));
      // Update the RowNumber variable
      StringUtils.forceIncrementInHm(hmVars,
          ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db, 1);

      if (null != parts)
      {
        // update data on how many lines have been read.
        if (scriptStats != null)
          scriptStats.incrLinesProcessedCnt();
        // Keys are index strings, so a script reads the third field under "2".
        hmStrings = new HashMap<String, String>();
        for (int i = 0; i < parts.length; i++)
        {
          hmStrings.put(String.valueOf(i), parts[i]);
        }

      }

      Long LSizeIn = (Long) getVariable(hmVars, ScriptContextEnum.IN_SIZE_ENUM.db);
      // A missing or zero size becomes 1 so the division cannot divide by zero; example: 6
      // characters read of a size of 600 gives (6 * 100) / 600 = 1 percent, and results of 0 or
      // above 100 are not reported.
      long lSizeIn = (null != LSizeIn) ? LSizeIn.longValue() : 1;
      if (0 == lSizeIn) lSizeIn = 1;  // prevent divide by 0
      IProgress progress = (IProgress) getVariable(hmVars, ScriptContextEnum.PROGRESS_ENUM.db);
      if (progress != null) {
        if (lSizeIn > 0) {
          int nPerCent = (int) ((lLineIn * 100) / lSizeIn);
          if (nPerCent > 0 && nPerCent <= 100) {
            progress.setPercentCompleted(nPerCent);
          }
        }
      }
    }
    catch (IOException e)
    {
      // I/O failures from splitLine reach the script wrapped in AustinException.
      throw new AustinException(e);
    }

    return hmStrings;
  }

  private final void initFields()
  {
    m_iopParser = null;
  }

  public SplitLineOperation()
  {
    initFields();
  }


}
