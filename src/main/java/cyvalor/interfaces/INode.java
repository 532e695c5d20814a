package cyvalor.interfaces;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.error.AustinException;

import java.util.Set;

/**
 * An attribute node of a spec: a name and a path (/Spec/Attribute/Sub), a place among its
 * siblings, and facets (SchemaFacetEnum) for its type, occurrences, rules and sequence settings.
 * Each node is one object per spec, so nodes may be used as map keys.
 */
public interface INode {

    int getId();

    String getName();

    String getPath();

    int getOrder();

    INode getParent();

    INode[] getChildren();

    /** The type of the node's values; null for a node that only groups others. */
    BasicTypeEnum getAttrType();

    int getMinOccurrence();

    /** Above 1, the node may occur several times under its parent. */
    int getMaxOccurrence();

    /** The longest value the node takes, or -1 when unlimited. */
    int getLength();

    boolean isPrimaryKey();

    boolean isRequired();

    boolean isEditable();

    /** Whether the value comes from a rule (VALUE_RULE) rather than being entered. */
    boolean isCalculated();

    /** Whether the value is computed by its rule each time rather than stored. */
    boolean isNonPersisted();

    boolean isLocalized();

    boolean isLocaleNode();

    boolean bDisplayNodeForLocale(AustinContext ctx) throws AustinException;

    /** The first value of a facet, or null. */
    String getAttributeValue(String facetName);

    /** All values of a facet, empty when it has none. */
    Set getAttributeValues(String facetName);

    /** The label of the node in messages about its values. */
    String getEntryNodeDisplayName(AustinContext ctx) throws AustinException;

    /** HTML shown after the label: the marks of the node's facets, such as a required mark. */
    String getHTMLForAttributes(AustinContext ctx) throws AustinException;
}
