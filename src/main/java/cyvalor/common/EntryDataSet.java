/*
 * Gathers attribute, inheritance, category-mapping, hierarchy and related-item rows into EntryData
 * objects held in one shared map keyed by id strings. Entries use the plain decimal id as key, and
 * category data uses the same id prefixed with "CAB_DATA::", so an entry and a category with the
 * same number can coexist. Callers run ResultSets through the seven IRsProcessor objects exposed
 * by the getters. Each processor writes into collections the set created in its constructor, so
 * their results show up directly through the set's own accessors. The category level read by
 * CategoryInheritedEntryDataProcessor is the one InheritedCHIProcessor stored, if that processor
 * ran earlier on the same set.
 */
package cyvalor.common;

import austin.context.AustinContext;
import austin.db.IRsProcessor;
import austin.error.AustinException;
import austin.gendb.GenCtgIcmItemCategoryMap;
import austin.gendb.GenCtgIcmItemCategoryMapTable;
import austin.gendb.GenCtgItaItemAttributesTable;
import austin.logger.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class is used to hold set of EntryData objects.
 * 
 */

public class EntryDataSet 
{
    /**
     * Logger for this class
     */
    private static final Logger logger = 
        Logger.getLogger( EntryDataSet.class.getName() ); 
    
    /**
     * The seven processors are built once in the constructor, and each holds references to this
     * set's own collections rather than copies.
     */
    private IRsProcessor m_processor;
    private IRsProcessor m_inherited_processor;
    private IRsProcessor m_category_inherited_processor;
    private IRsProcessor m_icm_processor;
    private IRsProcessor m_inherited_icm_processor;
	private IRsProcessor m_inherited_chi_processor;
    private IRsProcessor m_related_item_processor;
    
    /**
     * Keys are EntryData.RelatedItem objects and values are the EntryData that owns that relation;
     * filled by RelatedItemProcessor and read by InheritedICMProcessor.
     */
    private HashMap m_reverseRelatedItemMap;
    /**
     * Receives the related items that EntryData.cleanUpRelated moves out during
     * RelatedItemProcessor.process.
     */
    private ArrayList al_removedItemsList;
    /**
     * Maps an item id string to the list of all its ancestor category id strings, as built by
     * InheritedCHIProcessor.
     */
    private HashMap m_hmCatHierarchyList;
    /**
     * Holds EntryData by string key: "42" for entry 42, "CAB_DATA::42" for category 42.
     */
    private HashMap m_map;
    private boolean m_isCategory;
    /**
     * Decimal node id strings seen by the inherited processors; a row whose node column was SQL
     * NULL is recorded as "-1".
     */
    private HashSet  m_NodeIdsWithInheritedData;
	/**
	 * Empties the collections instead of replacing them, so the processors, which keep references
	 * to these same objects, stay usable afterwards; the category flag and the processors
	 * themselves are kept.
	 */
	public void cleanUp() {
		
		m_map.clear();
		m_reverseRelatedItemMap.clear();
		al_removedItemsList.clear();
    	m_hmCatHierarchyList.clear();
    	m_NodeIdsWithInheritedData.clear();
	}
	public IRsProcessor getRelatedItemProcessor()
	{
		return m_related_item_processor;
	}
	public IRsProcessor getInheritedCHIProcessor() {
		return m_inherited_chi_processor;
	}
    
	public IRsProcessor getInheritedICMProcessor()
	{
		return m_inherited_icm_processor;
	}

    /**
     * Gets the processor which gathers all data from the entry table.
     * 
     * @return Processor for gathering entry data.
     */
    public IRsProcessor getProcessor()
    {
        return ( m_processor );
    }

    
    /**
     * Gets the processor which gathers all data from the entry table
     * that has inherited data.
     * 
     * @return Processor for gathering entry data that is inherited.
     */
    public IRsProcessor getInheritedProcessor()
    {
     
        return ( m_inherited_processor );
    }
    public IRsProcessor getCategoryInheritedProcessor()
    {
     
        return ( m_category_inherited_processor );
    }
    public IRsProcessor getICMProcessor()
    {
     
        return ( m_icm_processor );
    }
    /**
     * Gets the EntryData for the specified ID. If data for the specified ID
     * is not in the set, null is returned.
     * 
     * @param p_id The ID (Entry, Category or Node) of interest.
     * 
     * @return An EntryData object for the specified ID, or null.
     */
    public EntryData getEntryData( int p_id )
    {
        return ( getEntryData( p_id, false ) );
    }
    
