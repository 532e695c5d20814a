/*
 * Copies all text already written to one temporary-file writer into another. It flushes the
 * source, reopens its file in the source's own encoding, and streams the text in 1024-char chunks
 * into the destination writer. The children are destination first, source second. Errors are
 * printed and rethrown as AustinException.
 */
package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;
import austin.util.TmpFileWriter;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteFileUsingOutOperation extends COperation {
	// constants:
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/WriteFileUsingOutOperation.java#1 $";
	private static final String RCSName = "$Name:  $";

	// members:
	protected IOperation m_iopOutDstWriter;
	protected IOperation m_iopOutSrcWriter;

	// methods:
	protected void _init(ArrayList p_alExpressions) throws AustinException {
		m_iopOutDstWriter = (IOperation) p_alExpressions.get(0);
		m_iopOutSrcWriter = (IOperation) p_alExpressions.get(1);
	}

	protected Object _invoke(HashMap p_hmIntVarSpace) throws AustinException {
		AustinContext ctx = (AustinContext) getVariable(p_hmIntVarSpace,
				ScriptContextEnum.CTX_ENUM.db);
		try {
			TmpFileWriter out = (TmpFileWriter) m_iopOutDstWriter.invoke(p_hmIntVarSpace);
			TmpFileWriter srcTmpFile = (TmpFileWriter) m_iopOutSrcWriter.invoke(p_hmIntVarSpace);

			String szFilePath = srcTmpFile.getPath();
			String encoding = srcTmpFile.getEncoding();
			// Flushing first pushes the source's buffered characters to disk, so reading its file
			// sees everything written so far.
			srcTmpFile.flush();
			
			// copy the source temp file's content into the destination writer
			char[] cbuf = new char[1024];
			int r = -1;
			FileInputStream fis = new FileInputStream(szFilePath);
			// Decoding with the encoding the source was written in keeps characters intact;
			// another charset could garble non-ASCII text.
			InputStreamReader isr = new InputStreamReader(fis, encoding);
			BufferedReader reader = new BufferedReader(isr);
			// read returns how many chars it filled, which can be under 1024, so only that many
			// are written; a 2500-char file could take reads of 1024, 1024 and 452, then -1.
			while ((r = reader.read(cbuf)) != -1) {
				out.write(cbuf, 0, r);
			}
			// Only the reader is closed; the destination writer stays open and is not flushed
			// here.
			reader.close();

			return null;
		} catch (Exception err) {
			// logging exception:
			err.printStackTrace();
			throw new AustinException(err);
		}
	}

	// construction:
	private final void initMembers() {
		m_iopOutDstWriter = null;
		m_iopOutSrcWriter = null;
	}

	public WriteFileUsingOutOperation() {
		initMembers();
	}
}
