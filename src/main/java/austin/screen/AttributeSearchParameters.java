package austin.screen;

import austin.context.AustinContext;
import austin.enum_.gen.PredicateEnum;
import austin.error.AustinException;

import alsanor.interfaces.IItem;

import cyvalor.common.AttrValue;
import cyvalor.common.CategorySpecAttrib;
import cyvalor.interfaces.INode;

/**
 * What a search asks of one attribute: its value compared with the search data by the predicate
 * (PredicateEnum num), or, negated, not so.
 */
public class AttributeSearchParameters {

    private final CategorySpecAttrib m_attrib;
    private final boolean m_bNegated;
    private final String m_sData;
    private final int m_iPredicate;

    public AttributeSearchParameters(CategorySpecAttrib attrib, boolean negated, String data, int predicate) {
        m_attrib = attrib;
        m_bNegated = negated;
        m_sData = data;
        m_iPredicate = predicate;
    }

    /**
     * Whether the item's value of the attribute answers the search: equal to the data, holding it
     * (as text, in any letter case), or less or greater than it (by the attribute's type).
     */
    public boolean matches(IItem item) throws AustinException {
        INode node = m_attrib.getNode();
        AttrValue value = item.getAttributeValue(node.getId());
        boolean found = false;
        if (value != null && !value.isNull()) {
            if (m_iPredicate == PredicateEnum.CONTAINS) {
                found = value.toString().toLowerCase().contains(m_sData.toLowerCase());
            } else {
                AustinContext ctx = item.getContainer().getContext();
                int c = value.compareTo(new AttrValue(ctx, m_sData, node.getAttrType(), false));
                found = m_iPredicate == PredicateEnum.EQUALS ? c == 0 : m_iPredicate == PredicateEnum.LESS_THAN ? c < 0 : c > 0;
            }
        }
        return found != m_bNegated;
    }
}
