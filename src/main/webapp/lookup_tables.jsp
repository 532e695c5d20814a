<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="austin.austinBeans.LookupTableBean, austin.selectBeans.SelectLookupTable" %>
<%
    // Choose a lookup table of the company; the choice opens its rows.
    LookupTableBean bean = new LookupTableBean(ctx);
    SelectLookupTable sel = new SelectLookupTable(ctx, bean);
    sel.setUrl("lookup_tables.jsp");
    if (sel.getSelectBeanString().equals(request.getParameter("doit"))) {
        sel.doSelect(request);
        response.sendRedirect("lookup_table.jsp?lkp_table_id=" + bean.getId());
        return;
    }
%>
<html><head><title>Lookup tables</title></head><body>
<%= sel.getBefore() %><%= sel.getCurrent(request) %>
<p><a href="lookup_table_new.jsp">New lookup table</a> | <a href="index.jsp">Pages</a></p>
</body></html>
