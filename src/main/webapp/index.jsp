<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="austin.gendb.GenSecCmpCompanyTable" %>
<html><head><title>Pages</title></head><body>
<h3>Company <%= StringUtils.escapeForHTML(GenSecCmpCompanyTable.getById(ctx, ctx.getCompanyId()).getCompanyName()) %>,
user <%= StringUtils.escapeForHTML(ctx.getSecurityContext().getUsername()) %></h3>
<ul>
<li><a href="lookup_tables.jsp">Lookup tables</a> (<a href="lookup_table_new.jsp">new lookup table</a>)</li>
<li><a href="marketplaces.jsp">Marketplaces</a></li>
<li><a href="item_search.jsp">Item search</a></li>
<li><a href="controls.jsp">Tabs, attribute selection and form checks</a></li>
<li>Performance profiles: <form method=get action="perf_profile.jsp" style="display:inline">profile <input name=profile_id size=6> or schedule <input name=schedule_id size=6> <input type=submit value="Show"></form></li>
</ul>
</body></html>
