<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="austin.db.QueryExec, austin.gendb.*, austin.jspTools.TableBean, ixvitor.view.PerfLogViewer" %>
<%
    // A saved performance profile, by its id (profile_id) or by the schedule id of a script run
    // (schedule_id): the tree of its timed entries, whose branches open and close on a click
    // (expand_all=true opens the deeper ones too), or a flat table (view=table) sorted by the
    // column table_sort_column names. A run's view also lists when it reached each percent.
    int profileId = StringUtils.checkInt(request.getParameter("profile_id"), -1);
    int scheduleId = StringUtils.checkInt(request.getParameter("schedule_id"), -1);
    String self = "perf_profile.jsp?" + (scheduleId > 0 ? "schedule_id=" + scheduleId : "profile_id=" + profileId);
    String[] columns = {"Start Time", "End Time", "Action"};
%>
<html><head><title>Performance profile</title>
<%= PerfLogViewer.getStyleAndJs() %>
</head><body>
<h3>Performance profile <%= scheduleId > 0 ? "of schedule " + scheduleId : String.valueOf(profileId) %></h3>
<form method=get action="perf_profile.jsp">Profile <input name=profile_id size=6> or schedule <input name=schedule_id size=6>
<input type=submit value="Show"></form>
<p><a href="<%= self %>">Tree</a> | <a href="<%= self %>&expand_all=true">Tree, all open</a> | <a href="<%= self %>&view=table">Table</a>
<% if ("table".equals(request.getParameter("view"))) { %>
 | sort by<% for (int c = 0; c < columns.length; c++) { %> <%= columns[c] %>
 <a href="<%= self %>&view=table&table_sort_column=<%= c %>&table_sort_order=0">&#9650;</a><a href="<%= self %>&view=table&table_sort_column=<%= c %>&table_sort_order=1">&#9660;</a><% } %></p>
<%= PerfLogViewer.getPerfLogDetail(ctx, request, 0, scheduleId > 0 ? QueryExec.getPerfProfileByScheduleIndex(ctx, scheduleId)
        : QueryExec.getPerfProfile(ctx, profileId)) %>
<% } else { %></p>
<%= scheduleId > 0 ? PerfLogViewer.getPerfLogDetailByScheduleIndex(ctx, request, 0, scheduleId, "true".equals(request.getParameter("expand_all")))
        : PerfLogViewer.getPerfLogDetailByProfileId(ctx, request, 0, profileId, "true".equals(request.getParameter("expand_all"))) %>
<% }
   if (scheduleId > 0) {
       TableBean progress = new TableBean(request, ctx, 0, "Progress", 2, new String[] {"Percent", "Time (ms)"}, null, "");
       progress.dontSort();
       GenPfmPsdScheduleDetail[] rows = GenPfmPsdScheduleDetailTable.getBySchedule(ctx, ctx.getCompanyId(), scheduleId);
       for (int i = 0; i < rows.length; i++) {
           if (rows[i].getElapsedMs() > 0) {
               progress.addRow(new String[] {rows[i].getPercent() + "%", String.valueOf(rows[i].getElapsedMs())});
           }
       }
%><p><%= progress.displayTable() %>
<% } %>
</body></html>
