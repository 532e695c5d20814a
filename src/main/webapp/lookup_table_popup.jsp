<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="alsanor.interfaces.ILookupTable, austin.locale.ResourceList, austin.selectBeans.BackLink, austin.util.ButtonList" %>
<%
    // The key picker of a field of another page (form_element_handle, the field's JavaScript
    // handle): the values of the key given, and the keys of the table lkp_table_id; a click on a key
    // puts it into the field.
    ILookupTable table = ctx.getLkpMgr().getById(StringUtils.checkInt(request.getParameter("lkp_table_id"), -1));
%>
<html><head><title>Keys of <%= StringUtils.escapeForHTML(table.getName()) %></title><script src="pages.js"></script>
<script>formElementHandle = '<%= StringUtils.escapeForJS(StringUtils.checkString(request.getParameter("form_element_handle"), "")) %>';</script>
</head><body>
<%= table.toHtml(request, ResourceList.PAGE_OBJ_LKP_TABLE_POPUP, true, StringUtils.checkString(request.getParameter("key"), ""),
        new ButtonList(), new BackLink(request), "", false) %>
</body></html>
