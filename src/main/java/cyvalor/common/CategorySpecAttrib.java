package cyvalor.common;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Collection;

import alsanor.interfaces.ICatalog;

import cyvalor.interfaces.INode;
import cyvalor.interfaces.ISpec;

/**
 * An attribute to choose in a page (for a rule or a search): an attribute node of a spec. Its
 * option, the value a page posts, is the node's id; its path is the node's path.
 * <p>
 * The static lists give the attributes that the entries of a catalog carry, by where they come
 * from. Entries carry the attributes of the catalog's spec; categories hold values of those same
 * attributes for their items to inherit. This program keeps no links between catalogs and no
 * specs of categories or secondary specs for items, so the lists of those kinds are empty.
 */
public class CategorySpecAttrib {

    public static final CategorySpecAttrib[] EMPTY_ARRAY = new CategorySpecAttrib[0];

    private final INode m_node;

    public CategorySpecAttrib(INode node) {
        m_node = node;
    }

    public INode getNode() {
        return m_node;
    }

    /** The value a page posts for the attribute: its node's id. */
    public String getOption() {
        return String.valueOf(m_node.getId());
    }

    public String getPath() {
        return m_node.getPath();
    }

    /** The attributes that hold values in the catalog's spec, in the spec's order. */
    public static Collection getCtgSpecAttribs(AustinContext ctx, ICatalog ctg) throws AustinException {
        ArrayList result = new ArrayList();
        ISpec spec = ctg.getSpec();
        ArrayList ids = spec.getOrderedAttributeList();
        for (int i = 0; i < ids.size(); i++) {
            result.add(new CategorySpecAttrib(spec.getINode((String) ids.get(i))));
        }
        return result;
    }

    public static Collection getLinkCtgSpecAttribs(AustinContext ctx, ICatalog ctg) {
        return new ArrayList();
    }

    public static Collection getCategorySpecAttribs(AustinContext ctx, ICatalog ctg) {
        return new ArrayList();
    }

    public static Collection getCategorySpecAttribs(AustinContext ctx, ICatalog ctg, boolean b1, boolean b2) {
        return new ArrayList();
    }

    public static Collection getLinkCategorySpecAttribs(AustinContext ctx, ICatalog ctg) {
        return new ArrayList();
    }

    public static Collection getLinkCategorySpecAttribs(AustinContext ctx, ICatalog ctg, boolean b1, boolean b2) {
        return new ArrayList();
    }

    public static Collection getCategoryTreeSpecAttribs(AustinContext ctx, ICatalog ctg, boolean b1, boolean b2) {
        return new ArrayList();
    }

    public static Collection getLinkCategoryTreeSpecAttribs(AustinContext ctx, ICatalog ctg, boolean b1, boolean b2) {
        return new ArrayList();
    }

    public static Collection getCategorySecondaryAttributes(AustinContext ctx, ICatalog ctg, boolean b1, boolean b2) {
        return new ArrayList();
    }
}
