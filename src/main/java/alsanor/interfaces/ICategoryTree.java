package alsanor.interfaces;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;

import java.util.List;

/**
 * A category tree: a container of categories, each of which may have several parents.
 */
public interface ICategoryTree {

    int getId();

    /** The first value of an attribute of the tree, or null. */
    String getAttributeValue(String name);

    /** True when items may be mapped only to categories without children. */
    boolean itemsOnlyOnLeaves() throws AustinException;

    /** Saves the tree (mode 0 insert, 1 delete, 2 update); problems found are added to the list. */
    void toDB(int mode, List problems, SaveEventTypeEnum saveEvent) throws AustinException;
}
