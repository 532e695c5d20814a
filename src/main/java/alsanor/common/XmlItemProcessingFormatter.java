package alsanor.common;

import austin.context.AustinContext;

import alsanor.interfaces.ICatalog;

import cyvalor.interfaces.IEntryProcessingFormatter;

/**
 * The processing formatter of the work lists of a catalog's items, which hands them on as XML.
 */
public class XmlItemProcessingFormatter implements IEntryProcessingFormatter {

    private final AustinContext m_ctx;
    private final ICatalog m_catalog;

    public XmlItemProcessingFormatter(AustinContext ctx, ICatalog catalog) {
        m_ctx = ctx;
        m_catalog = catalog;
    }
}
