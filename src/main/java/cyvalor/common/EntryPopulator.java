package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Iterator;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * Fills an entry's tree of entry nodes from its specs. Its flags choose the passes: the stored
 * values and the inherited values of the entry's EntryData, the default values (DEFAULT_VALUE) of
 * nodes left empty, the values of non-persisted attributes (computed by their rules), and the
 * nodes themselves: a node that occurs once gets one instance, one that may occur several times
 * as many as are stored, and at least its minimum occurrence.
 */
public class EntryPopulator {

    private final AustinContext m_ctx;
    private final boolean m_bValues;
    private final boolean m_bInherited;
    private final boolean m_bDefaults;
    private final boolean m_bNonPersisted;
    private final boolean m_bNodes;

    public EntryPopulator(AustinContext ctx, boolean bValues, boolean bInherited, boolean bDefaults,
            boolean bNonPersisted, boolean bNodes) {
        m_ctx = ctx;
        m_bValues = bValues;
        m_bInherited = bInherited;
        m_bDefaults = bDefaults;
        m_bNonPersisted = bNonPersisted;
        m_bNodes = bNodes;
    }

    /** Fills the tree under the entry's master node, one root node per spec of the entry. */
    public void populateEntry(IEntry entry) throws AustinException {
        AbstractEntry e = (AbstractEntry) entry;
        EntryNode master = e.getMasterNode();
        ISpec[] specs = e.getSpecs();
        for (int i = 0; i < specs.length; i++) {
            INode rootNode = specs[i].getRootNode();
            EntryNode root = null;
            for (Iterator it = master.getChildren().iterator(); it.hasNext() && root == null;) {
                EntryNode child = (EntryNode) it.next();
                if (child.getId() == rootNode.getId()) {
                    root = child;
                }
            }
            if (root == null && m_bNodes) {
                root = new EntryNode(m_ctx, rootNode, entry);
                master.addToChildren(root, true);
            }
            if (root != null) {
                populateEntryNode(root);
            }
        }
        if (m_bNonPersisted) {
            master.populateAllNonPersisted();
        }
    }

    /** Fills the entry node and the subtree below it. */
    public void populateEntryNode(EntryNode en) throws AustinException {
        EntryData ed = (m_bValues || m_bInherited) ? ((AbstractEntry) en.getEntry()).getEntryData() : null;
        populate(en, ed);
        if (m_bNonPersisted) {
            en.populateNonPersistedWithFilter(en, null);
        }
    }

    private void populate(EntryNode en, EntryData ed) throws AustinException {
        INode node = en.getNode();
        BasicTypeEnum type = node.getAttrType();
        if (type != null) {
            if (ed != null && m_bValues) {
                en.setValue(ed.getAttrValue(node.getId(), en.getParentOrder(), en.getOrder()));
            }
            if (ed != null && m_bInherited) {
                en.setInheritedValue(ed.getInheritedValue(node.getId(), en.getParentOrder(), en.getOrder()));
            }
            String dflt = node.getAttributeValue(SchemaFacetEnum.DEFAULT_VALUE_ENUM.db);
            if (m_bDefaults && dflt != null && !en.hasLocalizedValue()) {
                en.setValue(new AttrValue(m_ctx, dflt, type));
            }
        }
        INode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            INode child = children[i];
            int count = 0;
            for (Iterator it = en.getChildren().iterator(); it.hasNext();) {
                if (((EntryNode) it.next()).getId() == child.getId()) {
                    count++;
                }
            }
            if (m_bNodes) {
                int want = child.getMaxOccurrence() > 1 ? child.getMinOccurrence() : 1;
                if (ed != null && m_bValues) {
                    want = Math.max(want, ed.getCount(child.getId(), en.getOrder()));
                }
                for (int k = count; k < want; k++) {
                    EntryNode instance = new EntryNode(m_ctx, child, en.getEntry());
                    en.addToChildren(instance, true);
                    instance.setOrder(k);
                }
            }
            for (Iterator it = en.getChildren().iterator(); it.hasNext();) {
                EntryNode instance = (EntryNode) it.next();
                if (instance.getId() == child.getId()) {
                    populate(instance, ed);
                }
            }
        }
    }

    /**
     * Computes the value of a non-persisted attribute with its rule (VALUE_RULE), a script whose
     * result (the value of its return) is the value, and stores it in the entry node. The rule
     * finds the context, the entry and the entry node in its variables (ScriptContextEnum ctx,
     * entry, entryNode). A node without a rule has nothing to compute.
     */
    public static void computeNonPersistedAttributeRule(AustinContext ctx, EntryNode en) throws AustinException {
        String rule = en.getNode().getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db);
        if (rule != null) {
            HashMap vars = new HashMap();
            vars.put(ScriptContextEnum.CTX_ENUM.db, ctx);
            vars.put(ScriptContextEnum.ENTRY_ENUM.db, en.getEntry());
            vars.put(ScriptContextEnum.ENTRY_NODE_ENUM.db, en);
            Object value = Script.getScript(ctx, new StringReader(rule), false).run(ctx, en.getNode().getPath(), vars);
            en.setValue(new AttrValue(ctx, value == null ? null : value.toString(), en.getNode().getAttrType()));
        }
    }
}
