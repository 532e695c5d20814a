package austin.interpreter.engine;

import austin.error.AustinException;

/**
 * Carries a script's return (with its value), break or continue from the statement that runs it
 * to the loop or function call that takes it.
 */
public class ReturnBreakContinueException extends AustinException {

    public static final int RETURN = 0;
    public static final int BREAK = 1;
    public static final int CONTINUE = 2;

    private final int m_nKind;
    private final Object m_oReturnValue;

    /** A return with its value. */
    public ReturnBreakContinueException(Object oReturnValue) {
        m_nKind = RETURN;
        m_oReturnValue = oReturnValue;
    }

    /** A break or continue. */
    public ReturnBreakContinueException(int nKind) {
        m_nKind = nKind;
        m_oReturnValue = null;
    }

    public boolean isReturn() {
        return m_nKind == RETURN;
    }

    public boolean isBreak() {
        return m_nKind == BREAK;
    }

    public boolean isContinue() {
        return m_nKind == CONTINUE;
    }

    public Object getReturnValue() {
        return m_oReturnValue;
    }

    /** Control flow needs no stack trace. */
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
