/*
 * Validates one record's mapped attributes as a script step. It evaluates an attributes map and,
 * if a second child is given, a spec map. It then takes the context, the error, warning and
 * wrong-line writers, the current line, its file row number and the run statistics from the
 * variable space. All of these go to ValidateMappedAttribs.validate, and its result is returned
 * unchanged. _init must run before _invoke so the child operations are set. Without a second
 * child, the spec map is read from the variable space.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.interpreter.util.ScriptStats;
import austin.logger.Logger;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import trigo_connectivity.common.ValidateMappedAttribs;

import alsanor.interfaces.ISpecMap;

public class ValidateMappedAttribsOperation extends COperation
{
  // constants:
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/ValidateMappedAttribsOperation.java#1 $";
  private static final String RCSName = "$Name:  $";
  // logger:
  private static Logger logger =
    Logger.getLogger(ValidateMappedAttribsOperation.class.getName());

  // members:
  IOperation m_iopAttribsObj;
  IOperation m_iopSpecmap;

  // methods:
  protected void _init( ArrayList p_al)
    throws AustinException
  {
    // The first child is required; an empty list makes get(0) throw IndexOutOfBoundsException.
    m_iopAttribsObj = (IOperation)p_al.get(0);
    // A second child replaces the spec map stored in the variable space; children beyond the
    // second are ignored.
    if (p_al.size() > 1)
      m_iopSpecmap = (IOperation)p_al.get(1);
  }

  protected Object _invoke( HashMap p_hmVarSpace)
    throws AustinException
  {
    // The attribute child must yield a HashMap; any other result type throws ClassCastException
    // here.
    HashMap hmAttribs = (HashMap)m_iopAttribsObj.invoke( p_hmVarSpace);
    AustinContext ctx = (AustinContext)getVariable( p_hmVarSpace, ScriptContextEnum.CTX_ENUM.db);
    Writer outErr = (Writer)getVariable( p_hmVarSpace, ScriptContextEnum.ERR_ENUM.db);
    Writer outWrn = (Writer)getVariable( p_hmVarSpace, ScriptContextEnum.WRN_ENUM.db);
    Writer outWrong = (Writer)getVariable( p_hmVarSpace, ScriptContextEnum.ERR_LINES_ENUM.db);
    String szLine = (String)getVariable( p_hmVarSpace, ScriptContextEnum.LINE_ENUM.db);
    Integer iFileRowNumber = (Integer)getVariable( p_hmVarSpace, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
    ScriptStats scriptStats = (ScriptStats)getVariable( p_hmVarSpace, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
    ISpecMap ism = null;
    // The spec-map child is evaluated on every call, so its result can differ from one invocation
    // to the next.
    if (m_iopSpecmap != null)
      ism = (ISpecMap)m_iopSpecmap.invoke( p_hmVarSpace);
    else
      ism = (ISpecMap)getVariable( p_hmVarSpace, ScriptContextEnum.SPECMAP_ENUM.db);

    return new ValidateMappedAttribs().validate( hmAttribs,
                                                 ctx,
                                                 outErr,
                                                 outWrn,
                                                 outWrong,
                                                 szLine,
                                                 iFileRowNumber,
                                                 ism,
                                                 scriptStats);
  }

  // construction:
  private final void initMembers()
  {
    m_iopAttribsObj = m_iopSpecmap = null;
  }

  public ValidateMappedAttribsOperation()
  {
    initMembers();
  }

}
