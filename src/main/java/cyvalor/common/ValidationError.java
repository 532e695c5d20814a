/*
 * Holds one validation failure: an error kind, the entry node it concerns, a free-text message,
 * and the context used when printing it. toString prefers a message built from the kind and the
 * node's display name, and falls back to the raw text when either is absent.
 * getValidationErrorsForEntry narrows a list of errors down to those on one node.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.NodeValidationErrEnum;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Iterator;

public class ValidationError
{
    private static final String cvsHeader =
       "$Header: //depot/dev/release/4_1_0/main/src/java/cyvalor/common/ValidationError.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    private AustinContext _ctx;
    private NodeValidationErrEnum _type; 
    private EntryNode _node;
    private String _error;
    
    //=================================================================
    // Getters
    public AustinContext getContext( )
    {
      return _ctx;
    }
   
    public NodeValidationErrEnum getType()
    {
        return _type;
    }
    
    /**
     * Works only for errors built with a node; with a null node this dereference throws.
     */
    public AttrValue getValue( )
    {
        return _node.getValue( );
    }
    
    public EntryNode getEntryNode( )
    {
        return _node;
    }

    public String getError()
    {
        return _error;
    }
    
    //=================================================================
    // toString
    public String toString()
    {
        return toString( _ctx );
    }
    
    public String toString( AustinContext ctx )
    {
      StringBuffer out = new StringBuffer();
      // Both kind and node are needed for the detailed form. Otherwise, for example,
      // ValidationError(ctx, "bad input") prints "Error: bad input".
      if ( _type != null && _node != null ) {
        String nodePath = _node.getPath();
        try {
          // Starts from the node's path and swaps in the display name. If that lookup throws, the
          // path is kept.
          nodePath = _node.getNode().getEntryNodeDisplayName( ctx );
        } catch ( AustinException e ) { }
    
        out.append( "Error: " );
        // Without a context, the enum's db field is printed instead of its context-based text.
        if( ctx == null ) { 
            out.append( _type.db );
        } else {
            out.append( _type.toString( ctx ) );
        }
        out.append( " validation error for: " + nodePath );
      } else {
        out.append( "Error: " + _error );
      }

      return out.toString();
    }
 
     /**
      * Nodes are matched by reference, not equals, and errors with no node are skipped. A null
      * list or a non-ValidationError element ends the scan, and whatever was gathered so far is
      * returned.
      */
     public static ArrayList getValidationErrorsForEntry( ArrayList lst, EntryNode node )
    {
        java.util.ArrayList  errs = new ArrayList();

        try  
        {
            Iterator it = lst.iterator();
            while( it.hasNext() ) 
            {
                ValidationError  err = (ValidationError)it.next();
                if( err.getEntryNode() == null || node != err.getEntryNode() )  continue;
                errs.add( err );
            }
            
            return errs;
        }
        catch(Exception e)
        {
            return errs;
        }
    }

    //=================================================================
    // Constructors
    public ValidationError( AustinContext ctx,
                            NodeValidationErrEnum type, 
                            EntryNode node, 
                            String error )
    {
        _ctx = ctx;
        _type = type;
        _node = node;
        _error = error;
    }

    public ValidationError( AustinContext ctx,
                            NodeValidationErrEnum type, 
                            EntryNode node)
    {
        // Node errors built this way carry an empty message, so toString relies on kind and node.
        this (ctx, type, node,"");
    }

    public ValidationError( AustinContext ctx, NodeValidationErrEnum type, String error )
    {
        this (ctx, type, null, error);    
    }
    
    public ValidationError( AustinContext ctx, String error )
    {
        this (ctx, null, null, error); 
    }
}
