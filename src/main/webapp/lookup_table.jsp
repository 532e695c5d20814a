<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="alsanor.interfaces.ILookupTable, alsanor.interfaces.ILookupTable.Key, austin.enum_.gen.CatalogAttributeEnum,
    austin.locale.ResourceList, austin.selectBeans.BackLink, austin.util.ButtonList, java.util.List" %>
<%
    // The rows of the lookup table lkp_table_id, a page at a time, sorted by the column chosen (for
    // a user with the setting REMEMBER_LOOKUP_TABLE_SORTS the sort is kept), with a row to add one:
    // doit=add adds it, doit=edit saves the changed cells, doit=delete deletes the checked rows. With
    // doit=view the rows are only shown.
    ILookupTable table = ctx.getLkpMgr().getById(StringUtils.checkInt(request.getParameter("lkp_table_id"), -1));
    String doit = StringUtils.checkString(request.getParameter("doit"), "");
    boolean single = CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db.equals(table.getLkpType());
    List errors = new java.util.ArrayList();
    if (doit.equals("add")) {
        String[] values = new String[table.getColumnCount()];
        for (int c = 0; c < values.length; c++) {
            values[c] = request.getParameter("new_entry_value_" + c);
        }
        String start = request.getParameter("new_entry_start");
        errors = table.addRow(single ? new Key(start) : new Key(start, request.getParameter("new_entry_end")), values, false);
    } else if (doit.equals("edit")) {
        int rows = StringUtils.checkInt(request.getParameter("rowCount"), 0);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < table.getColumnCount(); c++) {
                String cell = "_" + r + "_" + c, value = request.getParameter("new_row" + cell);
                if (value != null && !value.equals(request.getParameter("old_row" + cell))) {
                    Key key = single ? new Key(request.getParameter("key" + cell))
                            : new Key(request.getParameter("skey" + cell), request.getParameter("ekey" + cell));
                    errors.addAll(table.addRowByOrder(key, value, c, false));
                }
            }
        }
    } else if (doit.equals("delete")) {
        String[] keys = StringUtils.checkString(request.getParameter("pipe_del_row_counts"), "").split("\\|");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].length() > 0) {
                table.deleteRow(keys[i]);
            }
        }
    }
    ButtonList buttons = new ButtonList();
    BackLink backLink = new BackLink(request);
    String html = doit.equals("view")
            ? table.toHtml(request, ResourceList.PAGE_OBJ_LKP_TABLE, false, "", buttons, backLink, "", false)
            : table.toHtml_rememberSort(request, ResourceList.PAGE_OBJ_LKP_TABLE, true, "", false, buttons, backLink, "",
                    doit.equals("add") && !errors.isEmpty(), null);
%>
<html><head><title>Lookup table <%= StringUtils.escapeForHTML(table.getName()) %></title><script src="pages.js"></script></head><body>
<h3>Lookup table <%= StringUtils.escapeForHTML(table.getName()) %></h3>
<% for (int i = 0; i < errors.size(); i++) { %><p><b><%= StringUtils.escapeForHTML(String.valueOf(errors.get(i))) %></b></p><% } %>
<%= html %>
<p><%= buttons %></p>
<p><a href="lookup_table.jsp?lkp_table_id=<%= table.getId() %>&doit=<%= doit.equals("view") ? "" : "view" %>"><%= doit.equals("view") ? "Edit" : "View" %></a>
| <a href="lookup_tables.jsp">Lookup tables</a> | <a href="index.jsp">Pages</a></p>
</body></html>
