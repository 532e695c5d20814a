package ixvitor.common;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenPfmPprProfile;
import austin.gendb.GenPfmPprProfileTable;

/** A final class that encompasses the concept of a Performance Log Entry.
  *
  * Each entry is constructed with the following information:
  * <ul>
  *   <li>Depth  - The depth, or level in the profile tree that this entry
  *                resides.</li>
  *   <li>Name   - A String that describes the profile entry.</li>
  *   <li>Parent - A pointer to the Parent PerfLogEntry.</li>
  * </ul>
  *
  * The following information can be accessed:<br>
  * <ul>
  *   <li>Index       - A numeric index, allocated from a static counter.</li>
  *   <li>StartTime   - The time the profile element started execution.</li>
  *   <li>Name        - The name of the item for which performance information
  *                     is available.</li>
  *   <li>Elapsed     - The time to run through the profile entry once, or the
  *                     total of "iteration" times that element was hit.</li>
  *   <li>AvgTime     - The average time per iteration for that element, or -1
  *                     if not set.</li>
  *   <li>MaxTime     - The longest iteration for that element, or -1
  *                     if not set.</li>
  *   <li>MinTime     - The shortest iteration for that element, or
  *                     Long.MAX_VALUE if not set.</li>
  *   <li>Iteration   - The number of times endIteration() was called.</li>
  * </ul>
  *
  * If purely time is being profiled, all one needs to do is <br><code>
  * <ol>
  *   <li>construct a new PerfLogEntry (this starts the clock).</li>
  *   <li>call perfRef.end().</li>
  *  </ol></code>
  */
