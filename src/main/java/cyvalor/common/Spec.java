/*
 * Holds a spec's nodes in memory, indexed by id and by path, and saves them to the three tables. A
 * new spec or node takes its id from a table sequence at once, so parents and children can refer
 * to each other before anything is stored. load rebuilds the tree from the node rows, parent
 * first, then attaches the stored facets. toDB writes the spec row and each node row only once. It
 * rewrites every node's facets on each call.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.error.AustinException;
import austin.gendb.GenCtgNoaNodeAttributes;
import austin.gendb.GenCtgNoaNodeAttributesTable;
import austin.gendb.GenCtgNodNode;
import austin.gendb.GenCtgNodNodeTable;
import austin.gendb.GenCtgSpcSpecification;
import austin.gendb.GenCtgSpcSpecificationTable;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import cyvalor.interfaces.IMutableSpec;
import cyvalor.interfaces.INode;

/**
 * A spec: a tree of SpecNodes under a root node named after the spec, kept in
 * tctg_spc_specification, tctg_nod_node and tctg_noa_node_attributes. A new spec and its nodes get
 * their ids when made; toDB saves them.
 */
public class Spec implements IMutableSpec {

    private final AustinContext m_ctx;
    private final int m_companyId;
    private final int m_id;
    private final SpecNode m_root;
    /**
     * Every node of the tree by its id (Integer), the root included.
     */
    private final Map m_nodes = new HashMap();
    /** The nodes by path, the first registered for a path kept. */
    private final Map m_nodesByPath = new HashMap();
    /**
     * Whether the spec row exists in the database; nodes keep their own flag.
     */
    private boolean m_saved;

    /** A new spec of the context's company, with its root node. */
    public Spec(AustinContext ctx, String name) throws AustinException {
        m_ctx = ctx;
        m_companyId = ctx.getCompanyId();
        m_id = GenCtgSpcSpecificationTable.getSequence(ctx);
        // The root has no parent and order 0; toDB stores it with parent id 0.
        m_root = register(new SpecNode(this, GenCtgNodNodeTable.getSequence(ctx), name, null, 0));
    }

    private Spec(AustinContext ctx, GenCtgSpcSpecification spc, GenCtgNodNode[] nodes) {
        m_ctx = ctx;
        m_companyId = spc.getCompanyId();
        m_id = spc.getId();
        m_saved = true;
        SpecNode root = null;
        // Parents come before their children (ordered by parent id, ids growing with creation).
        for (int i = 0; i < nodes.length; i++) {
            GenCtgNodNode n = nodes[i];
            // Null for the root, whose parent id is 0. A child listed before its parent would also
            // get null here.
            SpecNode parent = (SpecNode) m_nodes.get(Integer.valueOf(n.getParentId()));
            SpecNode node = register(new SpecNode(this, n.getId(), n.getName(), parent, n.getOrder()));
            node.m_saved = true;
            // A parent id of 0 marks the root, matching what saveNode writes for a node without a
            // parent.
            if (n.getParentId() == 0) {
                root = node;
            }
        }
        m_root = root;
    }

    /** The spec with that id from the database, or null. */
    public static Spec load(AustinContext ctx, int id) throws AustinException {
        GenCtgSpcSpecification spc = GenCtgSpcSpecificationTable.getById(ctx, id);
        if (spc == null) {
            return null;
        }
        Spec spec = new Spec(ctx, spc, GenCtgNodNodeTable.getBySpec(ctx, id));
        GenCtgNoaNodeAttributes[] facets = GenCtgNoaNodeAttributesTable.getBySpec(ctx, id);
        for (int i = 0; i < facets.length; i++) {
            SpecNode node = (SpecNode) spec.m_nodes.get(Integer.valueOf(facets[i].getNodeId()));
            // Each facet row adds one value to its node, so a name stored in several rows ends up
            // with several values.
            node.addAttributeValue(facets[i].getName(), facets[i].getValue());
        }
        return spec;
    }

    private SpecNode register(SpecNode node) {
        m_nodes.put(Integer.valueOf(node.getId()), node);
        m_nodesByPath.putIfAbsent(node.getPath(), node);
        return node;
    }

    public int getId() {
        return m_id;
    }

    public String getName() {
        return m_root.getName();
    }

    public INode getRootNode() {
        return m_root;
    }

