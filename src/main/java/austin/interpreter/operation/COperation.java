package austin.interpreter.operation;

import austin.context.AustinContext;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.ReturnBreakContinueException;
import austin.interpreter.interfaces.IOperation;
import austin.locale.MessageBundle;
import austin.locale.ResourceList;
import ixvitor.common.PerfLog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The base of every operation. A script's variables are one HashMap, the outermost frame; the
 * frames pushed by blocks, loops and function calls are kept in a list inside that map, under a
 * key no script variable can have, and are popped again when the operation that pushed them
 * returns.
 */
public abstract class COperation implements IOperation {

    /** The key of the list of inner frames in the variables. */
    public static final String FRAMES_KEY = "$frames";

    protected ArrayList m_alChildren = new ArrayList();
    protected boolean m_bConstant;
    protected Object m_oConstantValue;
    /** The script line the operation was written on, 0 when the program made it. */
    protected int m_nLine;
    /** The name under which a run of the operation is timed in the context's performance log, null if it is not. */
    protected String m_sPerfLogName;

    public COperation() {
    }

    public void init(ArrayList children) throws AustinException {
        m_alChildren = children;
        _init(children);
    }

    protected void _init(ArrayList children) throws AustinException {
    }

    protected abstract Object _invoke(HashMap vars) throws AustinException;

    public Object invoke(HashMap vars) throws AustinException {
        if (m_bConstant) {
            return m_oConstantValue;
        }
        ArrayList frames = vars == null ? null : (ArrayList) vars.get(FRAMES_KEY);
        int depth = frames == null ? 0 : frames.size();
        Object ctx = m_sPerfLogName == null || vars == null ? null : vars.get(ScriptContextEnum.CTX_ENUM.db);
        PerfLog perfLog = ctx instanceof AustinContext ? ((AustinContext) ctx).getPerfLog() : null;
        if (perfLog != null) {
            perfLog.beginIteration(m_sPerfLogName);
        }
        try {
            return _invoke(vars);
        } catch (RuntimeException | AustinException e) {
            if (m_nLine <= 0 || e instanceof ReturnBreakContinueException || e instanceof LineException) {
                throw e;
            }
            throw new LineException(MessageBundle.getMessage(ResourceList.INTERPRETER_ERROR_RUNTIME,
                    new Object[]{String.valueOf(m_nLine), e instanceof AustinException ? e.getMessage() : e.toString()}), e);
        } finally {
            frames = vars == null ? null : (ArrayList) vars.get(FRAMES_KEY);
            if (frames != null) {
                while (frames.size() > depth) {
                    frames.remove(frames.size() - 1);
                }
                if (frames.isEmpty()) {
                    vars.remove(FRAMES_KEY);
                }
            }
            if (perfLog != null) {
                perfLog.endIteration(m_sPerfLogName);
            }
        }
    }

    /** A failure that already names the script line it came from. */
    private static class LineException extends AustinException {
        LineException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public boolean isConstant() {
        return m_bConstant;
    }

    public void setLine(int nLine) {
        m_nLine = nLine;
    }

    public void setPerfLogName(String sName) {
        m_sPerfLogName = sName;
    }

    /** The frame that defines the name, innermost first, then the outermost map; null if none does. */
    private static HashMap findFrame(HashMap vars, String name) {
        ArrayList frames = (ArrayList) vars.get(FRAMES_KEY);
        for (int i = frames == null ? -1 : frames.size() - 1; i >= 0; i--) {
            HashMap frame = (HashMap) frames.get(i);
            if (frame.containsKey(name)) {
                return frame;
            }
        }
        return vars.containsKey(name) ? vars : null;
    }

    /** The value of a variable, null when it is not defined. */
    protected Object getVariable(HashMap vars, String name) throws AustinException {
        HashMap frame = vars == null ? null : findFrame(vars, name);
        return frame == null ? null : frame.get(name);
    }

    /** Sets the variable in the frame that defines it, or else in the outermost map. */
    protected void setVariable(HashMap vars, String name, Object value) throws AustinException {
        HashMap frame = findFrame(vars, name);
        (frame == null ? vars : frame).put(name, value);
    }

    /** Defines the variable in the innermost frame. */
    protected void createVariable(HashMap vars, String name, Object value) throws AustinException {
        ArrayList frames = (ArrayList) vars.get(FRAMES_KEY);
        (frames == null ? vars : (HashMap) frames.get(frames.size() - 1)).put(name, value);
    }

    /** Opens a new innermost frame; it is dropped when the running operation returns. */
    protected void pushStackFrame(HashMap vars) {
        ArrayList frames = (ArrayList) vars.get(FRAMES_KEY);
        if (frames == null) {
            vars.put(FRAMES_KEY, frames = new ArrayList());
        }
        frames.add(new HashMap());
    }
}
