package alsanor.interfaces;

import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A category of a category tree.
 */
public interface ICategory {

    int getId();

    int getCategoryTreeId();

    /** The full paths of the category (one a parent path), joined by the delimiter. */
    ArrayList getFullPaths(String delim, boolean usingCode, boolean withRoot) throws AustinException;

    ICategoryTree getCategoryTree() throws AustinException;

    boolean hasChildren() throws AustinException;

    /** The ids (Integer) of the specs the category gives the items mapped to it. */
    Collection getItemSpecIds() throws AustinException;
}
