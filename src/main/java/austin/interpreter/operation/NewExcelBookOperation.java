/*
 * Opens an Excel workbook with the jxl library and returns it to the script. The source file
 * depends on an optional operand. Without one, the temporary file of the document stored under
 * DOC_ENUM is used. A String result is taken as a file path, and any other result is treated as a
 * document whose temporary file is opened. Any exception raised while finding or opening the file
 * is reported as one AustinException carrying the localized Excel error message.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.locale.ResourceList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import selnovel.interfaces.IDoc;

import jxl.Workbook;

public class NewExcelBookOperation
    extends COperation
{
    private final static String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/NewExcelBookOperation.java#1 $";
    private final static String cvsTagName = "$Name:  $";

    IOperation m_iopDoc;

    public NewExcelBookOperation()
    {
        super();

        this_();
    }
    protected void _init(ArrayList alOperations)
        throws AustinException
    {
        if (alOperations.size() > 0)
        {
            m_iopDoc = (IOperation) (alOperations.get(0));
        }
    }

    protected Object _invoke(HashMap hmScriptContext)
        throws AustinException
    {
        AustinContext localCtx;

        // The context is read before the try so the catch block can build the localized message.
        localCtx = (AustinContext) (getVariable(hmScriptContext,
                                                ScriptContextEnum.
                                                CTX_ENUM.db));

        try
        {
            Object Doc = null;

	    // default to the document held in DOC_ENUM
	    if(m_iopDoc == null)
            {
                Doc = ((IDoc) getVariable(hmScriptContext, ScriptContextEnum.DOC_ENUM.db)).getTmpFile();
	    }
	    else
            {
		Doc = m_iopDoc.invoke(hmScriptContext);

		// if full path to file
		if(Doc instanceof String)
		{
                    Doc = new File((String)Doc);
		}
		else
		{
		    // use the document's temporary file
                    Doc = ((IDoc)Doc).getTmpFile();
		}
            }
            // The cast needs getTmpFile to yield a File; a ClassCastException here also ends in
            // the catch below.
            return ( Workbook.getWorkbook((File)Doc) );

        }
        catch (Exception e)
        {
            throw (new AustinException(localCtx.getMessage(
                                             ResourceList.FILE_ERROR_EXCEL_ERROR, null)));
        }
    }


    private final void this_()
    {
        m_iopDoc = null;
    }
}
