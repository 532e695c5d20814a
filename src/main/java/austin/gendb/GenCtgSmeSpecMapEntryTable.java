/*
 * Reads, adds and removes the entries of one spec map through named QueryXML statements, with int
 * and string parameters passed as separate arrays. getByMap turns each result row into an entry,
 * insertAll writes a single entry, and delByMap drops every entry of the map. A map's entries can
 * therefore be replaced by calling delByMap and then insertAll for each entry.
 */
package austin.gendb;

import austin.context.AustinContext;
import austin.db.QueryXML;
import austin.error.AustinException;
import austin.util.StringUtils;

/**
 * Statements on the spec map entry table tctg_sme_spec_map_entry.
 */
public class GenCtgSmeSpecMapEntryTable {

    /** The entries of a spec map, by destination node. */
    public static GenCtgSmeSpecMapEntry[] getByMap(AustinContext ctx, int mapId) throws AustinException {
        String[][] rows = ctx.getDBContext().executeQuery(QueryXML.GEN_CTG_SME_SPEC_MAP_ENTRY_GETBYMAP,
                new int[] {mapId}, null);
        GenCtgSmeSpecMapEntry[] result = new GenCtgSmeSpecMapEntry[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Any id column that does not parse as an int becomes -1. The entry is still built
            // rather than skipped.
            result[i] = new GenCtgSmeSpecMapEntry(StringUtils.checkInt(rows[i][0], -1),
                    StringUtils.checkInt(rows[i][1], -1), StringUtils.checkInt(rows[i][2], -1));
        }
        return result;
    }

    /**
     * Writes exactly the three ids. No string parameters are passed, so the string array is null.
     */
    public static int insertAll(AustinContext ctx, GenCtgSmeSpecMapEntry sme) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SME_SPEC_MAP_ENTRY_INSERTALL,
                new int[] {sme.getMapId(), sme.getDstNodeId(), sme.getSrcNodeId()}, null);
    }

    /**
     * Removes the map's entries but not the spec map row itself. The result is whatever
     * executeUpdate returns.
     */
    public static int delByMap(AustinContext ctx, int mapId) throws AustinException {
        return ctx.getDBContext().executeUpdate(QueryXML.GEN_CTG_SME_SPEC_MAP_ENTRY_DELBYMAP, new int[] {mapId}, null);
    }
}
