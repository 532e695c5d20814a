package cyvalor.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * {@link #EntryNodeValidationErrors(List)
 * Container} of {@link ValidationError errors} grouped by
 * EntryNode, as well as, a count of how many errors there are.
 */
public class EntryNodeValidationErrors {

  /* CVS Fields */
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_1_0/main/src/java/cyvalor/common/EntryNodeValidationErrors.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  /** Of {@link ValidationError} */
  private List _list;
  /**
   * Keyed by EntryNode, with no equals override shown, so lookups match by instance.
   */
  private Map _errorMap;
  private int _count;

  public List getErrors() {
    return _list;
  }

  /**
   * Returns null for an EntryNode with no errors.
   */
  public List getErrorsFor( EntryNode parentEntryNode ) {
    return (List)_errorMap.get(parentEntryNode);
  }
  
  public int getErrorCount() {
    return _count;
  }

  private final void initFields() {
    _errorMap = new HashMap();
    _count = 0;
  }

  /**
   * A null list gives zero errors. Errors without an EntryNode stay in getErrors() but are neither
   * mapped nor counted, so the count can be less than the list size.
   */
  public EntryNodeValidationErrors(  List errorList ) {
    initFields();
    _list = errorList;
    
    if ( errorList != null ) {
      // Build error map, where key is EntryNode, value is list of errors
      for ( Iterator itr = errorList.iterator() ; itr.hasNext() ; ) {
        ValidationError ve = (ValidationError)itr.next();
        EntryNode en = ve.getEntryNode();
        
        if ( en != null ) {
          List en_list = null;
          
          if ( (en_list = (List)_errorMap.get(en)) == null ) {
            en_list = new ArrayList();
            _errorMap.put( en, en_list );
          }
          
          en_list.add( ve );
          _count++;
        }
      }
    } 
  }
}