    /**
     *  Gets the entry for the specified ID. If data for the specified ID
     *  is not in the set, and if 'create' is true, one is created and
     *  returned. If 'create' is false and the id doesn't exist, null is
     *  returned.
     *
     * @param  p_id  The ID (Entry, Category or Node) of interest.
     * @param  p_create  Create an entry if it doesn't exist? 
     * @return An EntryData object for the specified ID.
     */
    public EntryData getEntryData( int p_id, boolean p_create )
    {
        // The key is the decimal form of the id, e.g. 42 becomes "42"; without create, a missing
        // key yields null and nothing is added.
        EntryData ed = ( EntryData )m_map.get(
            ( new StringBuffer( ).append( p_id ) ).toString( ) );

        if( ( ed == null ) && p_create )
        {
            // The new EntryData gets this set as a back-reference before it is stored, so later
            // lookups with the same id return this same object.
            ed = new EntryData( this, p_id );
            m_map.put(
                ( new StringBuffer( ).append( p_id ) ).toString( ), ed );
        }

        return ed;
    }
    public EntryData getCategoryData( String p_id, boolean p_create )
    {
        // Integer.parseInt throws NumberFormatException for text that is not a decimal int, before
        // any lookup happens.
        return getCategoryData(Integer.parseInt(p_id), p_create);
    }
    public EntryData getCategoryData( int p_id, boolean p_create )
    {
        // Same lookup as getEntryData, but under the "CAB_DATA::" prefix, so category 7 and entry
        // 7 are separate objects.
        EntryData ed = ( EntryData )m_map.get(
            ( new StringBuffer( ).append( "CAB_DATA::" ).append( p_id ) ).toString( ) );

        if( ( ed == null ) && p_create )
        {
            ed = new EntryData( this, p_id );
            m_map.put(
                ( new StringBuffer( ).append( "CAB_DATA::" ).append( p_id ) ).toString( ), ed );
        }

        return ed;
    }
    /**
     * Returns the HashMap containing all the EntryData.
     */
    public HashMap getMap()
    {
        return ( m_map );
    }
    
    /**
     * Returns whether this set holds category data. This affects how
     * certain data is returned and handled. 
     */
    public boolean isCategory()
    {
        return ( m_isCategory );
    }
    
    /**
     * Returns the reverse related item map, which maps related items
     * to their EntryData.
     */
    public HashMap getReverseMap()
    {
        return ( m_reverseRelatedItemMap );
    }
    
    /**
     * Returns the inherited data flag for a given nodeId.
     */
    public boolean hadInheritedData( int p_nodeId )
    {
       boolean bRetVal;
        
      // Membership is tested on the decimal string, matching how InheritedEntryDataProcessor and
      // CategoryInheritedEntryDataProcessor add node ids.
      if ( m_NodeIdsWithInheritedData.contains(( 
      		( new StringBuffer( ).append( p_nodeId ) ).toString( ) )) )
      {
      	bRetVal = true;
      }
      else
      {
      	bRetVal = false;	
      }
      
      return ( bRetVal );
    }
        
    /**
     * Returns the same map instance that InheritedCHIProcessor fills, so its contents reflect the
     * last hierarchy ResultSet processed.
     */
    public HashMap getCatIdToChiListMap()
    {
       if (m_hmCatHierarchyList == null)
       {
       		m_hmCatHierarchyList = new HashMap(); 
       }
        return ( m_hmCatHierarchyList );  	
    }	

    public ArrayList getRelatedItems()
    {
        // Order follows the HashMap key iteration, which is unspecified; two RelatedItem keys with
        // the same itmId each contribute a string, so the result can hold repeats.
        ArrayList  relList = new ArrayList( m_reverseRelatedItemMap.size() );
        Set        hset    = m_reverseRelatedItemMap.keySet();

        for( Iterator iterator = hset.iterator(); iterator.hasNext(); )
        {
            EntryData.RelatedItem p = ( EntryData.RelatedItem )iterator.next();

            relList.add( ( new StringBuffer( ).append( p.itmId ) ).toString() );
        }

        return ( relList );
    }

    public ArrayList getRemovedItems()
    {
        // Keeps the list's insertion order, i.e. the order in which cleanUpRelated appended
        // removed items.
        ArrayList        removedList = new ArrayList( al_removedItemsList.size() );
        Iterator iterator    = al_removedItemsList .iterator();

        while( iterator.hasNext() )
        {
            EntryData.RelatedItem i = ( EntryData.RelatedItem )iterator.next();

            removedList.add( ( new StringBuffer( ).append( i.itmId ) ).toString( ) );
        }

        return ( removedList );
    }

