/*
 * Describes an "Input Parameters Value Set" document tied to a script's input spec. setForScript
 * places the document in a directory named after the script's input spec and copies the spec id
 * into an attribute. getInputParamsDocPaths then lists every document stored under that directory.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.util.Checks;

public class InputParamsDocBean extends DocBean
{
    public InputParamsDocBean()
    {
        setType("Input Parameters Value Set");
    }

    public String getInputSpecId()
    {
        // When the attribute is absent, the default Checks.SPEC_ID_DEFAULT_VALUE is turned into a
        // String, so this method always returns text.
        return getAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db,
                    Checks.SPEC_ID_DEFAULT_VALUE+"");
    }

    public void setInputSpecId(String id)
    {
        setAttribute(DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, id);
    }

    // sets the dir and the input spec id from the script
    public void setForScript(AustinContext ctx, ScriptBean script)
    {
        String dppath = DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str;
        String input_spec_name = script.getInputSpecName();
        // The directory is the input-params base directory, then the spec name, then a trailing
        // slash. For a spec named "Orders" it becomes INPUT_PARAMS_DIR_ENUM.str + "Orders/".
        String dir = dppath+input_spec_name+'/';

        setDir(dir);
        setInputSpecId(script.getInputSpecId());
    }

    public String[] getInputParamsDocPaths(AustinContext ctx)
        throws AustinException
    {
            // Lists the subtree of whatever directory is currently set, so setForScript should run
            // first for the results to belong to the script's spec.
            return ctx.getDocStoreMgr().getSubTree(getDir());
    }


    // $Name: $
    private static final String cvsHeader = "$Header: " +
    "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/InputParamsDocBean.java#1 $";
    private static final String cvsTagName = "$Name: " + " $";
} // InputParamsDocBean
