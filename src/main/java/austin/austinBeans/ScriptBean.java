package austin.austinBeans;

import austin.enum_.gen.DocAttrsEnum;
import austin.util.Checks;

/**
 * A script document of the store, with the spec of the input parameters it takes.
 */
public class ScriptBean extends DocBean {

    public ScriptBean() {
        setType("Script");
    }

    public String getInputSpecId() {
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, Checks.SPEC_ID_DEFAULT_VALUE + "");
    }

    public String getInputSpecName() {
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_NAME_ENUM.db, "");
    }
}
