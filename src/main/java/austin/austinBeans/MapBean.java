/*
 * Presents a spec map as a named item that links two other named items. The constructor looks at
 * the classes of the two ends and records which kind of mapping the pair is. getType turns that
 * kind into a readable label, and getBean(int) hands back either end.
 */
package austin.austinBeans;

import austin.enum_.gen.SpecMapType;
import austin.error.AustinException;

import alsanor.interfaces.ISpecMap;

import cyvalor.interfaces.INamed;

public class MapBean implements INamed
{
    public String getMapType()
    {
        return (map_type);
    }

    //------------------------------------------------------------------
    public String getType()
    {
        // The label is the empty string when map_type is null, which happens when the constructor
        // matched no known pair.
        String rv = "";

        // Each comparison calls equals on the constant, so a null map_type simply falls through to
        // the empty label.
        if (SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db.equals(map_type))
        {
            rv = "File to Catalog Mapping";
        }
        else if (SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db.equals(map_type))
        {
            rv = "Catalog to Destination Mapping";
        }
        else if (SpecMapType.CATALOG_CATALOG_MAP_ENUM.db.equals(map_type))
        {
            rv = "Catalog to Catalog Mapping";
        }

        return (rv);
    }

    //------------------------------------------------------------------
    public String getName()
    {
        // Without an underlying spec map the name is the empty string rather than null.
        if (bean == null)
            return ("");
        else
            return (bean.getName());
    }

    //------------------------------------------------------------------
    public void setBean(ISpecMap value)
    {
        bean = value;
    }

    //------------------------------------------------------------------
    public ISpecMap getBean()
    {
        return (bean);
    }

    //------------------------------------------------------------------
    public INamed getBean(int index)
    {
        // Index 0 returns bean1 and index 1 returns bean2. Any other index, for example 5 or -1,
        // also returns bean1.
        switch (index)
        {
            case 0:
                return (bean1);
            case 1:
                return (bean2);
            default:
                return (bean1);
        }
    }

    //------------------------------------------------------------------
    public MapBean(ISpecMap bean, INamed bean1, INamed bean2) 
        throws AustinException
    {
        this.bean = bean;
        this.bean1 = bean1;
        this.bean2 = bean2;

        // The mapping kind depends on the order of the pair: SpecBean then CatalogBean is
        // file-to-catalog, and CatalogBean then SpecBean is catalog-to-destination. Any other
        // combination, such as two SpecBeans or a null end, leaves map_type null.
        if ((bean1 instanceof SpecBean)&&(bean2 instanceof CatalogBean))
        {
            map_type = SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM.db;
        }
        else if ((bean1 instanceof CatalogBean)&&(bean2 instanceof SpecBean))
        {
            map_type = SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM.db;
        }
        else if ((bean1 instanceof CatalogBean)&&(bean2 instanceof CatalogBean))
        {
            map_type = SpecMapType.CATALOG_CATALOG_MAP_ENUM.db;
        }
    }

    //------------------------------------------------------------------
    INamed bean1;
    INamed bean2;
    ISpecMap bean;
    String map_type;

    // $Name: $
    private static final String cvsHeader = "$Header: " +
    "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/MapBean.java#1 $";
    private static final String cvsTagName = "$Name: " + " $";
} // MapBean
