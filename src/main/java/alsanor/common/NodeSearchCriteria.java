/*
 * Search criterion bound to one node: it labels itself with the node path, checks that the search
 * text converts to the node's attribute type, and turns its negation, data and predicate into
 * AttributeSearchParameters for that node.
 */
package alsanor.common;

import austin.error.AustinException;
import austin.logger.Logger;
import austin.screen.AttributeSearchParameters;

import cyvalor.common.AttrValue;
import cyvalor.common.CategorySpecAttrib;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.INode;

public class NodeSearchCriteria extends AbstractSearchCriteria
{
  private static Logger logger = Logger.getLogger (NodeSearchCriteria.class.getName ());

  protected INode m_node;

  public NodeSearchCriteria (IContainer affContainer, INode affNode)
  {
    // The label passed up is the node path in brackets, e.g. "[a/b]".
    super (affContainer, new StringBuffer ("[").append (affNode.getPath ()).append (']').toString ());

    m_node = affNode;
  }

  public boolean isSearchDataValid () throws AustinException
  {
    // check if the data provided can be converted to a value of this attribute
    boolean isValueOk = true;
    AttrValue aVal = new AttrValue (m_container.getContext (), m_sSearchData, m_node.getAttrType (), false);
    // The value is built only to test the conversion; if converting the search text to the node's
    // type fails, the data is reported invalid.
    if (aVal.didTypeConversionFail ())
    {
      isValueOk = false;
    }
    return isValueOk;
  }

  public String toString ()
  {
    return new StringBuffer ().append (super.toString ()).append ("NODE=[").append (m_node.getPath ()).append ("]\n").toString ();
  }

  public String getId ()
  {
    // For container id 7 and path "a/b", the id is "7_a/bsearchByNode".
    return new StringBuffer ().append (m_container.getId ()).append ('_').append (m_node.getPath ()).append ("searchByNode").toString ();
  }

  public AttributeSearchParameters getASP () throws AustinException
  {
    CategorySpecAttrib csa = new CategorySpecAttrib (m_node);
    return new AttributeSearchParameters (csa, isNegated (), getSearchData (), getPredicate ().num);
  }

  protected String getQuery ()
  {
    return null;
  }
}
