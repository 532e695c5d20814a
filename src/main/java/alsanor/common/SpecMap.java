package alsanor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenCtgSmeSpecMapEntry;
import austin.gendb.GenCtgSmeSpecMapEntryTable;
import austin.gendb.GenCtgSmpSpecMap;
import austin.gendb.GenCtgSmpSpecMapTable;
import austin.util.Separator;
import austin.util.StringUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import alsanor.interfaces.ISpecMap;

import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * A spec map of a company, kept in tctg_smp_spec_map with its entries in tctg_sme_spec_map_entry:
 * it maps attributes of a source spec (such as the fields of an input file) to attributes of a
 * destination spec (such as a catalog's). Its attribute map has one entry a destination
 * attribute, "specId|nodeId" of the destination to "specId|nodeId" of the source.
 */
public class SpecMap implements ISpecMap {

    private final AustinContext m_ctx;
    private final int m_companyId;
    private int m_id = -1;
    private final String m_name;
    private final int m_srcSpecId;
    private final int m_dstSpecId;
    private final Map m_map = new LinkedHashMap();

    /** A new spec map of the context's company, saved by toDB. */
    public SpecMap(AustinContext ctx, String name, ISpec srcSpec, ISpec dstSpec) {
        m_ctx = ctx;
        m_companyId = ctx.getCompanyId();
        m_name = name;
        m_srcSpecId = srcSpec.getId();
        m_dstSpecId = dstSpec.getId();
    }

    private SpecMap(AustinContext ctx, GenCtgSmpSpecMap row) throws AustinException {
        m_ctx = ctx;
        m_companyId = row.getCompanyId();
        m_id = row.getId();
        m_name = row.getName();
        m_srcSpecId = row.getSrcSpecId();
        m_dstSpecId = row.getDstSpecId();
        GenCtgSmeSpecMapEntry[] entries = GenCtgSmeSpecMapEntryTable.getByMap(ctx, m_id);
        for (int i = 0; i < entries.length; i++) {
            m_map.put(m_dstSpecId + "|" + entries[i].getDstNodeId(), m_srcSpecId + "|" + entries[i].getSrcNodeId());
        }
    }

    /** The spec map of the context's company with that name, or null. */
    public static ISpecMap getByName(AustinContext ctx, String name) throws AustinException {
        GenCtgSmpSpecMap row = GenCtgSmpSpecMapTable.getByName(ctx, ctx.getCompanyId(), name);
        return row == null ? null : new SpecMap(ctx, row);
    }

    public String getName() {
        return m_name;
    }

    public Map getAttributeMap() {
        return m_map;
    }

    /** Maps the source attribute to the destination attribute (paths in their specs), in place of what it was mapped from. */
    public void map(String srcPath, String dstPath) throws AustinException {
        int src = nodeId(m_srcSpecId, srcPath);
        int dst = nodeId(m_dstSpecId, dstPath);
        m_map.put(m_dstSpecId + "|" + dst, m_srcSpecId + "|" + src);
    }

    private int nodeId(int specId, String path) throws AustinException {
        ISpec spec = m_ctx.getCatalogMgr().getSpecById(specId);
        int id = spec == null ? -1 : spec.getNodeIdFromPath(path);
        if (id < 0) {
            throw new AustinException("The spec " + (spec == null ? String.valueOf(specId) : spec.getName())
                    + " has no attribute [" + path + "]");
        }
        return id;
    }

    /**
     * Whether the text names the source attribute: its path (the leading "/" may be left out),
     * its name, or its place among the attributes of its spec, from 0, as the fields of an input
     * line split into a list ("0", "1", ...) are named.
     */
    public static boolean isNamed(ISpec spec, INode node, String name) throws AustinException {
        return node.getId() == spec.getNodeIdFromPath(name) || node.getName().equals(name)
                || String.valueOf(spec.getOrderedAttributeList().indexOf(String.valueOf(node.getId()))).equals(name);
    }

    /** The spec of one side of an attribute-map entry, "specId|nodeId", or null. */
    public static ISpec specOf(AustinContext ctx, String specAndNode) throws AustinException {
        return ctx.getCatalogMgr().getSpecById(StringUtils.checkInt(new Separator(specAndNode, "|").sBefore, -1));
    }

    /** The node of one side of an attribute-map entry, "specId|nodeId", or null. */
    public static INode nodeOf(AustinContext ctx, String specAndNode) throws AustinException {
        ISpec spec = specOf(ctx, specAndNode);
        return spec == null ? null : spec.getINode(nodeIdOf(specAndNode));
    }

    /** The node id of one side of an attribute-map entry, "specId|nodeId", or -1. */
    public static int nodeIdOf(String specAndNode) {
        return StringUtils.checkInt(new Separator(specAndNode, "|").sAfter, -1);
    }

    /** Saves the map and its entries; a new map's name must be new in the company. */
    public void toDB() throws AustinException {
        if (m_id < 0) {
            if (GenCtgSmpSpecMapTable.getByName(m_ctx, m_companyId, m_name) != null) {
                throw new AustinException("A spec map named [" + m_name + "] already exists");
            }
            m_id = GenCtgSmpSpecMapTable.getSequence(m_ctx);
            GenCtgSmpSpecMapTable.insertAll(m_ctx, new GenCtgSmpSpecMap(m_companyId, m_id, m_name, m_srcSpecId, m_dstSpecId));
        }
        GenCtgSmeSpecMapEntryTable.delByMap(m_ctx, m_id);
        for (Iterator it = m_map.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            GenCtgSmeSpecMapEntryTable.insertAll(m_ctx, new GenCtgSmeSpecMapEntry(m_id, nodeIdOf((String) e.getKey()),
                    nodeIdOf((String) e.getValue())));
        }
    }
}
