package austin.db;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.util.Date;

/**
 * Static helpers around named queries. Most queries come as a pair: the method ending in Q builds
 * an IQuery without running it, and the method without Q runs it through execute() and casts the
 * result to String[][]. Update statements go straight to executeUpdate and return its int result.
 * Every call splits its arguments into an int array and a String array. Within each array the
 * order is what newQuery or executeUpdate receives, so reordering a list changes which value goes
 * where.
 */
public class QueryExec {
    /**
     * The cast to String[][] is unchecked at compile time. If execute() returns any other type, it
     * fails with a ClassCastException.
     */
    public static String[][] getCtrAccessPrv (AustinContext c, String accessprvcd, int catalogid, String custcd, int userid) throws AustinException {
        return (String[][]) getCtrAccessPrvQ (c, accessprvcd, catalogid, custcd, userid).execute ();
    }
    /**
     * The signature order is lost when arguments are split by type. For (accessprvcd, catalogid,
     * custcd, userid), the ints are {catalogid, userid} and the strings are {accessprvcd, custcd}.
     * A new parameter must be placed by its type and its position among values of that type.
     */
    public static IQuery getCtrAccessPrvQ (AustinContext c, String accessprvcd, int catalogid, String custcd, int userid) {
        return c.getDBContext().newQuery (QueryXML.GET_CTR_ACCESS_PRV, new int[] {catalogid, userid}, new String[] {accessprvcd, custcd});
    }
    public static String[][] getEventForMonth (AustinContext c, int pagesize, String locale, Date now) throws AustinException {
        return (String[][]) getEventForMonthQ (c, pagesize, locale, now).execute ();
    }
    public static IQuery getEventForMonthQ (AustinContext c, int pagesize, String locale, Date now) {
        // The Date is turned into a string by the context's formatDateTimeWithSeconds, so it goes
        // in the String array after locale. The same formatting is used for every Date argument in
        // this class.
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_MONTH, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(now)});
    }
    public static String[][] getEventForDay (AustinContext c, int pagesize, String locale, Date now) throws AustinException {
        return (String[][]) getEventForDayQ (c, pagesize, locale, now).execute ();
    }
    public static IQuery getEventForDayQ (AustinContext c, int pagesize, String locale, Date now) {
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_DAY, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(now)});
    }
    public static String[][] getEventForWeek (AustinContext c, int pagesize, String locale, Date start, Date end) throws AustinException {
        return (String[][]) getEventForWeekQ (c, pagesize, locale, start, end).execute ();
    }
    public static IQuery getEventForWeekQ (AustinContext c, int pagesize, String locale, Date start, Date end) {
        // The week query takes a start and an end. Both are formatted the same way and follow
        // locale in that order.
        return c.getDBContext().newQuery (QueryXML.GET_EVENT_FOR_WEEK, new int[] {pagesize}, new String[] {locale, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static String[][] getFromUsgScu (AustinContext c, int usagecode, String type) throws AustinException {
        return (String[][]) getFromUsgScuQ (c, usagecode, type).execute ();
    }
    public static IQuery getFromUsgScuQ (AustinContext c, int usagecode, String type) {
        return c.getDBContext().newQuery (QueryXML.GET_FROM_USG_SCU, new int[] {usagecode}, new String[] {type});
    }
    public static String[][] getUsageCountForMonth (AustinContext c, int iusagecode, String date, Date start, Date end) throws AustinException {
        return (String[][]) getUsageCountForMonthQ (c, iusagecode, date, start, end).execute ();
    }
    public static IQuery getUsageCountForMonthQ (AustinContext c, int iusagecode, String date, Date start, Date end) {
        // The caller's date string comes first, then the formatted start and end.
        return c.getDBContext().newQuery (QueryXML.GET_USAGE_COUNT_FOR_MONTH, new int[] {iusagecode}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static int updateUsageCountForMonth (AustinContext c, int rowcount, int iusgmnpcode, String date, Date start, Date end) throws AustinException {
        // This uses the same string layout as getUsageCountForMonthQ, with rowcount in front of
        // iusgmnpcode in the int array.
        return c.getDBContext().executeUpdate (QueryXML.UPDATE_USAGE_COUNT_FOR_MONTH, new int[] {rowcount, iusgmnpcode}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start), c.getDateContext().formatDateTimeWithSeconds(end)});
    }
    public static String[][] getPrevValMonth (AustinContext c, int ousageupdtd, String date, Date start) throws AustinException {
        return (String[][]) getPrevValMonthQ (c, ousageupdtd, date, start).execute ();
    }
    public static IQuery getPrevValMonthQ (AustinContext c, int ousageupdtd, String date, Date start) {
        return c.getDBContext().newQuery (QueryXML.GET_PREV_VAL_MONTH, new int[] {ousageupdtd}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start)});
    }
    public static String[][] getSkueForDay (AustinContext c, int ousageupdtd, String date, Date start) throws AustinException {
        return (String[][]) getSkueForDayQ (c, ousageupdtd, date, start).execute ();
    }
    public static IQuery getSkueForDayQ (AustinContext c, int ousageupdtd, String date, Date start) {
        return c.getDBContext().newQuery (QueryXML.GET_SKUE_FOR_DAY, new int[] {ousageupdtd}, new String[] {date, c.getDateContext().formatDateTimeWithSeconds(start)});
    }
    /**
     * Unlike the other date queries, start and end arrive as strings and are passed through
     * without formatting. Callers must supply them already in the form the query expects.
     */
    public static String[][] getBetweenDates (AustinContext c, String start, String end) throws AustinException {
        return (String[][]) getBetweenDatesQ (c, start, end).execute ();
    }
    public static IQuery getBetweenDatesQ (AustinContext c, String start, String end) {
        // Passing null for the int array means this query gets no int values.
        return c.getDBContext().newQuery (QueryXML.GET_BETWEEN_DATES, null, new String[] {start, end});
    }
	public static String[][] getItemEntityLock(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getItemEntityLockQ(c, catalogid).execute();
    }
    
    public static IQuery getItemEntityLockQ(AustinContext c, int catalogid) {
        // Passing null for the String array means this query gets only catalogid.
        return c.getDBContext().newQuery(QueryXML.GET_ITEM_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryAttributeEntityLockNoWait(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getCategoryAttributeEntityLockNoWaitQ(c, catalogid).execute();
    }
    
    public static IQuery getCategoryAttributeEntityLockNoWaitQ(AustinContext c, int catalogid) {
        return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK_NO_WAIT, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryAttributeEntityLock(AustinContext c, int catalogid) throws AustinException {
        return (String[][]) getCategoryAttributeEntityLockQ(c, catalogid).execute();
    }
    public static IQuery getCategoryAttributeEntityLockQ(AustinContext c, int catalogid) {
        return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_ATTRIBUTE_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    public static String[][] getCategoryPathEntityLock(AustinContext c, int catalogid) throws AustinException {
    	return (String[][]) getCategoryPathEntityLockQ(c,catalogid).execute();
    }
    
    public static IQuery getCategoryPathEntityLockQ(AustinContext c, int catalogid) {
    	return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_PATH_ENTITY_LOCK, new int[] {catalogid}, null);
    }
    
    public static String[][] getProcessIdsWhoHaveNewItemReservationLocks(AustinContext c, int catalogid, int processid) throws AustinException {
    	return (String[][]) getProcessIdsWhoHaveNewItemReservationLocksQ(c, catalogid, processid).execute();
    }
    
    public static IQuery getProcessIdsWhoHaveNewItemReservationLocksQ(AustinContext c, int catalogid, int processid) {
    	// Both values go in the int array, catalogid first and processid second.
    	return c.getDBContext().newQuery(QueryXML.GET_PROCESS_IDS_WHO_HAVE_NEW_ITEM_RESERVATION_LOCKS, new int[] {catalogid, processid}, null);
    }

    public static String[][] qConsoleList (AustinContext c) throws AustinException {
        return (String[][]) qConsoleListQ (c).execute ();
    }
    public static IQuery qConsoleListQ (AustinContext c) {
        // This query takes no parameters, so both arrays are null.
        return c.getDBContext().newQuery (QueryXML.Q_CONSOLE_LIST, null, null);
    }
    public static int setQueueState (AustinContext c, String qstate, int qid) throws AustinException {
        // The state string goes in the String array, so qid is the only int even though it comes
        // last in the signature.
        return c.getDBContext().executeUpdate (QueryXML.SET_QUEUE_STATE, new int[] {qid}, new String[] {qstate});
    }
    public static int setJobState (AustinContext c, String jstate, int jid) throws AustinException {
        return c.getDBContext().executeUpdate (QueryXML.SET_JOB_STATE, new int[] {jid}, new String[] {jstate});
    }
    public static String[][] dtrConsoleList (AustinContext c) throws AustinException {
        return (String[][]) dtrConsoleListQ (c).execute ();
    }
    public static IQuery dtrConsoleListQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.DTR_CONSOLE_LIST, null, null);
    }
    public static String[][] queueManagerTasks (AustinContext c) throws AustinException {
        return (String[][]) queueManagerTasksQ (c).execute ();
    }
    public static IQuery queueManagerTasksQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.QUEUE_MANAGER_TASKS, null, null);
    }
    public static String[][] jobsInQueue (AustinContext c) throws AustinException {
        return (String[][]) jobsInQueueQ (c).execute ();
    }
    public static IQuery jobsInQueueQ (AustinContext c) {
        return c.getDBContext().newQuery (QueryXML.JOBS_IN_QUEUE, null, null);
    }
    public static String[][] qidFromDistributionid (AustinContext c, int distributionid) throws AustinException {
        return (String[][]) qidFromDistributionidQ (c, distributionid).execute ();
    }
    public static IQuery qidFromDistributionidQ (AustinContext c, int distributionid) {
        return c.getDBContext().newQuery (QueryXML.QID_FROM_DISTRIBUTIONID, new int[] {distributionid}, null);
    }
    public static String[][] getCtgItemsCountForCat (AustinContext c, int cid, int catctlgid, int catschid, int catversionid) throws AustinException {
        return (String[][]) getCtgItemsCountForCatQ (c, cid, catctlgid, catschid, catversionid).execute ();
    }
    public static IQuery getCtgItemsCountForCatQ (AustinContext c, int cid, int catctlgid, int catschid, int catversionid) {
        return c.getDBContext().newQuery (QueryXML.GET_CTG_ITEMS_COUNT_FOR_CAT, new int[] {cid, catctlgid, catschid, catversionid}, null);
    }
    public static int deleteBookmarkForCatalog(AustinContext c, int cid, String custcd) throws AustinException {
        return c.getDBContext().executeUpdate(QueryXML.DELETE_BOOKMARK_FOR_CATALOG, new int[] {cid}, new String[] {custcd});
    }
    public static String[][] getSeqValForUpdate(AustinContext c, int iseqid, String memory, int iorgid, String seqname) throws AustinException {
        return (String[][]) getSeqValForUpdateQ(c,iseqid, memory, iorgid, seqname).execute();
    }
    public static IQuery getSeqValForUpdateQ(AustinContext c, int iseqid, String memory, int iorgid, String seqname) {
        // The ints are {iseqid, iorgid} and the strings are {memory, seqname}. This is interleaved
        // differently from the signature order.
        return c.getDBContext().newQuery(QueryXML.GET_SEQ_VAL_FOR_UPDATE, new int[] {iseqid, iorgid}, new String[] {memory, seqname});
    }
    public static String[][] getAggregationQueueId(AustinContext c) throws AustinException{
    	return (String[][]) getAggregationQueueIdQ(c).execute();
    }
    public static IQuery getAggregationQueueIdQ(AustinContext c) {
    	return c.getDBContext().newQuery(QueryXML.GET_AGGREGATION_QUEUE_ID,null,null);
    }
    public static String[][] getMaxVersion(AustinContext c) throws AustinException{
    	return (String[][]) getMaxVersionQ(c).execute();
    }
    public static IQuery getMaxVersionQ(AustinContext c) {
    	return c.getDBContext().newQuery(QueryXML.GET_MAX_VERSION,null,null);
    }
	public static int updateCaaNextVersion(AustinContext c, int catapproverstrcode, int catapproverstrversion, int appprocid, int nxtverion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAA_NEXT_VERSION, new int[] {catapproverstrcode, catapproverstrversion, appprocid, nxtverion}, null);
	}
	public static int updateCtaNextVersion(AustinContext c, int constid, int cversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CTA_NEXT_VERSION, new int[] {constid, cversion, appprocid, nxtversion}, null);
	}
	public static int updateItmNextVersion(AustinContext c, int catalog, int itmversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_NEXT_VERSION, new int[] {catalog, itmversion, appprocid, nxtversion}, null);
	}
	public static int updateItaNextVersion(AustinContext c, int itmattrvalcode, int itmversion, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NEXT_VERSION, new int[] {itmattrvalcode, itmversion, appprocid, nxtversion}, null);
	}
	public static int updateCatNextVersion(AustinContext c, int ccatalogid, int catversionid, int appprocid, int nxtversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAT_NEXT_VERSION, new int[] {ccatalogid, catversionid, appprocid, nxtversion}, null);
	}
	public static int updateCabNextVersion(AustinContext c, int cattrbksttrcode, int catalog, int cattrbkattrcode, int appprocid) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CAB_NEXT_VERSION, new int[] {cattrbksttrcode, catalog, cattrbkattrcode, appprocid}, null);
	}
	public static int updateCsaNextVersion(AustinContext c, int cattrscode, int catid,int attrbutecode, int icanpattrcode) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CSA_NEXT_VERSION, new int[] {cattrscode, catid, attrbutecode, icanpattrcode}, null);
	}
	public static int updateCfpNextVersion(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd, int catfilcatversionid) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CFP_NEXT_VERSION, new int[] {catfilpscatctrcd, catfilccatalogid, catfilpscatschcd, catfilcatversionid}, null);
	}
	public static int getCfpVersionCount(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd) throws AustinException{
		// The query is run with Int1DProcessor.inst(true), and the result is cast to int[]. Only
		// the first element is returned. An empty array would make [0] throw
		// ArrayIndexOutOfBoundsException.
		return ((int[])getCfpVersionCountQ(c, catfilpscatctrcd, catfilccatalogid, catfilpscatschcd).execute(Int1DProcessor.inst(true)))[0];
	}
	public static IQuery getCfpVersionCountQ(AustinContext c, int catfilpscatctrcd, int catfilccatalogid, int catfilpscatschcd) {
		return c.getDBContext().newQuery(QueryXML.GET_CFP_VERSION_COUNT, new int[] {catfilpscatctrcd, catfilccatalogid, catfilpscatschcd}, null);
	}
	public static int deleteCfpVersion(AustinContext c, int catfilpscatctrcd, int catfilaltcatctlgid, int catfilccatvers) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.DELETE_CFP_VERSION, new int[] {catfilpscatctrcd, catfilaltcatctlgid, catfilccatvers}, null);
	}
	public static int updateCsmNextVersion(AustinContext c, int cattrspccatctrcode, int cattrspccatversion, int catsrcccatctrcode, int catsrccversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CSM_NEXT_VERSION, new int[] {cattrspccatctrcode, cattrspccatversion, catsrcccatctrcode, catsrccversion}, null);
	}
	public static int updateCcmNextVersion(AustinContext c, int sapprovercatctrcode, int sapprovercatversion, int sapprovercatschcode,int sapprcatsverion, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION, new int[] {sapprovercatctrcode, sapprovercatversion, sapprovercatschcode, sapprcatsverion, approvalntydate}, null);
	}
	public static int updateCcmNextVersionForSrcCategory(AustinContext c, int approveatattrcode, int srccatctrcode, int srccversion, int precategory, int appvrcatscode, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_SRC_CATEGORY, new int[] {approveatattrcode, srccatctrcode, srccversion, precategory, appvrcatscode, approvalntydate}, null);
	}
	public static int updateCcmNextVersionForCategory(AustinContext c, int apprvattrcode, int appvrcatctrcode, int appvrcversion, int approvalntydate) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CCM_NEXT_VERSION_FOR_CATEGORY, new int[] {apprvattrcode, appvrcatctrcode, appvrcversion, approvalntydate}, null);
	}
	public static int updateCurrentObmNextVersion(AustinContext c, int options, int optionset, int cattrbkscode, String attributecode, int iattrbab, int iattrbabab, int origseqprctcode, int current) throws AustinException{
		// attributecode is a String here and is the only entry in the String array. The int array
		// therefore skips from cattrbkscode straight to iattrbab, which leaves seven ints.
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OBM_NEXT_VERSION, new int[] {options, optionset, cattrbkscode, iattrbab, iattrbabab, origseqprctcode, current}, new String[] {attributecode});
	}
	public static int updateCurrentOmdNextVersion(AustinContext c, int options, int optionset, int attributecode, int origsequencepercent, int current) throws AustinException{
		// Unlike the OBM variant, attributecode here is an int and sits third in the int array. No
		// strings are passed.
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMD_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current}, null);
	}
	public static int updateCurrentOmsNextVersion(AustinContext c, int options, int optionset, int attributecode, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CURRENT_OMS_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current}, null);
	}
	public static int updateObmNextVersion(AustinContext c, int options, int optionset, int attributecode, String attributevalue, int origsequencepercent, int current, int current1)throws AustinException {
			// attributevalue is the only string. The six ints keep their signature order, with
			// current before current1.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_OBM_NEXT_VERSION, new int[] {options, optionset, attributecode, origsequencepercent, current, current1}, new String[] {attributevalue});
	}
	public static int updateOmdNextVersion(AustinContext c, int options, int optionset, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_OMD_NEXT_VERSION, new int[] {options, optionset, origsequencepercent, current}, null);
	}
	public static int updateOmsNextVersion(AustinContext c, int options, int optionset, int origsequencepercent, int current) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_OMS_NEXT_VERSION, new int[] {options, optionset, origsequencepercent, current}, null);
	}
	public static String[][] getCategoryIdsForItemInTree(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int instchcatentou) throws AustinException{
		return (String[][]) getCategoryIdsForItemInTreeQ(c, parentcatalogid, catalogid, cmverion, instchcatentou).execute();
	}
	public static IQuery getCategoryIdsForItemInTreeQ(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int instchcatentou) {
		return c.getDBContext().newQuery(QueryXML.GET_CATEGORY_IDS_FOR_ITEM_IN_TREE,new int[] {parentcatalogid, catalogid, cmverion, instchcatentou}, null);
	}
	public static int updateIcmItemNextVersion(AustinContext c, int catalogid, int appproid, int next, int cur) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_ITEM_NEXT_VERSION,new int[] {catalogid, appproid, next, cur}, null);
	}
	public static int updateIcmCatalogCategoryTreeNextVersion(AustinContext c, int parentcatalogid, int catalogid, int cmverion, int appproid, int next) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_CATALOG_CATEGORY_TREE_NEXT_VERSION,new int[] {parentcatalogid, catalogid, cmverion, appproid, next}, null);
	}
	public static int updateIcmNextVersion(AustinContext c, int catalogid, int parentcatalogid, int parentversion, int mappingscmcode, int mapversion, int appprocid, int nextversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_ICM_NEXT_VERSION,new int[] {catalogid, parentcatalogid,parentversion,mappingscmcode,mapversion,appprocid,nextversion}, null);
	}
	public static int updateChiNextVersion(AustinContext c, int parentcatalogid, int parentversion, int cmverion, int appproid, int next) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPDATE_CHI_NEXT_VERSION,new int[] {parentcatalogid, parentversion, cmverion, appproid, next}, null);
	}
	public static int updateItmCollabInfo(AustinContext c, String itemdata, int pricespecid, int catalogid, int itemversion, int cmversion) throws AustinException {
			// itemdata is first in the signature but goes in the String array. pricespecid is
			// therefore the first int.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITM_COLLAB_INFO, new int[] { pricespecid, catalogid, itemversion, cmversion }, new String[] { itemdata });
	}
	public static int updateOddNextVersionByParentOrderingAndType(AustinContext c, int entcatcode, int documentid, int entccversion, int entordversion, String eordentnodecode, int orderingid) throws AustinException {
			// eordentnodecode is the only string. orderingid comes after it in the signature and
			// is the fifth int.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ODD_NEXT_VERSION_BY_PARENT_ORDERING_AND_TYPE, new int[] { entcatcode, documentid, entccversion, entordversion, orderingid }, new String[] { eordentnodecode });
	}
	public static int updateItaNumValueByTypeAndNextVersion(AustinContext c, double rightdecvalue, int rightoper, double leftdecvalue, int leftoper, String regulartxt, String addcondition, int attributeid, int newversion, int appprocid, int sattrbscode) throws AustinException {
			// Double.MIN_VALUE works as a "no value" marker and is sent as null. Any other double
			// is sent as Double.toString text, for example 12.5 becomes "12.5" and 10000000.0
			// becomes "1.0E7". Double.MIN_VALUE is the smallest positive double, not the most
			// negative one. So only that exact value becomes null, and 0.0 or negative numbers are
			// passed as text. The strings go in the order right value, left value, regulartxt,
			// addcondition. The ints go in the order rightoper, leftoper, attributeid, newversion,
			// appprocid, sattrbscode.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NEXT_VERSION, new int[] {rightoper, leftoper, attributeid, newversion, appprocid, sattrbscode}, new String[] {rightdecvalue == Double.MIN_VALUE ? null : Double.toString(rightdecvalue), leftdecvalue == Double.MIN_VALUE ? null : Double.toString(leftdecvalue), regulartxt, addcondition});
	}
	public static int updateItaNumValueByTypeAndNoValueInItmIdByVersion(AustinContext c, double decimalvalue, int attribuetid, int attributecode, String regulartxt, String addcondition, int lastversion, int itemversion, int acommcode,int itemid, int catalogid) throws AustinException {
			// This uses the same Double.MIN_VALUE-to-null rule as
			// updateItaNumValueByTypeAndNextVersion, for a single decimal value. The String array
			// is {value, regulartxt, addcondition}. decimalvalue is first in the signature but is
			// left out of the int array, which starts at attribuetid.
			return c.getDBContext().executeUpdate(QueryXML.UPDATE_ITA_NUM_VALUE_BY_TYPE_AND_NO_VALUE_IN_ITM_ID_BY_VERSION, new int[] {attribuetid, attributecode, lastversion, itemversion, acommcode, itemid, catalogid}, new String[] {decimalvalue == Double.MIN_VALUE ? null : Double.toString(decimalvalue), regulartxt, addcondition});
	}
	public static int updNextVersionForAttribute(AustinContext c, int attributecdoe, int ipart1no, int ipart2no, int ipart3no, int cuurrentversion) throws AustinException{
		return c.getDBContext().executeUpdate(QueryXML.UPD_NEXT_VERSION_FOR_ATTRIBUTE, new int[] { attributecdoe, ipart1no, ipart2no, ipart3no, cuurrentversion }, null);
	}
	public static String[][] getItemCountInCtgCtrVer(AustinContext c, int ccatctrcode, int ccatalogid, int cversion, int nextctrcode, int nextcversion) throws AustinException {
        return (String[][]) getItemCountInCtgCtrVerQ(c, ccatctrcode, ccatalogid, cversion, nextctrcode, nextcversion).execute();
    }
    public static IQuery getItemCountInCtgCtrVerQ(AustinContext c, int ccatctrcode, int ccatalogid, int cversion, int nextctrcode, int nextcversion) {
    	// All five values are ints and keep their signature order. The current counter and version
    	// come before the next ones.
    	return c.getDBContext().newQuery(QueryXML.GET_ITEM_COUNT_IN_CTG_CTR_VER,new int[] {ccatctrcode, ccatalogid, cversion, nextctrcode, nextcversion}, null);
    }
}
