package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the map of object groups to roles, tsec_orm_object_group_role_map.
 */
public class GenSecOrmObjectGroupRoleMapTable {

    /** The object groups mapped to a role of a company. */
    public static GenSecOrmObjectGroupRoleMap[] getByRole(AustinContext ctx, int companyId, int roleId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GET_ORM_BY_ROLE_ID, new int[] {companyId, roleId}, null);
        GenSecOrmObjectGroupRoleMap[] maps = new GenSecOrmObjectGroupRoleMap[rows.length];
        for (int i = 0; i < rows.length; i++) {
            maps[i] = new GenSecOrmObjectGroupRoleMap(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), StringUtils.checkInt(rows[i][2], -1));
        }
        return maps;
    }
}
