package alsanor.interfaces;

import austin.enum_.gen.SaveEventTypeEnum;
import austin.error.AustinException;

import java.util.List;

import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.ISpec;

/**
 * A category tree: a container of categories under one root category, each of which may have
 * several parents. Its categories hold values of the tree's spec.
 */
public interface ICategoryTree extends IContainer {

    void setName(String name);

    ISpec getSpec() throws AustinException;

    void setSpec(ISpec spec);

    /** The value of an attribute of the tree (CategoryTreeAttributeEnum), or null. */
    String getAttributeValue(String name);

    /** Sets an attribute of the tree; null removes it. It is saved with the tree. */
    void setAttributeValue(String name, String value);

    /** Whether the paths of the tree's categories in aggregations and syndications use codes. */
    void useCodeForAggSyn(boolean b);

    /** Whether the tree's categories pass their values on. */
    void setInheritanceOption(boolean b);

    ICategory getRootCategory();

    /** The category of the tree with that id (a temporary one for a category not saved yet), or null. */
    ICategory getCategory(int id);

    /**
     * The category at the path (names joined by the delimiter, from the root down; the root's name
     * may lead), made with the categories missing on the way. Categories are known by their names,
     * so the codes of the path's categories (joined the same way) are not kept.
     */
    ICategory scriptBuildCategory(String path, String delim, String codePath) throws AustinException;

    /** True when items may be mapped only to categories without children. */
    boolean itemsOnlyOnLeaves() throws AustinException;

    /** The ids of the nodes whose values loading reads, as a comma list; null for all. */
    String getAttributesToRetrieveAsString();

    /**
     * Saves the tree as the current version (0 insert, 2 update) or deletes it (1); the problems
     * that keep it from being saved are added to the list as text.
     */
    void toDB(int mode, List errors, SaveEventTypeEnum saveEvent) throws AustinException;
}