public final
class PerfLogEntry
  implements Cloneable
{
// REPA Information
  private static final String cvsHeader =
    "$Header: //depot/dev/release/4_1_0/main/src/java/ixvitor/common/PerfLogEntry.java#1 $";
  private static final String cvsTagName =
    "$Name:  $";

// Static.
  protected static final boolean B_ITERATION = true;

// Static Counter Value.
  private static int    m_nCounter        = 0;

// Other non-static fields.

  /** The name of the tracked element in any perf logging, usually the
    * StoreProc name, but could be anything.
    */
  protected String  m_sName;

  /** An integer depth. */
  protected int     m_nDepth;

  /** The time in milliseconds at which this entry was created. */
  protected long    m_lStartTime;


// Logging fields.
  /** The elapsed time in milliseconds. */
  protected long    m_lElapsedTime;

  /** The max milliseconds spent in any one iteration through the element. */
  protected long   m_lMaxIteration;

  /** The min time in milliseconds spent in any one iteration through the
    * element.
    */
  protected long    m_lMinIteration;

  /** The average milliseconds spent per iteration through the elements. */
  protected double  m_dAvgIteration;

  /** Long representing the milliseconds of time at the beginning of the
    * iteration through the element.
    */
  protected long    m_lIterationBegin;

  /** Long representing milliseconds of time at most recent update to the
    * element.
    */
  protected long    m_lLastUpdated;

  /** Long representing the total number of iteration through this entry. */
  protected long    m_cIterations;

  /** This is the index of this entry, incrementally allocated statically. */
  protected int m_nIndex;

  // Pointer up the tree to this node's parent.
  protected PerfLogEntry  m_parentEntry;

//===========================================================================
//  METHODS
//===========================================================================

  protected final
  Object clone()
  {
    // Building the copy through the constructor still advances the static index counter, but the
    // copy then takes the original's index, so the two share one index.
    PerfLogEntry entryRef = new PerfLogEntry(this.getDepth(), this.getName());

    entryRef.m_sName           = new String(this.m_sName);
    entryRef.m_nDepth          = this.m_nDepth;
    entryRef.m_lStartTime      = this.m_lStartTime;
    entryRef.m_lElapsedTime    = this.m_lElapsedTime;
    entryRef.m_lMaxIteration   = this.m_lMaxIteration;
    entryRef.m_lMinIteration   = this.m_lMinIteration;
    entryRef.m_dAvgIteration   = this.m_dAvgIteration;
    entryRef.m_lIterationBegin = this.m_lIterationBegin;
    entryRef.m_lLastUpdated    = this.m_lLastUpdated;
    entryRef.m_cIterations     = this.m_cIterations;
    entryRef.m_nIndex          = this.m_nIndex;
    // The copy is always detached from the tree; the parent link is never carried over.
    entryRef.m_parentEntry     = null;

    return entryRef;
  }

  public final String getName()
  { return m_sName; }

  public final int getDepth()
  { return m_nDepth; }

  public final int getIndex()
  { return m_nIndex; }

  public final PerfLogEntry getParentEntry()
  { return m_parentEntry; }

  public final long getStartTime()
  { return m_lStartTime; }

  public final long getIterationCount()
  { return m_cIterations; }

  //  INFORMATION GATHERING methods

  public final long getElapsedTime()
  { return m_lElapsedTime; }

  /**
   * Returns the same count as getIterationCount().
   */
  public final long getIterations()
  { return m_cIterations; }

  public final double getAverageIteration()
  { return m_dAvgIteration; }

  public final double getMinIteration()
  { return m_lMinIteration; }

  public final double getMaxIteration()
  { return m_lMaxIteration; }

  public final long getIterationBegin()
  { return m_lIterationBegin; }

  public final long getLastUpdated()
  { return m_lLastUpdated; }

  //  LOGGING methods
  // eg. beginIteration, endIteration, end

  /** A call of this method records the start time of a new iteration
    * through the element.
    */
  public final void beginIteration()
  {
    // The constructor calls this as well, so the first iteration is timed from construction.
    m_lLastUpdated = m_lIterationBegin = System.currentTimeMillis();
  }

  /** A call of this method indicates that a performance (iteration)
    * execution has just completed.
    */
  public final void endIteration()
  {
    long lCurrectTime = System.currentTimeMillis();
    // If beginIteration() was not called since the last end, this measures from the previous begin
    // or from construction.
    long lIterTime    = lCurrectTime - m_lIterationBegin;

    // Max starts at -1 and min at Long.MAX_VALUE, so the first iteration always replaces both.
    m_lMaxIteration   = Math.max(m_lMaxIteration, lIterTime);
    m_lMinIteration   = Math.min(m_lMinIteration, lIterTime);
    // Running mean, e.g. avg 10 over 2 iterations plus a 16 ms one gives (20 + 16) / 3 = 12.
    m_dAvgIteration   = ((m_dAvgIteration * m_cIterations) + lIterTime) /
                        (m_cIterations + 1);
    m_cIterations++;
    // Elapsed is rebuilt from the mean, so it is the sum of iteration times: 12 * 3 = 36 ms.
    m_lElapsedTime    = Math.round(m_dAvgIteration * m_cIterations);

    m_lLastUpdated = lCurrectTime;
  }

  /**
   * Fills any value still at its unset marker from the time since construction. An entry that
   * never called endIteration() then reports that span as one iteration, with the same value for
   * elapsed, avg, min and max.
   */
  public final void end()
  {
    long lCurrectTime = System.currentTimeMillis();

    // Once endIteration() has run, elapsed is no longer -1, so it stays the iteration total rather
    // than the wall time since construction.
    if (m_lElapsedTime == -1)
    {
      m_lElapsedTime = lCurrectTime - m_lStartTime;
    }

    if (m_lMaxIteration == -1)
    {
      m_lMaxIteration = m_lElapsedTime;
    }

    if (m_lMinIteration == Long.MAX_VALUE)
    {
      m_lMinIteration = m_lElapsedTime;
    }

    if (m_dAvgIteration == -1)
    {
      m_dAvgIteration = m_lElapsedTime;
    }

    if (m_cIterations == 0)
    {
      m_cIterations = 1;
    }
  }

  //  SERIALIZING methods
  // eg. toString, toDB.

  /** Serializes the contents of a PerfLogEntry into the
    * GenPfmPprProfileTable table.
    */
  public final
  void toDB(AustinContext ctx, int pfmProfileId)
    throws AustinException
  {
    int nCompanyId = ctx.getCompanyId();
    String sName = this.m_sName;
    // Names over 96 characters are cut to 90 plus the 6-character " [...]", so the stored name is
    // at most 96 characters.
    if (this.m_sName.length() > 96)
    {
      sName = sName.substring(0,90) + " [...]";
    }
    GenPfmPprProfileTable.insert(
            ctx,
            new GenPfmPprProfile( nCompanyId,
                                  pfmProfileId,
                                  m_nIndex,
                                  m_lStartTime,
                                  m_nDepth,
                                  sName,
                                  (int)m_lElapsedTime,
                                  (int)m_cIterations,
                                  (int)Math.round(m_dAvgIteration),
                                  (int)m_lMinIteration,
                                  (int)m_lMaxIteration ));
  }


  /** Returns a CSV containing the following data:
    * <ol>
    *   <li>Start Time     </li>
    *   <li>Depth          </li>
    *   <li>Name           </li>
    *   <li>Elapsed Time   </li>
    *   <li>Avg Iteration  </li>
    *   <li>Min Iteration  </li>
    *   <li>Max Iteration  </li>
    *   <li>Iterations     </li>
    * </ol>
    */
  public final
  String toString()
  {
    StringBuffer sbOut = new StringBuffer();

    sbOut.append(this.m_lStartTime);
    // Fields follow the order listed above, comma-separated, and the name is not quoted.
    sbOut.append(new StringBuffer(",").append(m_nDepth).toString());
    sbOut.append(new StringBuffer(",").append(m_sName).toString());
    sbOut.append(new StringBuffer(",").append(m_lElapsedTime).toString());
    sbOut.append(new StringBuffer(",").append(m_dAvgIteration).toString());
    sbOut.append(new StringBuffer(",").append(m_lMinIteration).toString());
    sbOut.append(new StringBuffer(",").append(m_lMaxIteration).toString());
    sbOut.append(new StringBuffer(",").append(m_cIterations).toString());

    return sbOut.toString();
  }

//===========================================================================
//  PRIVATE CONSTRUCTORS
//===========================================================================

  private final
  void initFields()
  {
    // Unset markers that end() tests for: -1 for elapsed, max and avg, and Long.MAX_VALUE for min.
    m_lElapsedTime    = -1;
    m_lMaxIteration   = -1;
    m_lMinIteration   = Long.MAX_VALUE;
    m_dAvgIteration   = -1;
    m_lIterationBegin = 0;
    m_lLastUpdated    = 0;
    m_cIterations     = 0;
    m_parentEntry     = null;
  }

//===========================================================================
//  PUBLIC CONSTRUCTORS
//===========================================================================

  /** Constructs a new entry without a parent and starts its first
    * iteration.
    */
  public
  PerfLogEntry(int nDepth, String sName)
  { this(nDepth, sName, null); }

  /** Constructs a new entry under the given parent and starts its first
    * iteration.
    */
  public
  PerfLogEntry(int nDepth, String sName, PerfLogEntry entryRef)
  {
    // ensure that all fields are initialized to something base-test safe.
    this.initFields();
    // The index comes from a static counter, so it rises across all entries in the JVM, not per
    // tree.
    m_nIndex          = m_nCounter++;
    m_nDepth          = nDepth;
    m_sName           = sName;
    m_lStartTime      = System.currentTimeMillis();
    // Set after initFields(), which clears the parent link; the reverse order would lose the
    // parent.
    m_parentEntry     = entryRef;

    this.beginIteration();
  }
}
