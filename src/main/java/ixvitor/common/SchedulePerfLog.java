/*
 * Records how far a scheduled job has progressed and what it reported along the way, then persists
 * both. The constructor starts a clock and a 101-slot table indexed by percent. logPercentComplete
 * stamps the milliseconds since construction into one slot and remembers that percent, and
 * logDebug prefixes each debug line with the percent most recently stamped. dump writes whatever
 * has been collected by the time it is called: the debug text goes to the document store, that
 * document's path goes into one table, and one row per percent slot goes into another.
 */
package ixvitor.common;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.gendb.GenPfmPsdScheduleDetail;
import austin.gendb.GenPfmPsdScheduleDetailTable;
import austin.gendb.GenPfmPsiProfileScheduleInfo;
import austin.gendb.GenPfmPsiProfileScheduleInfoTable;
import austin.util.StringUtils;

import java.util.Arrays;

import ixvitor.interfaces.ISchedulePerfLog;

/**
 *  This encompasses the concept of a Performance Log for Schedule.  Mainly,
 *  this log writes its debug log to the document store and percentage
 *  complete info to the database.
 */
public
class SchedulePerfLog implements ISchedulePerfLog
{
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/ixvitor/common/SchedulePerfLog.java#3 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Value left in any percent slot that logPercentComplete never stamps, so dump writes 0 ms for
   * skipped percents.
   */
  private final static int DEFAULT_ELAPSED_TIME = 0;

  /**
   * Indexed by percent from 0 to 100; each slot holds the milliseconds elapsed since m_lStartTime
   * when that percent was logged, and a later call for the same percent overwrites the earlier
   * value.
   */
  protected int[] m_aiPercentCompleteTracker;
  protected long m_lStartTime;
  protected StringBuffer m_sbDebugLog;
  /**
   * Starts at -1, so debug lines written before any percent is logged are prefixed "-1%==>".
   */
  private int m_iLastPercentCompleteLogged;

  public int[] getPercentCompleteTracker()
  {
    return m_aiPercentCompleteTracker;
  }

  public void logPercentComplete( int percent)
  {
    try
    {
      // A percent outside 0..100 throws ArrayIndexOutOfBoundsException here, before the next line
      // runs, so the last-logged percent keeps its old value and the exception is only printed.
      m_aiPercentCompleteTracker[ percent] = (int)(System.currentTimeMillis() - m_lStartTime);
      m_iLastPercentCompleteLogged = percent;
    }
    catch( Exception e)
    {
      e.printStackTrace();
    }
  }

  public String getDebugLog()
  {
    return m_sbDebugLog.toString();
  }

  public void logDebug( String sDebugInfo)
  {
    // Debug text is collected only when PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL is true; otherwise
    // getDebugLog keeps returning an empty string.
    if ( PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL)
     {
      try
       {
          // After logPercentComplete(40), logDebug("x") appends "40%==>x" followed by a newline.
          m_sbDebugLog.append( new StringBuffer().append(m_iLastPercentCompleteLogged).append("%==>").toString() );
          m_sbDebugLog.append( sDebugInfo);
          m_sbDebugLog.append( "\n");
       }
       catch( Exception e)
       {
          e.printStackTrace();
       }
    }
  }

  public void dump( AustinContext ctx, int profileCode, int scheduleId, String customer, String tableName)
  {
    try
    {
         if ( customer != null )
         {
             // Both path parts have HTML removed and are cut to 250 characters before they become
             // directory names.
             customer = StringUtils.removeHTML( customer );

             if ( customer.length() > 250 )
             {
                 customer = customer.substring(0, 250);
             }
         }

         if ( tableName != null )
         {
             tableName = StringUtils.removeHTML( tableName );

             if ( tableName.length() > 250 )
             {
                 tableName = tableName.substring(0, 250);
             }
         }

        // The path is the schedule log directory followed by "customer/" and "tableName/" for each
        // part that is non-null; e.g. customer "C" with a null table name gives the directory
        // followed by "C/".
        String sPath = new StringBuffer().append(DirectoriesEnum.SCHEDULE_LOGS_DIR_ENUM.str).append(
                    (customer != null) ? new StringBuffer().append(customer).append('/').toString() : "").append(
                    (tableName != null) ? new StringBuffer().append(tableName).append('/').toString() : "").toString();

        // The document is created before the info row that stores its path; an exception at any
        // step jumps to the catch below, so every insert after that step is skipped.
        ctx.getDocStoreMgr().create(sPath, false).setContent(getDebugLog());
        GenPfmPsiProfileScheduleInfoTable.insert(ctx,
                                                  new GenPfmPsiProfileScheduleInfo(
                                                    ctx.getCompanyId(),
                                                    profileCode,
                                                    scheduleId,
                                                    sPath));

        // Writes all 101 slots, including percents that were never logged, which carry 0.
        for (int i = 0; i < m_aiPercentCompleteTracker.length ; i++)
        {
            GenPfmPsdScheduleDetailTable.insert(ctx,
                                                new GenPfmPsdScheduleDetail(
                                                    ctx.getCompanyId(),
                                                    scheduleId,
                                                    i,
                                                    m_aiPercentCompleteTracker[i]));
        }
    }
    catch( Exception e)
    {
        e.printStackTrace();
    }
  }

//===========================================================================
//  PRIVATE CONSTRUCTORS
//===========================================================================

  private final
  void initFields()
  {
    m_iLastPercentCompleteLogged = -1;
  }

//===========================================================================
//  PUBLIC CONSTRUCTORS
//===========================================================================

  /** Creates an empty SchedulePerfLog class instance for use in all profiling for a schedule
   *
   */
  public
  SchedulePerfLog()
  {
    // ensure that all fields are initialized to something base-test safe.
    this.initFields();
    // 101 slots, so that both 0 and 100 are valid indexes.
    m_aiPercentCompleteTracker = new int[ 101];
    Arrays.fill( m_aiPercentCompleteTracker, DEFAULT_ELAPSED_TIME);
    m_lStartTime = System.currentTimeMillis();
    m_sbDebugLog = new StringBuffer();
  }
}
