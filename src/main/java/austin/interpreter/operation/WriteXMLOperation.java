/*
 * Writes one XML element to a writer. The children give the writer, tag name, text value and an
 * optional raw attribute string. With a value it writes an opening tag, the escaped value and a
 * closing tag. With no value it writes a self-closing tag, including the attributes when present.
 * A null value or null attributes count as empty, and the tag name is written unescaped.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteXMLOperation extends COperation
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteXMLOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  protected IOperation m_iopOut;
  protected IOperation m_iopTagName;
  protected IOperation m_iopValue;
  protected IOperation m_iopAttrs;

  protected void _init( ArrayList p_alExpressions)
    throws AustinException
  {
    m_iopOut = (IOperation)p_alExpressions.get(0);
    m_iopTagName = (IOperation)p_alExpressions.get(1);
    m_iopValue = (IOperation)p_alExpressions.get(2);
    // Only exactly four children set the attribute child; any other count leaves it null.
    if (p_alExpressions.size() == 4)
      m_iopAttrs = (IOperation)p_alExpressions.get(3);
  }

  protected Object _invoke( HashMap p_hmIntVarSpace)
    throws AustinException
  {
      AustinContext ctx = (AustinContext)getVariable( p_hmIntVarSpace,
                                                      ScriptContextEnum.CTX_ENUM.db);
      try
      {
          Writer out = (Writer)m_iopOut.invoke( p_hmIntVarSpace);
          String szTagName = (String)m_iopTagName.invoke( p_hmIntVarSpace);
          String szFullTagValue = (String)m_iopValue.invoke( p_hmIntVarSpace);
          // Turning null into an empty string lets the single equality test below choose the
          // element form.
          szFullTagValue = StringUtils.checkString( szFullTagValue, "");
          String szFullTagAttrs = "";
          if (m_iopAttrs != null)
          {
              szFullTagAttrs = (String)m_iopAttrs.invoke( p_hmIntVarSpace);
              szFullTagAttrs = StringUtils.checkString( szFullTagAttrs, "");
          }

          // For tag t, the three outcomes are: a value gives <t a>v</t>; no value but attributes
          // gives <t a/>; neither gives <t />, with a space before the slash.
          if (!"".equals( szFullTagValue))
          {
              // The value passes through escapeForHTML and then escapeWithEntities. The attribute
              // string is escaped as a whole, so quotes around attribute values are left
              // untouched, e.g. x="1<2" becomes x="1&lt;2".
              out.write( "<"  + szTagName + ("".equals(szFullTagAttrs) ? "" :
                         " " + escapeForHTML(szFullTagAttrs)) + '>' +
                         StringUtils.escapeWithEntities( escapeForHTML( szFullTagValue))+ "</" + szTagName + '>');
          // Each branch flushes so the element is pushed out right after it is written.
          out.flush();
          }
          else
            if (!"".equals( szFullTagAttrs))
            {
                out.write( "<" + szTagName + ' ' + escapeForHTML(szFullTagAttrs) + "/>");
                out.flush();
            }
            else
            {
                out.write( "<" + szTagName + " />");
                out.flush();
            }
        return null;
      }
      catch (Exception err)
      {
          // logging exception:
          err.printStackTrace();
          throw new AustinException( err);
      }
  }

  /**
   * Replaces only these three characters and leaves every other character as it is.
   */
  protected static String escapeForHTML( String p_sSrc)
  {
      // & must be replaced first, so the & inside later-inserted &lt; and &gt; is not escaped
      // again. For example, "<" becomes "&lt;", not "&amp;lt;".
      p_sSrc = StringUtils.replaceString( p_sSrc, "&", "&amp;");
      p_sSrc = StringUtils.replaceString( p_sSrc, "<", "&lt;");
      p_sSrc = StringUtils.replaceString( p_sSrc, ">", "&gt;");

      return p_sSrc;
  }

  private final void initMembers()
  {
      m_iopOut = m_iopTagName = m_iopValue = m_iopAttrs = null;
  }

  public WriteXMLOperation()
  {
      initMembers();
  }
}
