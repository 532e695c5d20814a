/*
 * Works as its parent write but with a newline suffix, so each written value ends its own line.
 */
package austin.interpreter.operation;

import austin.error.AustinException;

import java.util.ArrayList;

public class WritelnOperation extends WriteOperation
{
  // constants:
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WritelnOperation.java#1 $";
  private static final String RCSName = "$Name:  $";

  // methods:
  protected void _init( ArrayList p_alExpressions)
    throws AustinException
  {
    super._init( p_alExpressions);
    // Set after super._init, replacing the empty suffix that initMembers gave.
    m_sAppend = "\n";
  }
}
