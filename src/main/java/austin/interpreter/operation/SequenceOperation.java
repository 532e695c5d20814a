package austin.interpreter.operation;

import austin.error.AustinException;
import austin.interpreter.interfaces.IOperation;

import java.util.HashMap;

/**
 * A block of statements, run in order; it may be empty. Yields null.
 */
public class SequenceOperation extends COperation {

    public SequenceOperation() {
    }

    protected Object _invoke(HashMap hmVars) throws AustinException {
        for (int i = 0; i < m_alChildren.size(); i++) {
            ((IOperation) m_alChildren.get(i)).invoke(hmVars);
        }
        return null;
    }
}
