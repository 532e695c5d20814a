/*
 * Tracks the session state of one entry being worked on: its id, a WorkEntryStateEnum state, a
 * marked flag, a marked-new flag, and the latest validation errors. setEntry registers this object
 * as the entry's state listener. The on* callbacks then move the state between processing, dirty,
 * new, validation-failed, save-failed, locked and in-sync. An entry created as new keeps that flag
 * through processing until a successful save clears it.
 */
package cyvalor.common;

import austin.enum_.gen.WorkEntryStateEnum;
import austin.logger.Logger;
import austin.util.Checks;

import java.util.List;

import cyvalor.interfaces.IEntry;
import cyvalor.interfaces.IWorkEntry;

public class WorkEntry implements IWorkEntry
{
    private static final String cvsHeader =
       "$Header: //depot/dev/release/4_1_0/main/src/java/cyvalor/common/WorkEntry.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    
    private static Logger logger = Logger.getLogger(WorkEntry.class.getName());
    
    /**
     * Used as the id until an entry supplies a real one.
     */
    public static final int ENTRY_INVALID_ID = -1;
    
    protected WorkEntryStateEnum _state; 
    protected int m_id;
    protected IEntry m_entry;
    protected boolean m_bMarked;
    protected boolean m_bMarkedNew;
    protected EntryNodeValidationErrors _validationErrors;
    protected List _errs;

    // *** IWorkEntry interface ***
    public IEntry getEntry()
    {
        return m_entry;
    }
    
    /**
     * Copies the entry's id and subscribes to its state changes; a null entry leaves the id and
     * listeners untouched.
     */
    public void setEntry( IEntry entry )
    {
        m_entry = entry;
        if( m_entry != null )
        {
            m_id = m_entry.getId();
            m_entry.addStateListener( this );
        }
    }
    
    public int getId()
    {
        return m_id;
    }
    
    public boolean isMarked()
    {
        return m_bMarked;
    }
    
    public boolean isMarkedNew()
    {
        return m_bMarkedNew;
    }

    public void setMarked( boolean bMark )
    {
       m_bMarked = bMark;
    }

    public String toString()
    {
        return new StringBuffer().append( "[[id=" ).append( m_id ).append( "]" )
            .append( "[marked=" ).append( m_bMarked ).append( "]" )
            .append( "[" ).append( m_entry ).append( "]]" ).toString();
    }

    public WorkEntryStateEnum getState()
    {
        return _state;
    }

    public void onEntryQueued()
    {
        setState( WorkEntryStateEnum.PROCESSING_ENUM );
    }
    
    /**
     * A new entry stays NEW, since it has never been stored; any other becomes DIRTY. Either way
     * it is marked.
     */
    public void onEntryDoneProcessing()
    {       
        if( !isMarkedNew() )
        {            
            setState( WorkEntryStateEnum.DIRTY_ENUM );
        }
        else
        {
            // As no changes have yet been made to an entry that was inserted
            // in this session, we keep marked as new
            setState( WorkEntryStateEnum.NEW_ENUM );
        }
               
        setMarked( true );
    }
    
    public List getValidationErrs()
    {
        return _errs;
    }
    
    /**
     * An empty error list changes nothing, so an earlier failure and its errors remain.
     */
    public void onEntryValidated( List errs )
    {
        if ( !Checks.isEmpty( errs ))
        {
            setState( WorkEntryStateEnum.VALIDATION_FAILED_ENUM );

            _errs = errs;
            _validationErrors = new EntryNodeValidationErrors(errs);
        }
    }

    /**
     * Errors are exposed only while the state is VALIDATION_FAILED. After any later state change
     * they stay stored but this returns null.
     */
    public EntryNodeValidationErrors getValidationErrors(){
        if( _state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM){
            return _validationErrors;
        }
        else return null;
    }
    
    public void onEntryReverted()
    {
        setState( WorkEntryStateEnum.DB_SYNC_ENUM );
    }
    
    /**
     * The entry is marked first. After a failed validation the save outcome is ignored and the
     * state stays VALIDATION_FAILED. A successful save clears both flags and re-reads the id from
     * the entry.
     */
    public void onEntrySaved( boolean bSaved )
    {
        m_bMarked = true;
        if( _state != WorkEntryStateEnum.VALIDATION_FAILED_ENUM )
        {
            if( bSaved )
            {
                setState( WorkEntryStateEnum.DB_SYNC_ENUM );
                m_bMarkedNew = false;
                m_bMarked = false;
                
                if( m_entry != null )
                    m_id = m_entry.getId();
            }
            else
            {
                setState( WorkEntryStateEnum.SAVE_FAILED_ENUM );
            }
        }
    }

    /**
     * Marked whether or not the checkout worked; a failed checkout leaves the entry in
     * ENTRY_LOCKED.
     */
    public void onEntryCheckedOut( boolean bCheckedOut )
    {
        m_bMarked = true;

        if( bCheckedOut )
        {
            setState( WorkEntryStateEnum.DB_SYNC_ENUM );
        }
        else
        {
            setState( WorkEntryStateEnum.ENTRY_LOCKED_ENUM );
        }
    }
       
    public void onEntryEnteredStep()
    {
        setMarked( false );
        setState( WorkEntryStateEnum.DB_SYNC_ENUM );
    }
    
    /**
     * New entries and entries being processed keep their state; only the others turn DIRTY.
     */
    public void markEntryDirty()
    {
        if( !isMarkedNew() &&
               _state != WorkEntryStateEnum.PROCESSING_ENUM )
        {       
            setState( WorkEntryStateEnum.DIRTY_ENUM );
            onEntryValidated( null );
        }
    }
    
    void setState( WorkEntryStateEnum state )
    {
        _state = state;
    }
    
    // *** private methods ***
    private final void initFields()
    {
        _state = WorkEntryStateEnum.DB_SYNC_ENUM;
        
        m_id = ENTRY_INVALID_ID;
        m_bMarked = false;
        m_bMarkedNew = false;
    }
    
    public WorkEntry()
    {
        this( ENTRY_INVALID_ID );        
    }
    
    public WorkEntry( int id )
    {
        initFields();
        m_id = id;
    }
    
    public WorkEntry( IEntry entry )
    {
        this( entry, false /*bMarkNew*/ );
    }
    
    /**
     * With bMarkNew the entry starts NEW with both flags set. The id is still taken from the entry
     * by setEntry first.
     */
    public WorkEntry( IEntry entry, boolean bMarkNew )
    {
        initFields();        
        setEntry( entry );
        
        if( bMarkNew )
        {
            setState( WorkEntryStateEnum.NEW_ENUM );

            // Mark this object as new
            m_bMarked = true;
            m_bMarkedNew = true;
        }
    }
}
