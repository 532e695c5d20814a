/*
 * Renders stored performance-profile rows as HTML. Each row is a string array whose columns 2 to 7
 * hold the start time in ms, the depth, the action name, the total time, the iteration count and
 * the average time; the wider format adds a last-updated time in column 10 and a highlight marker
 * in column 11. The two by-id methods load rows through QueryExec and hand them to
 * getPerfLogDetailCollapsable, which turns the sequence of depths into nested divs, one formatRow
 * table per row, while getPerfLogDetail builds a flat sortable TableBean instead. The collapsible
 * markup calls expandCollapse, highLight and unHighLight, so the page must also include the output
 * of getStyleAndJs.
 */
package ixvitor.view;

import austin.context.AustinContext;
import austin.db.QueryExec;
import austin.error.AustinException;
import austin.jspTools.TableBean;
import austin.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public final
class PerfLogViewer
{
// REPA Information
  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/ixvitor/view/PerfLogViewer.java#2 $";
  private static final String cvsTagName = "$Name:  $";

  /**
   * Loads the rows of one stored profile and renders them as the collapsible tree.
   */
  public static final
  String getPerfLogDetailByProfileId(
    AustinContext  ctx,
    HttpServletRequest req,
    int         nAction,
    int         nProfileId,
    boolean     bExpandAll )
    throws AustinException
  {
    String[][] asData = QueryExec.getPerfProfile(ctx, nProfileId);
    return PerfLogViewer.getPerfLogDetailCollapsable(ctx, nAction, asData, bExpandAll);
  }

  public static final
  String getPerfLogDetailByScheduleIndex(
    AustinContext ctx,
    HttpServletRequest req,
    int nAction,
    int nScheduleIndex,
    boolean bExpandAll )
    throws AustinException
  {
    // Same rendering, with rows selected by schedule index instead of profile id.
    String[][] asData = QueryExec.getPerfProfileByScheduleIndex(ctx, nScheduleIndex);

    return getPerfLogDetailCollapsable(ctx, nAction, asData, bExpandAll);
  }

