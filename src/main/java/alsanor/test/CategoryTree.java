/*
 * JUnit test of category trees built from a generated directed acyclic graph. setUp deletes any
 * existing TestTree and saves a new one under that name. newTree then fills it by mirroring
 * DAGNode.newDAG(40, 0.5d): the DAG root becomes the tree root and each other node becomes a
 * category named by its id. Tests walk the result with visitCategory, a post-order visitor walk,
 * to count distinct categories before and after saving, and to detach categories from all parents
 * but one.
 */
package alsanor.test;

import austin.context.AustinContext;
import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;
import austin.util.DelimitedStringTools;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import junit.framework.TestCase;

import alsanor.interfaces.ICategory;
import alsanor.interfaces.ICategoryTree;

/**
 * This is a JUnit test class for the category tree
 * <p/>
 * To perform this test, there must be a company created for the test
 * login and password used in the constructor.
 */
public class CategoryTree extends TestCase {

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/test/CategoryTree.java#2 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Logged in by the constructor; setUp and every test reach the catalog manager through it.
     */
    private AustinContext m_ctx;

    /**
     * @param name String
     */
    public CategoryTree(String name) {
        super(name);
        // A failed login fails the test while it is being constructed.
        try {
            m_ctx = AustinContext.getInitializedContext("testuser", "<password>");
        } catch (AustinException tce) {
            fail();
        }
    }

    /**
     * The delete step swallows every exception, so a missing TestTree is not an error; only a
     * failure to create and save the new tree fails the test.
     */
    protected void setUp() {
        try {
            ICategoryTree ctr = m_ctx.getCatalogMgr().getCategoryTreeByName("TestTree");
            if (ctr != null) ctr.toDB(1, new ArrayList(), SaveEventTypeEnum.DELETE_ENUM);
        } catch (Exception e) { /* Nothing */ }
        try {
            ICategoryTree ctr = m_ctx.getCatalogMgr().newCategoryTree();
            ctr.setName("TestTree");
            ctr.toDB(0, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
        } catch (Exception e) {
            fail();
        }
    }

    protected void tearDown() {
    }

    /**
     * Uses a set of ids because visitCategory reaches a category once per path to it, so a
     * category with two parents counts once, not twice.
     */
    private final int getCatCount(final ICategoryTree tree) throws AustinException {
        final Set ids = new HashSet();
        visitCategory(tree.getRootCategory(), new Visitor() {
            public final void visit(ICategory cat) throws AustinException {
                ids.add(new Integer(cat.getId()));
            }
        });
        return ids.size();
    }

    /**
     * Test that the newly constructed tree really has it's right number of categories
     */
    public void testBuildTree() {
        // The count of 40 is checked in memory, after saving, and on a tree fetched again by name;
        // it is the same 40 passed to DAGNode.newDAG in newTree.
        try {
            final ICategoryTree tree = newTree();
            assertEquals("Tree doesn't have expected category count (before toDB)", 40, getCatCount(tree));
            tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);
            assertEquals("Tree doesn't have expected category count (after toDB)", 40, getCatCount(tree));
            assertEquals("Tree doesn't have expected category count (fresh ctr after toDB)", 40,
                    getCatCount(m_ctx.getCatalogMgr().getCategoryTreeByName("TestTree")));
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }

    }

    /**
     * Tree builder
     *
     * @return ICategoryTree a newly built tree.
     * @throws AustinException
     */
    private final ICategoryTree newTree() throws AustinException {
        // The map is seeded with the DAG root mapped to the tree's root category, so buildCategory
        // always finds the current node's category before handling its children.
        DAGNode dag = DAGNode.newDAG(40, 0.5d);
        ICategoryTree tree = m_ctx.getCatalogMgr().getCategoryTreeByName("TestTree");
        ICategory rootCat = tree.getRootCategory();
        Map idToCat = new HashMap();
        idToCat.put(new Integer(dag.getId()), rootCat);
        buildCategory(tree, dag, idToCat);
        return tree;
    }

    /**
     * For each visited category, removes it from every parent except the last in getParents()
     * order, e.g. three parents lose it at indices 0 and 1. The test then fails if more than one
     * parent id remains. A later visit of the same category finds one parent and removes nothing.
     */
    public void testRemove() {
        try {
            final ICategoryTree tree = newTree();
            tree.toDB(2, new ArrayList(), SaveEventTypeEnum.OTHER_ENUM);

            visitCategory(tree.getRootCategory(), new Visitor() {
                public final void visit(ICategory cat) throws AustinException {
                    ICategory[] parents = (ICategory[]) cat.getParents().values().toArray(new ICategory[0]);
                    for (int i = 0; i < parents.length - 1; i++) {
                        System.err.println("pid[" + parents[i].getId() + "] id[" + cat.getId() + ']');
                        System.err.println("pid[" + parents[i].hashCode() + "] id[" +
                                cat.hashCode() + ']');
                        parents[i].removeChild(cat);
                    }
                    if (cat.getParentIds().size() > 1) {
                        System.err.println("size: " + cat.getParentIds().size());
                        fail();
                    }
                }
            });
            
        } catch (Exception e) {
            e.printStackTrace();
            fail();
        }
    }
    
    static class PrintCategories implements Visitor {
        private Set idsPrinted;

        public void visit(ICategory cat) throws AustinException {
            if (!idsPrinted.contains(new Integer(cat.getId()))) {
                idsPrinted.add(new Integer(cat.getId()));
                System.err.println("" + cat.getId() + " [" +
                        DelimitedStringTools.arrayListToDelim(cat.getParentIds(), ",") + "] [" +
                        DelimitedStringTools.arrayListToDelim(cat.getChildrenIds(), ",") + ']');
            }

        }

        private final void initialize() {
            idsPrinted = new HashSet();
        }

        PrintCategories() {
            initialize();
        }
    }

    /**
     * Visits children, looked up by id in the category's tree, before the category itself; with
     * root to A and B, and A and B both to C, the order is C, A, C, B, root. The walk has no cycle
     * guard, so it requires an acyclic structure.
     */
    private static final void visitCategory(ICategory cat, Visitor visitor) throws AustinException {
        MultiTypeList lst = cat.getChildrenIds();
        for (int i = 0; i < lst.size(); i++) {
            visitCategory(cat.getCategoryTree().getCategory(((Integer)lst.get(i)).intValue()), visitor);
        }
        visitor.visit(cat);
    }

    /**
     * A child already in idToCat is only linked as an extra child; otherwise it is created, named
     * by its id and recorded. Recursion follows every child edge, so a node reached by two edges
     * has its subtree walked once per edge.
     */
    public void buildCategory(ICategoryTree tree, DAGNode curNode, Map idToCat) throws AustinException {
        ICategory curCat = (ICategory) idToCat.get(new Integer(curNode.getId()));
        Iterator childIt = curNode.getOut().iterator();
        while (childIt.hasNext()) {
            DAGNode child = (DAGNode) childIt.next();
            ICategory catChild = (ICategory) idToCat.get(new Integer(child.getId()));
            if (catChild != null) {
                curCat.addChild(catChild);
            } else {
                // Only the first of the parent's full paths is used to place the new category; any
                // other parents link it later through addChild.
                catChild = tree.scriptBuildCategory((String) curCat.getFullPaths("/", false, true).get(0) +
                        '/' + child.getId(), "/", null);
                catChild.setName("" + child.getId());
                idToCat.put(new Integer(child.getId()), catChild);
            }
            buildCategory(tree, child, idToCat);
        }
    }


}//EOF