    /**
     * Returns a <code>String</code> representation of the 
     * EntryDataSet object, suitable for debugging or logging.
     *
     * @return This object as a <code>String</code>.
     */
     
    public String toString()
    {
        StringBuffer buffer = null;
        
        buffer = new StringBuffer( 100 );

        
        buffer.append ( "<ENTRY DATA SET>" + '\n' );
    
        String key;
        // Entries appear in HashMap key order, each printed under its map key, so category data
        // shows with its "CAB_DATA::" prefix.
        for ( Iterator iter = m_map.keySet().iterator(); iter.hasNext(); ) 
        {
           key = (String) iter.next();
           buffer.append ( ( new StringBuffer( )).append("ID ").append(key).append(" : \n").toString( ) );
           EntryData ed = ( EntryData )m_map.get(key);
           buffer.append ((new StringBuffer( ).append(ed.toString( )
           ).append ('\n')).toString( ));
        }
        
        buffer.append( "<ENTRY DATA SET>" );
    
        return buffer.toString();
    }

    /*--------------------------------------------------------------------------
    * Constructors
    *--------------------------------------------------------------------------*/

    public EntryDataSet( boolean p_isCategory )
    {
        m_isCategory = p_isCategory;
        // All collections are created before the processors so that each processor captures a
        // non-null reference.
        m_map = new HashMap( 16 );
        m_reverseRelatedItemMap = new HashMap( 16 );
        al_removedItemsList = new ArrayList( 16 );
        m_NodeIdsWithInheritedData = new HashSet(1024);
        m_hmCatHierarchyList = new HashMap( 16 );
        
        // Every processor below gets m_map and this set; some also get the reverse map, the
        // removed list or the hierarchy map, so their writes go straight into this object.
        m_processor = new EntryDataProcessor( m_map, this );
        m_inherited_processor = new InheritedEntryDataProcessor(
            m_map, this, m_reverseRelatedItemMap );
        
        m_category_inherited_processor = new CategoryInheritedEntryDataProcessor(
        	m_map, this );
        m_icm_processor = new ICMDataProcessor(
        	m_map, this );
		m_inherited_icm_processor= new InheritedICMProcessor(
			m_map,this,m_reverseRelatedItemMap);
		m_inherited_chi_processor = new InheritedCHIProcessor(
			m_map, this, m_hmCatHierarchyList);
        m_related_item_processor = new RelatedItemProcessor(
            m_map, this, m_reverseRelatedItemMap,al_removedItemsList);
        
    }
    /**
     * Reads one attribute value per row (columns 1 to 7 and 10 to 12), finds or creates the
     * EntryData for the entry id in column 3, and passes the value, node, order, rank and flags to
     * EntryData.update.
     */
    private static class EntryDataProcessor implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        EntryDataSet m_eds;

