package cyvalor.common;

import austin.context.AustinContext;

import cyvalor.interfaces.IContainer;

/**
 * The base of containers (catalogs, category trees, lookup tables): the context they work in.
 */
public abstract class AbstractContainer implements IContainer {

    protected AustinContext m_ctx;

    public AustinContext getContext() {
        return m_ctx;
    }
}