  public static final
  String getPerfLogDetail(AustinContext ctx,
                          HttpServletRequest req,
                          int nAction,
                          String[][] asData )
  {
      
      final String[] sHeader = { "Start Time",
                                 "End Time",
                                 "Action",
                                 "Total Time",
                                 "# Iter.",
                                 "Avg. Time Per Iter.",
                               };

      // Only start time, end time and action can be sorted on.
      final boolean[] sortColumns = { true, true, true, false, false, false };
      final TableBean tbTable = new TableBean(req, ctx, nAction, "Profile Detail", sHeader.length, sHeader, null);
      final SimpleDateFormat dateFmt = new SimpleDateFormat("HH:mm:ss.SSS");

      int rIndex = 0;
      // One array is refilled for every row and passed to addRow each time.
      final String[]  rData = new String[sHeader.length];

      tbTable.setSortColumns(sortColumns);
      for (int i = 0; i < asData.length; ++i)
      {
        rData[0] = dateFmt.format(new Date(Long.parseLong(asData[i][2])));
        // End time is shown only when the iteration count is exactly 1, as start plus total; e.g.
        // a start of 1000 ms and a total of 250 ms give the clock time at 1250 ms. Any other count
        // shows "-".
        rData[1] = (Long.parseLong(asData[i][6]) == 1
                    ? dateFmt.format(new Date(Long.parseLong(asData[i][2]) +
                                              Long.parseLong(asData[i][5])))
                    : "-"
                   );

        // A depth that does not parse counts as 0.
        final int depth = StringUtils.checkInt(asData[i][3], 0);
        final StringBuffer tabBfr = new StringBuffer();

        // Up to depth 12, each level adds five non-breaking spaces before the action.
        if (depth <= 12)
        {
          for (int t = 0; t < depth; ++t)
          {
            tabBfr.append("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
          }
        }
        else  // Deep entries show their depth instead of indentation.
        {
          tabBfr.append(new StringBuffer("&nbsp;(")
                               .append(depth)
                               .append(")&nbsp;")
                               .toString()
                       );
        }

        rData[2] = new StringBuffer().append(tabBfr)
                .append(asData[i][4])
                .toString();
        rData[3] = asData[i][5];
        rData[4] = asData[i][6];
        rData[5] = asData[i][7];

        tbTable.addRow(rData);
      }

      return tbTable.displayTable();
  }

  public static final
  String getPerfLogDetailCollapsable(AustinContext ctx,
                                     int nAction,
                                     String[][] asData,
                                     boolean bExpandAll )
  {
    // Do a quick check to see if anything exists.
    if ((asData == null) || (asData.length == 0))
    {
      // Null or empty data gives a single paragraph instead of a table.
      return ctx.getGUIContext().getLook().displayParagraph(
                 nAction,
                 "Performance Information",
                 "No Performance Information Available");
    }

    // Determine whether to use the the "old" data format or the
    // new data format. Check for the existence of the "compressed indication"
    // flag.
    if (asData[0].length < 11)
    {
      // Process old data, where no condensed table is provided.
      return getPerfLogDetailCollapsable(asData, true, bExpandAll);
    }
    else
    {
      // Process the condensed table.
      return getPerfLogDetailCollapsable(asData, false, bExpandAll);
    }
  }

  private static final
  String getPerfLogDetailCollapsable(String[][] asData,
                                     boolean bOldFormat,
                                     boolean bExpandAll )
  {
    final StringBuffer output = new StringBuffer(1000);

    final SimpleDateFormat dateFmt = new SimpleDateFormat("HH:mm:ss.SSS");

    int depth      = -1;
    int nextDepth = -1;
    
    String sStartTime;
    String sAction;
    String sTotalTime;
    String sIterations;
    String sAvgTime;
    String sLastUpdated;

    output.append("<span width='100%'>");
    // The heading row passes depth -1, which formatRow treats as a header, giving grey colours and
    // no indentation; in the old format its Last Updated cell is dropped just like every other
    // row's.
    output.append(formatRow(-1,
                            -1,
                            "<b>Start Time</b>",
                            "<b>Action</b>",
                            "<b>Total Time (ms)</b>",
                            "<b># Iter.</b>",
                            "<b>Avg Time Per Iter. (ms)</b>",
                            "<b>Last Updated</b>",
                            bOldFormat,
                            false)
                  );

    // Each row opens a div. A row whose next row is deeper leaves its div open, so the deeper rows
    // nest inside it; a row followed by an equal or shallower row closes its own div and then one
    // more per level the next row climbs back. For depths 0,1,2,1, rows 0 and 1 open branches, row
    // 2 is a leaf that closes the depth-1 branch, and the last row is a leaf that closes the
    // depth-0 branch, so every div is balanced.
    for (int i = 0; i < asData.length; ++i)
    {
      // The last row gets a next depth of 0, so it is always rendered as a leaf and closes every
      // div still open.
      nextDepth = (i == (asData.length - 1))
                  ? 0
                  : StringUtils.checkInt(asData[i + 1][3], 0);
      depth = StringUtils.checkInt(asData[i][3], 0);

      // A missing or unparsable time becomes 0 ms before formatting instead of throwing.
      sStartTime = dateFmt.format(new Date(StringUtils.checkLong(asData[i][2], 0)));
      sAction = asData[i][4];
      sTotalTime = asData[i][5];
      sIterations = asData[i][6];
      sAvgTime = asData[i][7];
      // The old format has no column 10, so null is passed and formatRow leaves that cell out.
      sLastUpdated = (bOldFormat
                      ? null
                      : dateFmt.format(new Date(StringUtils.checkLong(asData[i][10], 0)))
                     );
      // Only the newer format can highlight, and only when column 11 exists and is non-null; its
      // content is not read.
      boolean bHighlight = (bOldFormat ? false : ((asData[i].length > 11) && (asData[i][11] != null)));

      final String row = formatRow(depth,
                                   nextDepth,
                                   sStartTime,
                                   sAction,
                                   sTotalTime,
                                   sIterations,
                                   sAvgTime,
                                   sLastUpdated,
                                   bOldFormat,
                                   bHighlight
                                  );

      if (depth < nextDepth)
      {
        // A branch entry.
        output.append("\n<div width='100%' ");
        // Branches at depth 0 and 1 always start expanded; deeper branches start collapsed unless
        // bExpandAll is set, and the style from getStyleAndJs hides every div nested in a
        // collapsed one.
        output.append( (depth >= 2)
                          ? (bExpandAll)
                            ? "class='expanded' "
                            : "class='collapsed' "
                          : "class='expanded' " );
        // cancelBubble stops the click from reaching enclosing branch divs, which would otherwise
        // toggle as well.
        output.append("onclick='expandCollapse(this); event.cancelBubble=true' ");
                output.append("onmouseover='highLight(this)' onmouseout='unHighLight(this)'>");
        output.append(row);
      }
      else if (depth >= nextDepth)
      {
        // A leaf entry time to close the div.
        output.append("\n<div width='100%' class='leaf' " +
                      "onclick='event.cancelBubble=true' " +
                      "onmouseover='highLight(this)' " +
                "onmouseout='unHighLight(this)'>");
        output.append(row);
        output.append("\n</div>");

        // Closes one enclosing branch div for each level the next row climbs back; e.g. depth 3
        // followed by depth 1 closes two.
        for (int j = 0; j < (depth - nextDepth); ++j)
        {
          output.append("\n</div>");
        }
      }
    }

    output.append("</span>");
    return output.toString();
  }

  protected static final
  String formatRow(int depth,
                   int nextDepth,
                   String sStartTime,
                   String sAction,
                   String sTotalTime,
                   String sIterations,
                   String sAvgTime,
                   String sLastUpdated,
                   boolean bHideLastUpdated,
                   boolean bHighlight )
  {
    final StringBuffer output = new StringBuffer();

    output.append("<table ");

    // Highlighting is applied only when the Last Updated column is shown.
    if (!bHideLastUpdated && bHighlight)
    {
      output.append("bgcolor='yellow' ");
    }

    // A negative depth marks the heading row and selects its classes and grey colours.
    output.append(new StringBuffer("width='100%' border='0' ")
                        .append((depth < 0)
                                ? "class='prf_br'>"
                                + "<tr bgcolor='#d4d4d4'>"
                                : "class='prf_br_notp'>"
                                + "<tr>"
                               )
                        .toString());
    output.append(new StringBuffer("<td width='100' ")
                        .append((depth < 0)
                                ? "bgcolor='#c4c4c4'"
                                : "bgcolor='#e4e4e4'")
                        .append("><b>")
                        .toString());
    output.append(sStartTime);
    output.append("</b></td><td class=\"prf_br_lfrt\">");

    // At depth 12 or less, a leaf gets three spaces per level, and a branch gets one group fewer
    // followed by the toggle image; the heading row's depth of -1 makes both loops run zero times.
    if (depth <= 12)
    { // Indent by depth; branches get a toggle image.
      if (depth >= nextDepth)
      {
        for (int t = 0; t < depth; ++t)
        {
          output.append("&nbsp;&nbsp;&nbsp;");
        }
      }
      else
      {
        for (int t = 0; t < (depth - 1); ++t)
        {
          output.append("&nbsp;&nbsp;&nbsp;");
        }

        // The id perftreetoggle is the one expandCollapse searches for when it swaps the plus
        // image for the minus one.
        output.append("&nbsp;&nbsp;<img id='perftreetoggle' src='" +
              "/locales/en_US/images/newlook/" +
              "perf_log_table_plus.gif' class='prf_img'>&nbsp;&nbsp;");
      }
    }
    else
    {
      // Beyond depth 12 the depth number is printed in place of the indentation, and branches get
      // no toggle image.
      output.append(new StringBuffer("&nbsp;(")
                          .append(depth)
                          .append(")&nbsp;")
                          .toString()
                   );
    }

    output.append(sAction);
    output.append("</td><td class='prf_time'>");
    output.append(sTotalTime);
    output.append("</td><td width=80><b>");
    output.append(sIterations);
    output.append("</b></td><td width=80><b>");
    output.append(sAvgTime);
    output.append("</b></td>");

    // The heading row gets the same flag, so it keeps the same number of cells as the data rows
    // and the columns line up.
    if (!bHideLastUpdated)
    {
      output.append("<td width=80><b>");
      output.append(sLastUpdated);
      output.append("</b></td>");
    }

    output.append("</tr></table>");

    return output.toString();
  }

  public static final
  String getStyleAndJs()
  {
    final StringBuffer output = new StringBuffer(1000);

    // Styles
    output.append("<style>\n");
    output.append("div.collapsed     {cursor:hand}\n");
    output.append("div.expanded      {cursor:hand}\n");
    // Every div inside a collapsed div is hidden, so collapsing a branch hides its whole subtree,
    // while the branch's own row stays visible because it is a table, not a div.
    output.append("div.collapsed div {display:none}\n");
    output.append("</style>\n");
    output.append("\n");

    // JavaScript.
    output.append("<script>\n");
    output.append("var subElements;\n");

    output.append("function highLight(elt)\n");
    output.append("{\n");
    // The colour in place before hovering is saved on the element, so unHighLight can restore it.
    output.append("    elt.originalBackgroundColor = elt.style.backgroundColor;\n");
    output.append("    elt.style.backgroundColor = \"#90C690\";\n");
    // Cancelling bubbling keeps the enclosing divs from also being highlighted by the same hover.
    output.append("    window.event.cancelBubble = true;\n");
    output.append("}\n");
    output.append("\n");
    output.append("function unHighLight(elt)\n");
    output.append("{\n");
    output.append("    elt.style.backgroundColor = elt.originalBackgroundColor;\n");
    output.append("    window.event.cancelBubble = true;\n");
    output.append("}\n");
    output.append("\n");
    output.append("function expandCollapse(elt)\n");
    output.append("{\n");
    // Flips the class that the collapsed style depends on, then swaps the toggle image found only
    // in the first child, which is the row's own table, so images in nested rows keep their state.
    output.append("    elt.className = (elt.className == \"collapsed\" ? \"expanded\" : \"collapsed\");\n");
    output.append("    subElements = elt.children.item(0).getElementsByTagName(\"img\");\n");
    output.append("    for(i=0; i < subElements.length; i++) {\n");
    output.append("      if (subElements.item(i).id == \"perftreetoggle\") {\n");
    output.append("        subElements.item(i).src = (elt.className == \"collapsed\" ? \"" +
          "/locales/en_US/images/newlook/" +
          "perf_log_table_plus.gif\" : \"" +
          "/locales/en_US/images/newlook/" +
          "perf_log_table_minus.gif\");\n");
    output.append("      }\n");
    output.append("    }\n");
    output.append("}\n");
    output.append("</script>\n");

    return output.toString();
  }
}
