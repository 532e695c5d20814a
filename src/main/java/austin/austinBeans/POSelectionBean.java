/*
 * Describes a "PO Selection" document stored in the PO selections directory. Its attributes record
 * a customer organization, a selection type and a marketplace. Setting the customer or marketplace
 * id also looks up and stores a display name, so the getters can show names without further
 * lookups. getPOSelectionPaths lists every stored selection under that directory.
 */
package austin.austinBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.enum_.gen.POSelectionEnum;
import austin.error.AustinException;
import austin.gendb.GenSecCmpCompany;
import austin.gendb.GenSecCmpCompanyTable;
import austin.util.Checks;

import trigo_organization.interfaces.IOrganization;

public class POSelectionBean extends DocBean
{

    // -----------------------------------------------------------------
    public POSelectionBean( AustinContext ctx ) 
    {
        super();
        setDir(DirectoriesEnum.PO_SELECTIONS_DIR_ENUM.str);
        setType("PO Selection");
    }

    // -----------------------------------------------------------------
    public int getCustomerOrgId() 
    {
        // The stored text is checked by Checks.checkOrganizationId, and "-1" is passed to it when
        // the attribute is missing.
        return Checks.checkOrganizationId(getAttribute(
          POSelectionEnum.ATTR_CUSTOMER_ORG_ID_ENUM.db,
          "-1"));
    }
    
    public void setCustomerOrgId(AustinContext ctx, int value) 
      throws AustinException
    {
        // The id is written before the name lookup, so if the lookup throws, the new id is stored
        // but the name attribute still holds its previous value.
        setAttribute(POSelectionEnum.ATTR_CUSTOMER_ORG_ID_ENUM.db, 
            ""+value);

        String customerName = "";
        
        // An id that Checks reports as invalid is given the localized "all customers" label
        // instead of a looked-up name.
        if (! Checks.isOrganizationIdValid( value ) )
        {
            customerName = 
                POSelectionEnum.ALL_CUSTOMERS_ENUM.toString( ctx );
        }
        else
        {
            IOrganization itfOrg = ctx.getOrgMgr().getOrgById( value );
            // A valid id whose organization cannot be found is stored with the name "-".
            customerName = (itfOrg != null) ? itfOrg.getName() : "-";
        }
        
        setAttribute(POSelectionEnum.ATTR_CUSTOMER_NAME_ENUM.db,
            customerName);
    }
    
    public String getCustomerName()
    {
        return getAttribute(
            POSelectionEnum.ATTR_CUSTOMER_NAME_ENUM.db, "");
    }

    // -----------------------------------------------------------------
    public String getSelectionType() {
        // With no selection type recorded, the default is the "all POs" value.
        return getAttribute(POSelectionEnum.ATTR_SELECTION_TYPE_ENUM.db, POSelectionEnum.ALL_POS_ENUM.db);
    }

    public void setSelectionType(String value) 
    {
        setAttribute(POSelectionEnum.ATTR_SELECTION_TYPE_ENUM.db, 
            value);
    }

    // -----------------------------------------------------------------
    public String getMarketplaceName()
    {
        return getAttribute(
            DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, "");
    }

    public String getMarketplaceId() 
    {
        return getAttribute(
            DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, "-1");
    }
    
    /**
     * Works like setCustomerOrgId: the id is written first, and then a display name is derived and
     * stored.
     */
    public void setMarketplaceId(AustinContext ctx, int value) 
      throws AustinException
    {
        setAttribute(DocAttrsEnum.ATTR_MARKETPLACE_ID_ENUM.db, 
             value+"");
        
        String mktName = "";
        
        // Only -1 counts as "all marketplaces" here. Any other value, even 0 or a negative number,
        // goes to the company lookup.
        if (-1 == value)
        {
            mktName = 
                POSelectionEnum.ALL_MARKETPLACES_ENUM.toString( ctx );
        }
        else
        {
            GenSecCmpCompany mkt = 
                GenSecCmpCompanyTable.getById(ctx, value);
            // When no company has that id, the name is stored as "-". For example, an id with no
            // matching row gives the marketplace name "-".
            mktName = (mkt != null) ? mkt.getCompanyName() : "-";
        }
        
        setAttribute(DocAttrsEnum.ATTR_MARKETPLACE_NAME_ENUM.db, 
            mktName);
    }

    // -----------------------------------------------------------------
    public String[] getPOSelectionPaths(AustinContext ctx)
        throws AustinException
    {
        // Lists every path under the selections directory set in the constructor. The ctx
        // parameter supplies the document store.
        return ctx.getDocStoreMgr().getSubTree(getDir());
    }

    // -----------------------------------------------------------------

    // $Name: $
    private static final String cvsHeader = "$Header: " +
    "//depot/dev/release/4_1_0/main/src/java/austin/austinBeans/POSelectionBean.java#1 $";
    private static final String cvsTagName = "$Name: " + " $";


} // POSelectionBean
