package alsanor.common;

import austin.enum_.gen.PredicateEnum;

import cyvalor.interfaces.IContainer;

/**
 * One criterion of a search in a container: what it is on (its label), the search text, how the
 * text is compared (the predicate, EQUALS by default) and whether the criterion is negated.
 */
public abstract class AbstractSearchCriteria {

    protected IContainer m_container;
    protected String m_sLabel;
    protected String m_sSearchData = "";
    private boolean m_bNegated;
    private PredicateEnum m_predicate = PredicateEnum.EQUALS_ENUM;

    protected AbstractSearchCriteria(IContainer container, String label) {
        m_container = container;
        m_sLabel = label;
    }

    public String getSearchData() {
        return m_sSearchData;
    }

    public void setSearchData(String searchData) {
        m_sSearchData = searchData;
    }

    public boolean isNegated() {
        return m_bNegated;
    }

    public void setNegated(boolean negated) {
        m_bNegated = negated;
    }

    public PredicateEnum getPredicate() {
        return m_predicate;
    }

    public void setPredicate(PredicateEnum predicate) {
        m_predicate = predicate;
    }

    public String toString() {
        return "CRITERIA=" + m_sLabel + (m_bNegated ? " NOT " : " ") + m_predicate.db + " [" + m_sSearchData + "]\n";
    }
}
