package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.enum_.gen.ScriptContextEnum;
import austin.error.AustinException;
import austin.interpreter.engine.Script;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * Fills an entry's tree of entry nodes from its specs. Its flags choose the passes: the stored
 * values and the inherited values of the entry's EntryData (a node with no inherited value takes
 * the one its accumulated data adds up to at its place), the default values (DEFAULT_VALUE) of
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
        ArrayList sources = new ArrayList();
        if (ed != null && m_bInherited) {
            sources.addAll(ed.getAccumulatedData());
            Collections.sort(sources, ACCUMULATION_ORDER);
        }
        populate(en, ed, sources);
        if (m_bNonPersisted) {
            en.populateNonPersistedWithFilter(en, null);
        }
    }

    /** The sources of accumulated values, nearest (lowest level) first, then by id. */
    private static final Comparator ACCUMULATION_ORDER = new Comparator() {
        public int compare(Object o1, Object o2) {
            EntryData a = (EntryData) o1;
            EntryData b = (EntryData) o2;
            return a.getEntryLevel() != b.getEntryLevel() ? a.getEntryLevel() - b.getEntryLevel() : a.getEntryId() - b.getEntryId();
        }
    };

    /**
     * The values the entry accumulates for the node under the parent instance: those the sources
     * (sorted) keep for it, one source after the other, each in the order of its instances.
     */
    private static ArrayList accumulated(List sources, int nodeId, int parentOrder) {
        ArrayList values = new ArrayList();
        for (Iterator it = sources.iterator(); it.hasNext();) {
            TreeMap byOrder = new TreeMap();
            for (Iterator v = ((EntryData) it.next()).getInheritedValues().entrySet().iterator(); v.hasNext();) {
                Map.Entry e = (Map.Entry) v.next();
                int[] key = EntryData.splitKey((String) e.getKey());
                if (key[0] == nodeId && key[1] == parentOrder) {
                    byOrder.put(Integer.valueOf(key[2]), e.getValue());
                }
            }
            values.addAll(byOrder.values());
        }
        return values;
    }

    private void populate(EntryNode en, EntryData ed, List sources) throws AustinException {
        INode node = en.getNode();
        BasicTypeEnum type = node.getAttrType();
        if (type != null) {
            if (ed != null && m_bValues) {
                en.setValue(ed.getAttrValue(node.getId(), en.getParentOrder(), en.getOrder()));
            }
            if (ed != null && m_bInherited) {
                AttrValue inherited = ed.getInheritedValue(node.getId(), en.getParentOrder(), en.getOrder());
                List acc = inherited != null || sources.isEmpty() ? null : accumulated(sources, node.getId(), en.getParentOrder());
                en.setInheritedValue(acc != null && en.getOrder() < acc.size() ? (AttrValue) acc.get(en.getOrder()) : inherited);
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
                if (child.getMaxOccurrence() > 1 && !sources.isEmpty()) {
                    want = Math.max(want, accumulated(sources, child.getId(), en.getOrder()).size());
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
                    populate(instance, ed, sources);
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
