package alsanor.test;

import austin.error.AustinException;

import alsanor.interfaces.ICategory;

/**
 * What a walk over the categories of a tree does with each category it reaches.
 */
public interface Visitor {

    void visit(ICategory cat) throws AustinException;
}
