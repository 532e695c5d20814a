/*
 * Offers every marketplace except the one with id 1 as a drop-down and copies the chosen
 * marketplace's name and id into the MktBean given to the constructor. getCurrent reads the list
 * from QueryExec.mktList, builds the option arrays in locals and then publishes them to the
 * inherited selectTxts and selectValues fields before the DropDownSelectBean base renders.
 * doSelect reads both field names given to the select FormMapping.
 */
package austin.selectBeans;

import austin.austinBeans.MktBean;
import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.error.AustinException;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectMkt extends DropDownSelectBean {

    /** The CVS version and tag of this file. */
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectMkt.java#1 $";
        
    private static final String cvsTagName =
        "$Name:  $";

    //-----------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------

    public StringBuffer getCurrent( HttpServletRequest req )
        throws AustinException {
        fmSelect =
            new FormMapping( url, getSelectBeanString(), nextSequence,
                             new String[] { "sel_mkt_name", "sel_mkt_id" } );
        fmEdit = null;
        fmView = null;
        fmNew = null;
        // viewOnly is cleared on every render.
        viewOnly = false;
        // standardFirst would prepend a -1 option labelled with the empty titleText; standardLast
        // drops the marketplace with id 1.
        boolean standardFirst = false;
        boolean standardLast = true;
        String[][] marketplaceList = null;
        // Any failure reading the list is rethrown unchecked, with the cause attached.
        try {
            marketplaceList = QueryExec.mktList( ctx );
        } catch ( Exception e ) {
            //shouldnt get here
            throw new RuntimeException( "Unable to read the marketplace list", e );
        }
        int size = marketplaceList.length;
        String titleText = "";
        // Length is size, plus one for a leading entry, minus one for the dropped one: with 4
        // marketplaces and the flags false and true, 4 + 0 - 1 = 3.
        String[] selectValues = new String[size + ((standardFirst) ? 1 : 0) -
                                           ((standardLast) ? 1 : 0)];
        String[] selectTxts = new String[size + ((standardFirst) ? 1 : 0) -
                                         ((standardLast) ? 1 : 0)];
        int i = 0;
        if ( standardFirst ) {
            selectValues[i] = "-1";
            selectTxts[i++] = titleText;
        }
        for (int iS = 0; iS < size; ++iS) {
            // Trace: rows with ids 1, 2 and 3 give values 2 and 3, and i ends at 2.
            if ( !standardLast ||
                 !( Integer.parseInt( marketplaceList[iS][0] ) == 1 )) { // leave out the marketplace with id 1
                selectValues[i] = marketplaceList[iS][0];
                selectTxts[i++] = marketplaceList[iS][1];
            }
        }
        // The locals shadow the inherited fields, so this. is needed to hand the arrays to the
        // base.
        this.selectTxts = selectTxts;
        this.selectValues = selectValues;
        return super.getCurrent( req );
    }

    /**
     * Set the selected marketplace in the marketplace bean
     */
    public void doSelect( HttpServletRequest req )
        throws AustinException {
        // Name and id are stored as posted, each given an empty string as the fallback for a
        // missing parameter.
        setRequest( req );
        String mktName =
            StringUtils.checkString( req.getParameter( "sel_mkt_name" ), "" );
        String mktId =
            StringUtils.checkString( req.getParameter( "sel_mkt_id" ), "" );

        ( (MktBean) bean ).setName( mktName );
        ( (MktBean) bean ).setId( mktId );
    }


    //---------------------------------------------------------------------
    // The constructor
    //---------------------------------------------------------------------
    public SelectMkt( AustinContext ctx, MktBean mkt ) {
        super( ctx, mkt );
        this.prefix = "marketplace";
    }

}
