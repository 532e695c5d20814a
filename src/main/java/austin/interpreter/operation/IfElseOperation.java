/*
 * Evaluates a condition and runs one of two statement operations, returning null. The children
 * list holds the condition, the true branch and the false branch in that order, and each is also
 * kept in its own field.
 */
package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class IfElseOperation extends COperation{

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/interpreter/operation/IfElseOperation.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    IOperation m_iopCond;
    IOperation m_iopIfTrueStmts;
    IOperation m_iopIfFalseStmts;

    /**
     * The condition must evaluate to a Boolean. A null result fails when it is unboxed.
     */
    protected Object _invoke(HashMap _hmEnv) throws AustinException {
        Boolean cond = (Boolean)m_iopCond.invoke(_hmEnv);

        // The stack frame is pushed after the condition is evaluated, so only the chosen branch
        // runs in the new frame.
        pushStackFrame(_hmEnv);

        if (cond.booleanValue()){
            m_iopIfTrueStmts.invoke(_hmEnv);
        }else{
            m_iopIfFalseStmts.invoke(_hmEnv);
        }

        return null;
    }

    /**
     * Without an else part, a new SequenceOperation is used as the false branch, so the false path
     * still has an operation to invoke.
     */
    public IfElseOperation(IOperation _iopCond, IOperation _iopIfTrueStmts) throws AustinException{
        this(_iopCond, _iopIfTrueStmts, new SequenceOperation());
    }

    public IfElseOperation(IOperation _iopCond, IOperation _iopIfTrueStmts, IOperation _iopIfFalseStmts)
    throws AustinException{
        // The children are set here instead of through _init, so their order must match the fields
        // assigned below.
        m_alChildren = new ArrayList();

        m_alChildren.add(_iopCond);
        m_alChildren.add(_iopIfTrueStmts);
        m_alChildren.add(_iopIfFalseStmts);

        m_iopCond = _iopCond;
        m_iopIfTrueStmts = _iopIfTrueStmts;
        m_iopIfFalseStmts= _iopIfFalseStmts;
    }

}
