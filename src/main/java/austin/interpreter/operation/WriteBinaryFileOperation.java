/*
 * Copies a stored document to a new name inside the original-document folder. The copy is marked
 * as binary and for deletion after distribution, then appended to the special-outputs list in the
 * variable space. The destination-name child is evaluated before the source-path child. Any
 * failure from lookup through registration is rethrown wrapped in AustinException.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

import selnovel.interfaces.IDoc;

public class WriteBinaryFileOperation extends COperation
{
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteBinaryFileOperation.java#1 $";
    private static final String RCSName = "$Name:  $";

    protected IOperation m_iopDestFileName;
    protected IOperation m_iopOrigFilePath;

    protected void _init( ArrayList p_alExpressions)
        throws AustinException
    {
        // Destination name comes first and source path second; fewer than two children throws
        // IndexOutOfBoundsException.
        m_iopDestFileName = (IOperation)p_alExpressions.get(0);
        m_iopOrigFilePath = (IOperation)p_alExpressions.get(1);
    }

    protected Object _invoke( HashMap p_hmIntVarSpace)
        throws AustinException
    {
        String sDestFileName = (String)m_iopDestFileName.invoke( p_hmIntVarSpace);
        String sOrigFilePath = (String)m_iopOrigFilePath.invoke(p_hmIntVarSpace);

        AustinContext ctx = (AustinContext)getVariable( p_hmIntVarSpace,
                                                        ScriptContextEnum.CTX_ENUM.db);
        
        // The folder is joined to the destination name by plain concatenation, so it must already
        // end with any separator it needs; folder "out/" and name "a.pdf" give "out/a.pdf".
        String originalDocFolder = (String)getVariable( p_hmIntVarSpace,
                                                        ScriptContextEnum.ORIGINAL_DOC_FOLDER_ENUM.db);
        try
        {
        	// the document to be copied
            IDoc docSrcBin = ctx.getDocStoreMgr().get(sOrigFilePath);
            
            // copy and save document into destine
            IDoc docDstBin = ctx.getDocStoreMgr().copy(docSrcBin, originalDocFolder+sDestFileName);
            
            // set some useful attributes
            // mark the copy as binary
            docDstBin.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "bin");
            
            // delete it after distribution
            docDstBin.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");

            // register the copy among the special outputs
            ArrayList alSpecialOut = (ArrayList)getVariable( p_hmIntVarSpace,
                                                             ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
            // The list is created on first use, so the first binary write of a run starts it and
            // later writes append to it.
            if (alSpecialOut == null)
                p_hmIntVarSpace.put( ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOut = new ArrayList());
            alSpecialOut.add(docDstBin);

            // The list is written back through setVariable after every add, whether it was found
            // or just created.
            setVariable( p_hmIntVarSpace, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOut);
            return null;
        }
        catch (Exception err)
        {
            // Every exception, including runtime ones such as a failed lookup returning null,
            // becomes the interpreter's exception type.
            throw new AustinException(err);
        }
    }

	private final void initMembers(){
        m_iopDestFileName = null;
        m_iopOrigFilePath = null;
	}
	
	public WriteBinaryFileOperation(){
		initMembers();
	}
}
