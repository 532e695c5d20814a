package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the version table tctg_ver_version.
 */
public class GenCtgVerVersionTable {

    /** The version, or null when none with that id is recorded. */
    public static GenCtgVerVersion getById(AustinContext ctx, int id) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_VER_VERSION_GETBYID, new int[] {id}, null);
        return rows.length == 0 ? null : new GenCtgVerVersion(StringUtils.checkInt(rows[0][0], -1),
                StringUtils.checkInt(rows[0][1], -1), StringUtils.checkInt(rows[0][2], -1), rows[0][3], rows[0][4]);
    }

    public static int insertAll(AustinContext ctx, GenCtgVerVersion ver) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_VER_VERSION_INSERTALL,
                new int[] {ver.getCompanyId(), ver.getId(), ver.getContainerId()}, new String[] {ver.getName(), ver.getType()});
    }

    /** A new version id (the versions count on from 2, version 1 being the one before any is recorded). */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_VER_VERSION_GETSEQUENCE, null, null)[0][0], -1);
    }
}
