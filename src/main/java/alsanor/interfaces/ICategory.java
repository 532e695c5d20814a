package alsanor.interfaces;

import austin.error.AustinException;
import austin.util.MultiTypeList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import cyvalor.interfaces.IEntry;

/**
 * A category of a category tree: an entry with a name and values (of the tree's spec), under one
 * or more parent categories (none for the tree's root category). A category not yet saved has a
 * temporary id below -3, unique in its tree.
 */
public interface ICategory extends IEntry {

    int getId();

    int getCategoryTreeId();

    ICategoryTree getCategoryTree() throws AustinException;

    int getCompanyId();

    void setName(String name);

    /**
     * The full paths of the category, one for each way down to it from the root: the names of the
     * categories on the way joined by the delimiter, with the root's name first when withRoot is
     * set (the root's own path is then its name, else ""). Categories are known by their names,
     * so a path using codes is the same.
     */
    ArrayList getFullPaths(String delim, boolean usingCode, boolean withRoot) throws AustinException;

    boolean hasChildren() throws AustinException;

    /** The children (ICategory) by name. */
    HashMap getChildren();

    /** The ids (Integer) of the children, in the order they were added. */
    MultiTypeList getChildrenIds();

    /** The parents (ICategory) by id (Integer), in the order they were added. */
    Map getParents();

    /** The ids (Integer) of the parents, in the order they were added. */
    MultiTypeList getParentIds();

    /** Makes the category a child of this one (nothing changes when it is one already). */
    void addChild(ICategory child);

    /** Makes the category no longer a child of this one; a category left without parents is dropped when the tree is saved. */
    void removeChild(ICategory child);

    /** The ids (Integer) of the specs the category gives the items mapped to it. */
    Collection getItemSpecIds() throws AustinException;
}
