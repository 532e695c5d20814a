package alsanor.interfaces;

import austin.enum_.gen.SessionBeanEnum;
import austin.error.AustinException;

import java.util.ArrayList;
import java.util.Map;

import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IEntrySet;
import cyvalor.interfaces.ISpec;

/**
 * A catalog: a container of items described by a spec. It has a catalog type (a lookup table is
 * one of type LOOKUP_TABLE) and named attributes, each with one or more values.
 */
public interface ICatalog extends IContainer {

    void setName(String name);

    ISpec getSpec() throws AustinException;

    void setSpec(ISpec spec) throws AustinException;

    SessionBeanEnum getTypeEnum();

    void setCatalogType(String catalogType);

    boolean isLkp();

    /** The object group that secures the catalog. */
    int getObjectGroupId();

    /** The attributes: name to an ArrayList of its String values. */
    Map getAttributes();

    /** The values of an attribute, or null. */
    ArrayList getAttributeValues(String name);

    /** The first value of an attribute, or null. */
    String getAttributeValue(String name);

    /** Gives the attribute this one value. */
    void setAttributeValue(String name, String value);

    void deleteAttribute(String name);

    /** A new item of the catalog, not yet saved. */
    IItem newItem() throws AustinException;

    /** The item with that primary key at the catalog's version, or null. */
    IItem getItemByPrimaryKey(String primaryKey) throws AustinException;

    /** The item with that id at the catalog's version, or null. */
    IEntry getItemById(int id) throws AustinException;

    /** The items at the catalog's version; with bLoadValues their values are read at once. */
    IItemSet getItemSet(boolean bLoadValues) throws AustinException;

    /** The items at the catalog's version, their values read when first used. */
    IEntrySet getEntrySet() throws AustinException;

    /** The id of the node whose value matches items of two catalogs: the spec's primary key. */
    int getInheritanceKeyNodeId() throws AustinException;

    /** The node ids (a comma list) whose values loading reads; null for all. */
    String getAttributesToRetrieveAsString();

    /** Saves the catalog: 0 insert, 1 delete, 2 update. */
    void toDB(int mode) throws AustinException;
}
