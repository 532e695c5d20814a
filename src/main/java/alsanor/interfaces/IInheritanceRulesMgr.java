/*
 * Declares a manager, extending IManager, for inheritance rules. It removes rules by rule id or
 * row, by catalog, by category tree, by node paired with a catalog, category tree or object, or by
 * container object. It also marks a node's version deleted, copies a catalog node's rules to
 * another node and catalog, adds or updates rules from target rows, and reads rules back as
 * InheritanceRule arrays. Every call except setFlatten declares AustinException.
 */
package alsanor.interfaces;

import austin.context.interfaces.IManager;
import austin.error.AustinException;
import austin.gendb.GenCtgRulInheritanceRule;
import austin.gendb.GenCtgTarInheritanceTargets;

import cyvalor.common.InheritanceRule;
import cyvalor.interfaces.INode;

public interface IInheritanceRulesMgr extends IManager {
    public void setFlatten(boolean flatten);

    public void reflattenAllPaths() throws AustinException;

    public void deleteRule(int iMultiInheraienceRuleId) throws AustinException;

    public void deleteRule(GenCtgRulInheritanceRule rule) throws AustinException;

    public void deleteRuleByCatalogId(int catalogId) throws AustinException;

    public void deleteRuleByCategoryTreeId(int categoryTreeId) throws AustinException;

    /**
     * The node id is the first argument and the catalog id the second, the reverse of the order in
     * the method name.
     */
    public void deleteByCatalogIdNodeId(int nodeId, int catalogId) throws AustinException;

    /**
     * The node id comes first and the category tree id second, the reverse of the order in the
     * method name.
     */
    public void deleteByCategoryTreeIdNodeId(int nodeId, int categoryTreeId) throws AustinException;

    public void deleteByObjectIdNodeId(int objectId, int objectType, int nodeId)
            throws AustinException;

    public void markVersionDeleteForNodeId(int nodeId, int versionId) throws AustinException;

    /**
     * The first two arguments name the source node and catalog, the last two the destination node
     * and catalog.
     */
    public void copyInheritanceRuleForCatalog(int nodeId, int catalogId, int iNewNodeId,
                                              int iNewCatalogId) throws AustinException;

    public void deleteInheritanceRuleIn_Flt_And_Tar_And_Rul(int nodeId, int ruleId) throws AustinException;

    public void deleteInheritanceRuleForContainer(int objectId, int objectType) throws AustinException;

    public void addOrUpdateRule(int objectId, int objectType, INode iNode, GenCtgTarInheritanceTargets[] targets, int operIdMode)
            throws AustinException;

    /**
     * Takes the five arguments of the overload above plus a buildPath flag.
     */
    public void addOrUpdateRule(int objectId, int objectType, INode iNode, GenCtgTarInheritanceTargets[] targets, int operIdMode, boolean buildPath)
            throws AustinException;

    /**
     * This method will retrieve all rule inheritance rule for an specific catalog
     */
    public InheritanceRule[] getInheritanceRulesForCatalog(int catalogId, int id)
            throws AustinException;

    public InheritanceRule[] getInheritanceRulesForCategory(int categoryTreeId, int id) throws AustinException;
}
