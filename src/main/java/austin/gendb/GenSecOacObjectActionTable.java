package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the object-action table tsec_oac_object_action.
 */
public class GenSecOacObjectActionTable {

    /** The actions of the object group's type that the role holds on the group. */
    public static GenSecOacObjectAction[] getByRoleGroup(AustinContext ctx, int roleId, int objectGroupId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_SEC_OAC_OBJECT_ACTION_GETBYROLEGROUP,
                new int[] {roleId, objectGroupId}, null);
        GenSecOacObjectAction[] actions = new GenSecOacObjectAction[rows.length];
        for (int i = 0; i < rows.length; i++) {
            actions[i] = new GenSecOacObjectAction(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), rows[i][2]);
        }
        return actions;
    }
}
