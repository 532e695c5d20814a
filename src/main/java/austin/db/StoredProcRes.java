package austin.db;

import java.util.List;

/**
 * What a stored procedure call gave back: its result sets, its update counts and the values of
 * its output parameters, in order.
 */
public class StoredProcRes {

    private final List m_resultSets;
    private final List m_updateCounts;
    private final List m_outValues;

    public StoredProcRes(List resultSets, List updateCounts, List outValues) {
        m_resultSets = resultSets;
        m_updateCounts = updateCounts;
        m_outValues = outValues;
    }

    public List getResultSets() {
        return m_resultSets;
    }

    public List getUpdateCounts() {
        return m_updateCounts;
    }

    public List getOutValues() {
        return m_outValues;
    }
}
