/*
 * Represents one attribute node of a spec tree, with its identity, name, parent and order fixed
 * when it is built, and its facets held as a map from facet name to a list of text values. The
 * constructor links the node into its parent's children. Every typed getter reads the first value
 * of a facet through getAttributeValue and falls back to a default when the facet is absent.
 * Facets change only through the package-level setAttributeValue and addAttributeValue. Equality
 * and hashing use the id alone.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cyvalor.interfaces.INode;

/**
 * An attribute node of a Spec. Its type, occurrences, rules and sequence settings are facets
 * (SchemaFacetEnum), each with one or more values. Specs here hold no per-locale nodes (the
 * program has no locale settings), so no node is localized and every node is shown.
 */
public class SpecNode implements INode {

    private final Spec m_spec;
    private final int m_id;
    private final String m_name;
    private final SpecNode m_parent;
    /**
     * Filled by the children's constructors, so it keeps creation order.
     */
    private final ArrayList m_children = new ArrayList();
    /**
     * Insertion-ordered map from facet name to a List of Strings; the first value in each list is
     * the one the getters read.
     */
    private final Map m_facets = new LinkedHashMap();
    private int m_order;
    /** Whether the node's row is in the database. */
    boolean m_saved;

    /**
     * Appending to the parent here makes creation order the sibling order in getChildren; m_order
     * is stored but not used for sorting.
     */
    SpecNode(Spec spec, int id, String name, SpecNode parent, int order) {
        m_spec = spec;
        m_id = id;
        m_name = name;
        m_parent = parent;
        m_order = order;
        if (parent != null) {
            parent.m_children.add(this);
        }
    }

    public Spec getSpec() {
        return m_spec;
    }

    public int getId() {
        return m_id;
    }

    public String getName() {
        return m_name;
    }

    /**
     * Built recursively from the root: a root "Spec" gives "/Spec", and its child "Color" gives
     * "/Spec/Color".
     */
    public String getPath() {
        return m_parent == null ? "/" + m_name : m_parent.getPath() + "/" + m_name;
    }

    public int getOrder() {
        return m_order;
    }

    public INode getParent() {
        return m_parent;
    }

    public INode[] getChildren() {
        // Returns a new array, so callers cannot change the children list through it.
        return (INode[]) m_children.toArray(new INode[m_children.size()]);
    }

    public BasicTypeEnum getAttrType() {
        String type = getAttributeValue(SchemaFacetEnum.TYPE_ENUM.db);
        // A node without a TYPE facet has a null type, which marks a node that only groups others.
        return type == null ? null : BasicTypeEnum.getEnumFromDbName(type);
    }

    public int getMinOccurrence() {
        return StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MIN_OCCURRENCE_ENUM.db), 0);
    }

    public int getMaxOccurrence() {
        // When the facet is absent or unreadable, the node occurs at most once.
        return StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.MAX_OCCURRENCE_ENUM.db), 1);
    }

    public int getLength() {
        // -1 is the fallback and stands for unlimited length.
        return StringUtils.checkInt(getAttributeValue(SchemaFacetEnum.LENGTH_ENUM.db), -1);
    }

    public boolean isPrimaryKey() {
        return "true".equalsIgnoreCase(getAttributeValue(SchemaFacetEnum.PRIMARY_KEY_ENUM.db));
    }

    /** The primary key and nodes that must occur at least once need a value. */
    public boolean isRequired() {
        return isPrimaryKey() || getMinOccurrence() > 0;
    }

    /** A value that is not stored cannot be entered. */
    public boolean isEditable() {
        return !isNonPersisted();
    }

    public boolean isCalculated() {
        return getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db) != null;
    }

    public boolean isNonPersisted() {
        return "true".equalsIgnoreCase(getAttributeValue(SchemaFacetEnum.NON_PERSISTED_ENUM.db));
    }

    public boolean isLocalized() {
        return false;
    }

    public boolean isLocaleNode() {
        return false;
    }

    public boolean bDisplayNodeForLocale(AustinContext ctx) {
        return true;
    }

    public String getAttributeValue(String facetName) {
        List values = (List) m_facets.get(facetName);
        // A missing facet or an empty list gives null; further values are ignored.
        return values == null || values.isEmpty() ? null : (String) values.get(0);
    }

    public Set getAttributeValues(String facetName) {
        List values = (List) m_facets.get(facetName);
        // Copying into a LinkedHashSet keeps order and drops duplicates, so ["a","b","a"] becomes
        // {a,b}.
        return values == null ? Collections.EMPTY_SET : new LinkedHashSet(values);
    }

    /** The facets, name to the List of its values. */
    Map getAttributes() {
        // Returns the live map, so changes made through it change the node.
        return m_facets;
    }

    void setAttributeValue(String facetName, String value) {
        // Removing the facet first replaces all its earlier values; a null value leaves the facet
        // absent.
        m_facets.remove(facetName);
        if (value != null) {
            addAttributeValue(facetName, value);
        }
    }

    void addAttributeValue(String facetName, String value) {
        // The list is created on the first value; later calls append to it.
        List values = (List) m_facets.get(facetName);
        if (values == null) {
            values = new ArrayList();
            m_facets.put(facetName, values);
        }
        values.add(value);
    }

    public String getEntryNodeDisplayName(AustinContext ctx) {
        return getPath();
    }

    public String getHTMLForAttributes(AustinContext ctx) {
        return isRequired() ? " *" : "";
    }

    public boolean equals(Object o) {
        // Only the id is compared, matching hashCode.
        return o instanceof SpecNode && ((SpecNode) o).m_id == m_id;
    }

    public int hashCode() {
        return m_id;
    }

    public String toString() {
        return getPath();
    }
}
