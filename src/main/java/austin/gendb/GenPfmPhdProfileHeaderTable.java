package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the profile header table tpfm_phd_profile_header.
 */
public class GenPfmPhdProfileHeaderTable {

    /** The header row of a profile: who saved it and under what name; the time is the database's. */
    public static int insert(AustinContext ctx, int companyId, int profileId, String username, String name) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_PFM_PHD_PROFILE_HEADER_INSERT,
                new int[] {companyId, profileId}, new String[] {username, name});
    }

    /** The next profile id, from the database sequence spfm_phd_id. */
    public static int getSequence(AustinContext ctx) throws AustinException {
        return StringUtils.checkInt(ctx.getDBContext().executeQuery(QueryXML.GEN_PFM_PHD_PROFILE_HEADER_GETSEQUENCE, null, null)[0][0], -1);
    }
}