    public INode getINode(int nodeId) {
        return (INode) m_nodes.get(Integer.valueOf(nodeId));
    }

    public INode getINode(String nodeId) {
        // A string that checkInt cannot read becomes -1, which matches a node only if one has that
        // id.
        return getINode(StringUtils.checkInt(nodeId, -1));
    }

    public int getNodeIdFromPath(String path) {
        // "a/b" and "/a/b" find the same node. The result is -1 when no node has the path.
        INode node = (INode) m_nodesByPath.get(path.startsWith("/") ? path : "/" + path);
        return node == null ? -1 : node.getId();
    }

    public ArrayList getOrderedAttributeList() {
        ArrayList ids = new ArrayList();
        addAttributes(m_root, ids);
        return ids;
    }

    /**
     * Walks depth first in child order and never lists the root itself. It lists only nodes with a
     * type but descends through all. For a root with a group g holding typed nodes a and b,
     * followed by a typed c, the ids come out as a, b, c.
     */
    private void addAttributes(INode node, List ids) {
        INode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            if (children[i].getAttrType() != null) {
                ids.add(String.valueOf(children[i].getId()));
            }
            addAttributes(children[i], ids);
        }
    }

    public int getPrimaryKeyAttribute() throws AustinException {
        // Scans the map in its own iteration order, not the tree's, and returns the first
        // primary-key node found.
        for (Iterator it = m_nodes.values().iterator(); it.hasNext();) {
            INode node = (INode) it.next();
            if (node.isPrimaryKey()) {
                return node.getId();
            }
        }
        throw new AustinException("The spec " + getName() + " has no primary key attribute");
    }

    public String getAttributeValue(String name) {
        return m_root.getAttributeValue(name);
    }

    public INode newNode(INode parent, String name, BasicTypeEnum type) throws AustinException {
        SpecNode p = (SpecNode) getINode(parent.getId());
        // The parent must be this spec's own object with that id, not only a node that has the
        // same id.
        if (p == null || p != parent) {
            throw new AustinException("The node " + parent.getPath() + " is not of the spec " + getName());
        }
        INode[] siblings = p.getChildren();
        for (int i = 0; i < siblings.length; i++) {
            if (siblings[i].getName().equals(name)) {
                throw new AustinException("The spec " + getName() + " already has the node " + siblings[i].getPath());
            }
        }
        // The new node goes last among its siblings: under a parent with 3 children it gets order
        // 3.
        SpecNode node = register(new SpecNode(this, GenCtgNodNodeTable.getSequence(m_ctx), name, p, siblings.length));
        if (type != null) {
            node.setAttributeValue(SchemaFacetEnum.TYPE_ENUM.db, type.db);
        }
        return node;
    }

    public void setAttributeValue(INode node, String facetName, String value) {
        ((SpecNode) getINode(node.getId())).setAttributeValue(facetName, value);
    }

    public void toDB() throws AustinException {
        if (!m_saved) {
            GenCtgSpcSpecificationTable.insertAll(m_ctx, new GenCtgSpcSpecification(m_companyId, m_id, getName()));
            m_saved = true;
        }
        saveNode(m_root);
    }

    private void saveNode(SpecNode node) throws AustinException {
        // A node row is inserted only once. Its facets are deleted and reinserted on every call,
        // one row per value, so removed values disappear from the table too.
        if (!node.m_saved) {
            int parentId = node.getParent() == null ? 0 : node.getParent().getId();
            GenCtgNodNodeTable.insertAll(m_ctx,
                    new GenCtgNodNode(m_companyId, node.getId(), m_id, parentId, node.getName(), node.getOrder()));
            node.m_saved = true;
        }
        GenCtgNoaNodeAttributesTable.delByNode(m_ctx, node.getId());
        for (Iterator it = node.getAttributes().entrySet().iterator(); it.hasNext();) {
            Map.Entry facet = (Map.Entry) it.next();
            for (Iterator v = ((List) facet.getValue()).iterator(); v.hasNext();) {
                GenCtgNoaNodeAttributesTable.insertAll(m_ctx,
                        new GenCtgNoaNodeAttributes(m_companyId, node.getId(), (String) facet.getKey(), (String) v.next()));
            }
        }
        INode[] children = node.getChildren();
        // Children are saved after their parent, which gives the whole subtree below the root.
        for (int i = 0; i < children.length; i++) {
            saveNode((SpecNode) children[i]);
        }
    }
}
