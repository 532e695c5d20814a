package austin.interpreter.operation;

import austin.error.AustinException;

import java.util.HashMap;

/**
 * A variable named in a script: its value, or null when no frame defines it.
 */
public class GetOperation extends COperation {

    protected String m_sObjName;

    public GetOperation(String sObjName) {
        m_sObjName = sObjName;
    }

    public String getObjName() {
        return m_sObjName;
    }

    protected Object _invoke(HashMap hmVars) throws AustinException {
        return getVariable(hmVars, m_sObjName);
    }
}