        public EntryDataProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds ) 
        {
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
        }

        public Object process( AustinContext   p_context,
                               ResultSet p_rs )
        throws AustinException, SQLException
        {
        	AttrValue value;
        	int nullInt;
            String iterName = "AbstractRsProcessor::EntryDataProcessor";
			p_context.getPerfLog().beginIteration(iterName);         
		while ( p_rs.next() )
        {
        	// SQL NULL integer columns are mapped to -1
        	int attrLevel1;
            // getInt returns 0 for SQL NULL, so wasNull is checked only for a 0 and must follow
            // the getInt on the same column; NULL becomes -1 while a real 0 stays 0.
            attrLevel1 = p_rs.getInt( 1 );
        	
           	if( attrLevel1 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrLevel1;
        		attrLevel1 = nullInt;  		
        	}
        	int attrId2;
            attrId2 = p_rs.getInt( 2 );
        	if( attrId2 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrId2;
        		attrId2 = nullInt;  		
        	}	
           	int entryId3;
            entryId3 = p_rs.getInt( 3 );
        	if( entryId3 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : entryId3;
        		entryId3 = nullInt;  		
        	}   
           	int nodeId4;
            nodeId4 = p_rs.getInt( 4 );
        	if( nodeId4 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : nodeId4;
        		nodeId4 = nullInt;  		
        	}  	
        	double d_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
        	String str_AttrValueNumeric5;
            // The numeric column is read as text; a NULL is first replaced by the table's string
            // default.
            str_AttrValueNumeric5 = p_rs.getString( 5 );
			
			if( str_AttrValueNumeric5 == null )
        	{
				str_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
        	} 
			// Only non-empty text is parsed; Double.parseDouble throws NumberFormatException on
			// non-numeric text, which aborts the whole loop with earlier rows already stored.
			if( !("".equals(str_AttrValueNumeric5)))
			{
				d_AttrValueNumeric5 = Double.parseDouble(str_AttrValueNumeric5);
			}
        	String str_AttrValueString6;
            str_AttrValueString6 = p_rs.getString( 6 );
			if (   str_AttrValueString6 == null )
        	{
				str_AttrValueString6 = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
        	}
 
			// A NULL date keeps the table's date default; otherwise the text is converted by the
			// context's date handling.
			java.util.Date dt = GenCtgItaItemAttributesTable.VALUE_DATE_DEFAULT_VALUE;
			String attrValueDate = p_rs.getString(7);
			if (attrValueDate != null)
			{
				dt = p_context.getDateContext().dateFromDB(((new StringBuffer( )).append(attrValueDate).toString( )));
			}		
			
        	int iAttrRank10;
        	iAttrRank10 = p_rs.getInt(10);
			if( iAttrRank10 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrRank10;
        		iAttrRank10 = nullInt;  		
        	} 
        	
        	int iAttrOrder11;
        	iAttrOrder11 = p_rs.getInt(11);

        	if( iAttrOrder11 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrOrder11;
        		iAttrOrder11 = nullInt;  		
        	}        	     	 
        	int flags12;
            // Flags are not NULL-mapped: a NULL flags column reads as 0.
            flags12 = p_rs.getInt( 12 );		
			
        	/**************Get EntryData from the EntryDataMap*************************/ 
		  	EntryData ed = m_eds.getEntryData( entryId3, true );
        	/**************************************************************************/
        	value = new AttrValue( 
						p_context, 
						d_AttrValueNumeric5,
						dt, 
						str_AttrValueString6, 
						iAttrRank10, 
						iAttrOrder11,
						null, 
						entryId3,
						attrId2);
						
			// The container type follows the flag given to the set's constructor, so one set tags
			// every value as either category tree or catalog.
			if ( m_eds.isCategory())
			{
				value.setContainerTypeToCategoryTree();				
			}
			else
			{
				value.setContainerTypeToCatalog();
			}                
			/**********write entry in the EntryData*******************************/
			ed.update( nodeId4, iAttrOrder11, iAttrRank10, value, flags12 );
			
            /**************************************************************************/
       
        }

        // An exception from any row leaves this loop before endIteration runs, and the rows
        // already applied stay in the map.
        p_context.getPerfLog().endIteration(iterName);
		return ( new Object() );
        }
    }

    /**
     * Reads inherited attribute rows (columns 1 to 7 and 10 to 16), records each row's node id as
     * having inherited data, and stores the value on the EntryData for the item id in column 16
     * through updateInherited.
     */
    private static class InheritedEntryDataProcessor 
        implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        HashMap m_reverseMap;
        EntryDataSet m_eds;

        public InheritedEntryDataProcessor( HashMap p_entryToDataMap, 
            EntryDataSet p_eds, HashMap p_reverseMap) 
        { 
            m_entryToDataMap = p_entryToDataMap;
            m_reverseMap = p_reverseMap;
            m_eds = p_eds;
        }

        public Object process( AustinContext p_context,
                               ResultSet p_rs ) 
            throws AustinException, SQLException
        {

            AttrValue value;
            int nullInt;
            String iterName = "AbstractRsProcessor::InheritedEntryDataProcessor";
			p_context.getPerfLog().beginIteration(iterName);         
 
		while( p_rs.next() )
		{
			
			int attrLevel1;
            attrLevel1 = p_rs.getInt( 1 );
        	
           	if( attrLevel1 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrLevel1;
        		attrLevel1 = nullInt;  		
        	}
        	int attrId2;
            attrId2 = p_rs.getInt( 2 );
        	if( attrId2 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrId2;
        		attrId2 = nullInt;  		
        	}	
          	int entryId3;
            entryId3 = p_rs.getInt( 3 );
        	if( entryId3 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : entryId3;
        		entryId3 = nullInt;  		
        	}   
           	int nodeId4;
            nodeId4 = p_rs.getInt( 4 );
        	if( nodeId4 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : nodeId4;
        		nodeId4 = nullInt;  		
        	}			
 			// add the node id to the set of node ids with inherited data
 			m_eds.m_NodeIdsWithInheritedData.add(((new StringBuffer( )).append(nodeId4).toString( )));
   
        	// Unlike EntryDataProcessor, a non-empty numeric column is read with getDouble rather
        	// than parsed from the text.
        	double d_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
        	String str_AttrValueNumeric5;
            str_AttrValueNumeric5 = p_rs.getString( 5 );
			
			if( str_AttrValueNumeric5 == null )
        	{
				str_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
        	} 
			if( !("".equals(str_AttrValueNumeric5)))
			{
				d_AttrValueNumeric5 = p_rs.getDouble( 5 );
			}
			
            // A NULL string column becomes the empty string here instead of the table default.
            String str_AttrValueString6 = "";
            String attrValueString = p_rs.getString( 6 );
            if ( attrValueString != null )
            {
                str_AttrValueString6 = attrValueString;
            }
            
			// A NULL date leaves dt null here, whereas EntryDataProcessor uses the table's date
			// default.
			java.util.Date dt = null;
			String attrValueDate = p_rs.getString(7);
			if (attrValueDate != null)
			{
				dt = p_context.getDateContext().dateFromDB(attrValueDate);
			}	

        	int iAttrRank10;
        	iAttrRank10 = p_rs.getInt(10);
			if( iAttrRank10 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrRank10;
        		iAttrRank10 = nullInt;  		
        	} 
        	
        	int iAttrOrder11;
        	iAttrOrder11 = p_rs.getInt(11);

        	if( iAttrOrder11 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrOrder11;
        		iAttrOrder11 = nullInt;  		
        	}        	     	 
        	int flags12;
            flags12 = p_rs.getInt( 12 );
            
            // Inheritance order uses the same NULL-to-minus-one rule and is attached to the value
            // below.
            int inheritanceOrder13 = p_rs.getInt( 13 );	
			if( inheritanceOrder13 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : inheritanceOrder13;
        		inheritanceOrder13 = nullInt;  		
        	}
        	
            int sort_order14 = p_rs.getInt( 14 );	
			if( sort_order14 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : sort_order14;
        		sort_order14 = nullInt;  		
        	}

  	        // Only the exact text "T" sets inherited; NULL, "F" or any other text, including
  	        // lowercase "t", leaves it false.
  	        String inh_flag = p_rs.getString( 15 );
  	        
  	        // The EntryData is chosen by this item id, while entryId3 is only passed into the
  	        // AttrValue; a NULL item id therefore files the value under key "-1".
  	        int item_id16 = p_rs.getInt( 16 );	
			if( item_id16 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : item_id16;
        		item_id16 = nullInt;  		
        	}
  	        
            boolean inherited = false;
			if (inh_flag != null)
			{
				   
			    if ( "T".equals(inh_flag))
			    {
			        inherited = true;
			        			        
			    }
			}	        	  	                        	              		
			/**********write entry in the EntryData*******************************/

			EntryData ed = m_eds.getEntryData( item_id16, true );
			/**************************************************************************/
        	value = new AttrValue( p_context, d_AttrValueNumeric5, dt, str_AttrValueString6, iAttrRank10, iAttrOrder11,
						null, entryId3, attrId2);

			// This single-argument form is used for catalog data; the category processor also
			// passes the entry level.
			value.setInheritanceOrder( inheritanceOrder13 );                    

        	// Always tagged as catalog, regardless of the set's category flag.
        	value.setContainerTypeToCatalog();
            			
			ed.updateInherited(nodeId4, value, flags12, inherited, false);

		}
		p_context.getPerfLog().endIteration(iterName);
		return ( new Object() );
        }
    }

    /**
     * Same row layout as InheritedEntryDataProcessor minus column 16, but stores values on
     * category data keyed by the entry id in column 3 and tags them as category tree.
     */
    private static class CategoryInheritedEntryDataProcessor 
        implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        EntryDataSet m_eds;

        public CategoryInheritedEntryDataProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds) 
        { 
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
        }

        public Object process( AustinContext p_context,
                               ResultSet p_rs ) 
            throws AustinException, SQLException
        {

            AttrValue value;
            int nullInt;
			p_context.getPerfLog().beginIteration("AbstractRsProcessor::CategoryInheritedEntryDataProcessor");         
 
		while( p_rs.next() )
		{
			
			int attrLevel1;
            attrLevel1 = p_rs.getInt( 1 );
        	
           	if( attrLevel1 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrLevel1;
        		attrLevel1 = nullInt;  		
        	}
        	int attrId2;
            attrId2 = p_rs.getInt( 2 );
        	if( attrId2 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : attrId2;
        		attrId2 = nullInt;  		
        	}	
          	int entryId3;
            entryId3 = p_rs.getInt( 3 );
        	if( entryId3 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : entryId3;
        		entryId3 = nullInt;  		
        	}   
           	int nodeId4;
            nodeId4 = p_rs.getInt( 4 );
        	if( nodeId4 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : nodeId4;
        		nodeId4 = nullInt;  		
        	}			
 			// add the node id to the set of node ids with inherited data
 			m_eds.m_NodeIdsWithInheritedData.add(((new StringBuffer( )).append(nodeId4).toString( )));
   
        	double d_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_NUMERIC_DEFAULT_VALUE;
        	String str_AttrValueNumeric5;
            str_AttrValueNumeric5 = p_rs.getString( 5 );
			
			if( str_AttrValueNumeric5 == null )
        	{
				str_AttrValueNumeric5 = GenCtgItaItemAttributesTable.VALUE_STRING_DEFAULT_VALUE;
        	} 
			if( !("".equals(str_AttrValueNumeric5)))
			{
				d_AttrValueNumeric5 = p_rs.getDouble( 5 );
			}
			
            String str_AttrValueString6 = "";
            String attrValueString = p_rs.getString( 6 );
            if ( attrValueString != null )
            {
                str_AttrValueString6 = attrValueString;
            }
            
			java.util.Date dt = null;
			String attrValueDate = p_rs.getString(7);
			if (attrValueDate != null)
			{
				dt = p_context.getDateContext().dateFromDB(attrValueDate);
			}	

        	int iAttrRank10;
        	iAttrRank10 = p_rs.getInt(10);
			if( iAttrRank10 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrRank10;
        		iAttrRank10 = nullInt;  		
        	} 
        	
        	int iAttrOrder11;
        	iAttrOrder11 = p_rs.getInt(11);

        	if( iAttrOrder11 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : iAttrOrder11;
        		iAttrOrder11 = nullInt;  		
        	}        	     	 
        	int flags12;
            flags12 = p_rs.getInt( 12 );
            
            int inheritanceOrder13 = p_rs.getInt( 13 );	
			if( inheritanceOrder13 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : inheritanceOrder13;
        		inheritanceOrder13 = nullInt;  		
        	}
        	
            int sort_order14 = p_rs.getInt( 14 );	
			if( sort_order14 == 0 )
        	{
        		nullInt = p_rs.wasNull() ? -1 : sort_order14;
        		sort_order14 = nullInt;  		
        	}

  	        String inh_flag = p_rs.getString( 15 );
  	        
            boolean inherited = false;
			if (inh_flag != null)
			{
				   
			    if ( "T".equals(inh_flag))
			    {
			        inherited = true;
			    }
			}	        	  	                        	              		
			/**********write entry in the EntryData*******************************/
            EntryData ed = m_eds.getCategoryData( entryId3, true );
            // The level is whatever setEntryLevel stored on this category object, normally through
            // InheritedCHIProcessor; a category created here for the first time reports the level
            // a fresh EntryData starts with.
            int level = ed.getEntryLevel();
			            
            /**************************************************************************/
        	value = new AttrValue( p_context, d_AttrValueNumeric5, dt, str_AttrValueString6, iAttrRank10, iAttrOrder11,
						null, entryId3, attrId2);

			// The entry's level is passed together with the inheritance order, so the same order
			// value can be weighed differently per level.
			value.setInheritanceOrder( inheritanceOrder13, level);                    

        	value.setContainerTypeToCategoryTree();
            			
			ed.updateInherited(nodeId4, value, flags12, inherited, false);

		}
		p_context.getPerfLog().endIteration("AbstractRsProcessor::CategoryInheritedEntryDataProcessor");
		return ( new Object() );
        }
    }
	/**
	 * Turns each item-category mapping row into a record via the generated table helper and
	 * attaches it to the item's EntryData.
	 */
	private static class ICMDataProcessor implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        EntryDataSet m_eds;

        public ICMDataProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds ) 
        {
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
        }

        public Object process( AustinContext   p_context, ResultSet p_rs )
        throws AustinException, SQLException
        {
        	final String iterName = "AbstractRsProcessor::ICMDataProcessor";
			p_context.getPerfLog().beginIteration(iterName);         
			// The table singleton is fetched once per call and reused to decode every row.
			GenCtgIcmItemCategoryMapTable icmTable = (GenCtgIcmItemCategoryMapTable)GenCtgIcmItemCategoryMapTable.inst();
		while ( p_rs.next() )
        {
        	GenCtgIcmItemCategoryMap rec = icmTable.processRecord(p_context,p_rs);
        	// The item's EntryData is created even when the mapping is skipped below, so the item
        	// still appears in the map.
        	EntryData ed = m_eds.getEntryData( rec.getItemId(), true );        	
			// Rows whose category id is -3 are not added as mappings.
			if (rec.getCategoryId() != -3)
			{
				ed.addICM( rec );
			}
		}
			p_context.getPerfLog().endIteration(iterName);
		return ( new Object() );
	
        }
    }
	/**
	 * Attaches inherited mapping text to the EntryData found through the related-item map or by
	 * item id, and returns every mapping string read.
	 */
	private static class InheritedICMProcessor implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        HashMap m_reverseRelatedToItem;
        EntryDataSet m_eds;

        public InheritedICMProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds, HashMap reverseRelatedItemMap ) 
        {
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
            m_reverseRelatedToItem = reverseRelatedItemMap;
        }

    //ia.icm, ia.item_id, ia.category_id
        public Object process( AustinContext   p_context, ResultSet p_rs )
        throws AustinException, SQLException
        {
        	final String iterName = "AbstractRsProcessor::InheritedICMProcessor";
			p_context.getPerfLog().beginIteration(iterName);         

			ArrayList al = new ArrayList();
		while ( p_rs.next() )
        {
        	String icm = p_rs.getString( 1 );
        	int itemid = p_rs.getInt( 2 );
        	int relatedCatId = p_rs.getInt( 3 );
        	// This two-argument key is looked up in the reverse map filled by
        	// RelatedItemProcessor, so results depend on that processor having run on this set.
        	EntryData.RelatedItem ri = new EntryData.RelatedItem( itemid, relatedCatId );
        	EntryData ed = (EntryData)m_reverseRelatedToItem.get( ri );
			// The fallback lookup does not create, so an item absent from both the reverse map and
			// m_map gets no EntryData.
			if ( ed == null )
			{
				ed = m_eds.getEntryData(itemid);				
			}
			
			// A row with no matching EntryData is skipped here but still contributes to the
			// returned list.
			if ( ed != null ) 
			{
				ed.addInheritanceICM( icm );
			}
			// Every row adds a string, duplicates included; a NULL column 1 is appended by
			// StringBuffer as the text "null".
			al.add(((new StringBuffer( )).append(icm).toString( )));
		}
		p_context.getPerfLog().endIteration(iterName);
		return ( al );
	
        }
    }
    
	/**
	 * Reads category-to-child rows, creates entry and category data for both sides, stores each
	 * category's level, and rebuilds the hierarchy map so each child id lists all its ancestors.
	 * The returned list holds each distinct category id once, in first-seen order.
	 */
	private static class InheritedCHIProcessor implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        HashMap m_catToHierarchyList;
        EntryDataSet m_eds;

        public InheritedCHIProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds, HashMap p_catToHierarchyListMap ) 
        {
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
            m_catToHierarchyList = p_catToHierarchyListMap;
        }

        public Object process( AustinContext   p_context, ResultSet p_rs )
        throws AustinException, SQLException
        {
        	final String iterName = "AbstractRsProcessor::InheritedCHIProcessor";
			p_context.getPerfLog().beginIteration(iterName);         

			HashMap parentChildMap = new HashMap();
			ArrayList al = new ArrayList();
			while ( p_rs.next() )
			{
				int ctg_id = p_rs.getInt( 1 );
				int item_id = p_rs.getInt( 2 );
				int ent_level = p_rs.getInt( 3 );
				String ctgId = (new StringBuffer( )).append(ctg_id).toString( );
				String itemId = (new StringBuffer( )).append(item_id).toString( );
        	
				// This call only ensures the child item has an EntryData; ed is immediately
				// replaced by the category object below.
				EntryData ed = m_eds.getEntryData(item_id, true );
				ed = m_eds.getCategoryData(ctg_id, true );

				// The level lands on the "CAB_DATA::" object, which
				// CategoryInheritedEntryDataProcessor reads later.
				ed.setEntryLevel(ent_level);
				ArrayList children = null;
				// Only a missing key gets a new empty list; a key already present keeps its list,
				// and processChildToParentList appends to it again.
				if (m_catToHierarchyList.containsKey(itemId) == false)
				{
					children = new ArrayList();
					m_catToHierarchyList.put(itemId,children);	
				}
			
				ArrayList parents = null;
				// parentChildMap is local to this call and maps each child id to its distinct
				// direct parents, e.g. rows (10, 20) and (5, 10) give {20:[10], 10:[5]}.
				parents = (ArrayList)parentChildMap.get(itemId);
				if ( parents == null )
				{
					parents = new ArrayList();
					parentChildMap.put(itemId,parents);	
				}
				if (parents.contains(ctgId) == false)
				{
					parents.add(ctgId);
				}
        	
				// List.contains makes each check linear, keeping the result free of repeats.
				if (al.contains(ctgId) == false)
				{
					al.add(ctgId);
				}
			}
			// Runs after all rows so every direct parent link is known before ancestors are
			// expanded.
			processChildToParentList(parentChildMap);	
        	
			p_context.getPerfLog().endIteration(iterName);
			return ( al );
	
        }
    	/**
    	 * Expands the direct parents of every key in the shared hierarchy map into full ancestor
    	 * lists, writing into the lists already stored there.
    	 */
    	private final void processChildToParentList(HashMap parentChildMap)
    	{
			for (Iterator iter =  m_catToHierarchyList.keySet().iterator(); iter.hasNext(); ) 
			{
				String key = (String) iter.next();
				ArrayList al = (ArrayList)m_catToHierarchyList.get(key);
				addParents(al,parentChildMap,key);
			} 
    	}
       	/**
       	 * Appends key's direct parents, then recurses on each parent; with {20:[10], 10:[5]} and
       	 * key "20" the list becomes [10, 5]. An ancestor reachable through two parents is added
       	 * once per path.
       	 */
       	private final static void addParents(ArrayList al,HashMap parentChildMap,String key)
    	{
    		ArrayList list = (ArrayList)parentChildMap.get(key);
			// A category with no recorded parent ends the recursion.
			if ( list == null )
			{
				return;
			}
			al.addAll(list);        	
			for (Iterator iterator = list.iterator(); iterator.hasNext(); )
			{
				String s = (String)iterator.next();
				addParents(al,parentChildMap,s);
			}
    	}
    }
    
    /**
     * Records each related-item row on the EntryData for column 3, indexes the relation in the
     * reverse map, and afterwards lets each touched EntryData prune its relations into the removed
     * list.
     */
    private static class RelatedItemProcessor
    implements IRsProcessor
    {
        HashMap m_entryToDataMap;
        HashMap m_reverseRelatedToItem;
        EntryDataSet m_eds;
        ArrayList al_removedItemsList;

        public RelatedItemProcessor( HashMap p_entryToDataMap, EntryDataSet p_eds,
                                     HashMap reverseRelatedItemMap,
                                     ArrayList removedItemsList )
        {
            m_entryToDataMap = p_entryToDataMap;
            m_eds = p_eds;
            m_reverseRelatedToItem = reverseRelatedItemMap;
            al_removedItemsList = removedItemsList;
        }

        public Object process( AustinContext   p_context, ResultSet p_rs )
        throws AustinException, SQLException
        {
            String iterName = "AbstractRsProcessor::RelatedItemProcessor";
			p_context.getPerfLog().beginIteration(iterName);         

			ArrayList al = new ArrayList();
            
            while ( p_rs.next() )
            {
				
            	int source_item_id = p_rs.getInt( 1 );
            	int target_item_id = p_rs.getInt( 2 );
            	int entry_id = p_rs.getInt( 3 );
            	int parent_rank = p_rs.getInt( 4 );
            	int valued = p_rs.getInt( 5 );
            			
            	// The EntryData is added once per row, so an entry with several related rows
            	// appears in the list that many times.
            	EntryData ed = m_eds.getEntryData( entry_id, true );
				al.add( ed );
			
            	// The relation is keyed by source, target and valued, and the same object serves
            	// as both the EntryData's relation and the reverse-map key.
            	EntryData.RelatedItem ri = new EntryData.RelatedItem( source_item_id,
                                                                      target_item_id,
                                                                      valued );
            	ed.updateRelated( ri, parent_rank );
				// A later row with an equal key replaces the owner stored by an earlier one.
				m_reverseRelatedToItem.put( ri, ed );
            }
            
            // Cleanup runs only after all rows are recorded, so each EntryData sees its complete
            // set of relations and the full reverse map when pruning.
            for ( Iterator iterator = al.iterator(); iterator.hasNext(); ) 
			{
				EntryData element = ( EntryData )iterator.next();
				element.cleanUpRelated( m_reverseRelatedToItem, al_removedItemsList );
            }

			p_context.getPerfLog().endIteration(iterName);
            // The returned object carries no data; results are found through getReverseMap,
            // getRelatedItems and getRemovedItems.
            return( new Object() );
        }
    }
}
