/*
 * Holds an export name and a catalog-to-catalog export type, defaulting to an empty name and
 * CONTENT_ALL_ENUM. The name also serves as the INamed name, while the type label is a fixed
 * string. The fields are public, so callers can read and write them without the accessors.
 */
package austin.austinBeans;

import austin.enum_.gen.CatalogCatalogExportTypeEnum;

import cyvalor.interfaces.INamed;

/**
 * JavaBean for Catalog to Catalog export type
 * $Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogCatalogExportTypeBean.java#1 $
 *
 *
 */
public class CatalogCatalogExportTypeBean implements INamed {

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/austinBeans/CatalogCatalogExportTypeBean.java#1 $";
    private static final String cvsTagName = "$Name:  $";

    /**
     * Resets both fields to the same defaults the constructor applies, so one instance can be
     * reused for another export.
     */
    public void init() {
        export_name = "";
        export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
    }

    public String export_name;
    public CatalogCatalogExportTypeEnum export_type;

    // Accessors
    public String getExportName() {
        return (export_name);
    }

    public void setExportName(String export_name) {
        this.export_name = export_name;
    }

    public CatalogCatalogExportTypeEnum getExportType() {
        return (export_type);
    }

    public void setExportType(CatalogCatalogExportTypeEnum export_type) {
        this.export_type = export_type;
    }

    public String getType() {
        return ("Catalog to Catalog Export Type");
    }

    public String getName() {
        // Returns the same value as getExportName.
        return (export_name);
    }

    private final void initFields() {
        export_name = "";
        export_type = CatalogCatalogExportTypeEnum.CONTENT_ALL_ENUM;
    }

    public CatalogCatalogExportTypeBean() {
        initFields();
    }
}
