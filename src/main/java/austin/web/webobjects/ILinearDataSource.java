package austin.web.webobjects;

import austin.error.AustinException;

/**
 * Rows that a table shows, read by their index.
 */
public interface ILinearDataSource {

    int size() throws AustinException;

    Object get(int index) throws AustinException;

    Object[] toArray() throws AustinException;
}
