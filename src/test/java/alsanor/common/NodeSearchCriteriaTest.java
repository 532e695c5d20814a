/*
 * Tests a node search criteria built for one attribute of a catalog: which search text it accepts,
 * and which items match its predicate. The helper found runs the criteria's attribute search
 * parameters over every item of the catalog and returns the sorted keys of the matches as one
 * string. The test changes the same criteria object in place, first its text, then its predicate,
 * then its negation. Each check therefore runs with every setting made before it.
 */
package alsanor.common;

import austin.context.AustinContext;
import austin.enum_.gen.PredicateEnum;
import austin.screen.AttributeSearchParameters;

import java.util.ArrayList;
import java.util.Iterator;

import alsanor.interfaces.ICatalog;
import alsanor.interfaces.IItem;

import cyvalor.interfaces.INode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The item search page's work: a search text checked against an attribute, and the items that match. */
public class NodeSearchCriteriaTest {

    /**
     * Tests each item of the catalog against the criteria's search parameters and keeps the
     * primary key of each match.
     */
    private static String found(ICatalog ctg, NodeSearchCriteria criteria) throws Exception {
        AttributeSearchParameters asp = criteria.getASP();
        ArrayList keys = new ArrayList();
        for (Iterator it = ctg.getItemSet(true).getIterator(); it.hasNext();) {
            IItem item = (IItem) it.next();
            if (asp.matches(item)) {
                keys.add(item.getPrimaryKey());
            }
        }
        // Sorting makes the result independent of the order the item set yields, so a match of S-3
        // and S-1 reads "[S-1, S-3]".
        java.util.Collections.sort(keys);
        return keys.toString();
    }

    @Test
    public void aSearchFindsTheItemsWhoseValueAnswersIt() throws Exception {
        AustinContext ctx = new AustinContext();
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Searched");
        CatalogMgrTest.addItem(ctg, "S-1", "/SearchedSpec/Size", "42", "/SearchedSpec/Color", "red");
        CatalogMgrTest.addItem(ctg, "S-2", "/SearchedSpec/Size", "38", "/SearchedSpec/Color", "Blue");
        CatalogMgrTest.addItem(ctg, "S-3", "/SearchedSpec/Size", "44", "/SearchedSpec/Color", "dark red");
        CatalogMgrTest.addItem(ctg, "S-4");
        INode size = ctg.getSpec().getINode(ctg.getSpec().getNodeIdFromPath("/SearchedSpec/Size"));
        INode color = ctg.getSpec().getINode(ctg.getSpec().getNodeIdFromPath("/SearchedSpec/Color"));

        NodeSearchCriteria bySize = new NodeSearchCriteria(ctg, size);
        // The id joins the catalog id, an underscore, the node's path and "searchByNode", with no
        // separator before the last part.
        assertEquals(ctg.getId() + "_/SearchedSpec/SizesearchByNode", bySize.getId());
        bySize.setSearchData("big");
        // The text "big" is refused for the Size node, while "42" is accepted.
        assertFalse(bySize.isSearchDataValid());
        bySize.setSearchData("42");
        assertTrue(bySize.isSearchDataValid());
        // With the predicate the criteria starts with, only S-1 (Size 42) matches; S-4, which has
        // no Size, is not found.
        assertEquals("[S-1]", found(ctg, bySize));
        bySize.setPredicate(PredicateEnum.GREATER_THAN_ENUM);
        // Against 42, only S-3 (44) is greater and only S-2 (38) is less.
        assertEquals("[S-3]", found(ctg, bySize));
        bySize.setPredicate(PredicateEnum.LESS_THAN_ENUM);
        assertEquals("[S-2]", found(ctg, bySize));

        NodeSearchCriteria byColor = new NodeSearchCriteria(ctg, color);
        byColor.setSearchData("RED");
        byColor.setPredicate(PredicateEnum.CONTAINS_ENUM);
        // "RED" is found in "red" and "dark red", so this contains match ignores case, and S-2's
        // "Blue" is left out.
        assertEquals("[S-1, S-3]", found(ctg, byColor));
        byColor.setNegated(true);
        // Negation turns the result around and also takes in S-4, which has no Color value at all.
        assertEquals("[S-2, S-4]", found(ctg, byColor));
        byColor.setPredicate(PredicateEnum.EQUALS_ENUM);
        byColor.setSearchData("Blue");
        // Negation is still set, so equals "Blue" now gives every item except S-2.
        assertEquals("[S-1, S-3, S-4]", found(ctg, byColor));
    }
}
