package alsanor.interfaces;

import austin.context.interfaces.IManager;
import austin.error.AustinException;

import cyvalor.interfaces.ISpec;

/**
 * The lookup tables of a context's company, read at a version (999999999 is the current one) and
 * kept in a cache.
 */
public interface ILkpMgr extends IManager {
    public ILookupTable getById(int id, int versionId) throws AustinException;

    public ILookupTable getById(int id) throws AustinException;

    public ILookupTable getByName(String name, int versionId)
            throws AustinException;

    public ILookupTable getByName(String name) throws AustinException;

    public ILookupTable[] getAllCurrent() throws AustinException;

    /**
     * The type string is passed through as given.
     */
    public ILookupTable newLookupTable(String name, ISpec spec, String type)
            throws AustinException;

    public void delById(int id) throws AustinException;

    /**
     * Return true if a lookup table with this name exists
     */
    public boolean exists(String lookupName) throws AustinException;

    /**
     * Roll-back a lookup to a specific version
     */
    public void rollback(String lookupName, int version)
            throws AustinException;

    /**
     * clear lookup manager cache state.
     */
    public void clearCache();

    /**
     * return name of the current loaded cache
     */
    public String getCurrentCache();

}
