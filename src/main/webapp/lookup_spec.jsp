<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="cyvalor.common.Spec, cyvalor.interfaces.*, austin.enum_.gen.*, alsanor.interfaces.ILookupTable" %>
<%
    // A spec of lookup tables (its spec attribute TYPE is LKP_SPEC): a new one with its key
    // attribute, or the one of spec_id; either takes a value attribute (a column) of a type. A
    // lookup-table-typed column names the table its values are keys of.
    String doit = request.getParameter("doit");
    IMutableSpec spec = null;
    if ("new".equals(doit)) {
        spec = new Spec(ctx, request.getParameter("name"));
        spec.setAttributeValue(spec.getRootNode(), SpecAttributeEnum.TYPE_ENUM.db, SpecTypeEnum.LKP_SPEC_ENUM.db);
        spec.setAttributeValue(spec.newNode(spec.getRootNode(), request.getParameter("key"), BasicTypeEnum.STRING_ENUM),
                SchemaFacetEnum.PRIMARY_KEY_ENUM.db, "true");
    } else if (StringUtils.checkInt(request.getParameter("spec_id"), -1) > 0) {
        spec = ctx.getCatalogMgr().getMutableSpecById(Integer.parseInt(request.getParameter("spec_id")));
    }
    String column = StringUtils.checkString(request.getParameter("column"), "").trim();
    if (spec != null && doit != null && column.length() > 0) {
        BasicTypeEnum type = BasicTypeEnum.getEnumFromDbName(request.getParameter("type"));
        INode node = spec.newNode(spec.getRootNode(), column, type);
        if (type == BasicTypeEnum.LOOKUP_TABLE_ENUM) {
            ILookupTable values = ctx.getLkpMgr().getByName(request.getParameter("lookup_table"));
            spec.setAttributeValue(node, BasicTypeEnum.LOOKUP_TABLE_ENUM.db, values == null ? "" : String.valueOf(values.getId()));
        }
    }
    if (spec != null && doit != null) {
        spec.toDB();
    }
%>
<html><head><title>Lookup table spec</title></head><body>
<% if (spec == null) { %>
<h3>New lookup table spec</h3>
<form method=post action="lookup_spec.jsp"><input type=hidden name=doit value=new>
<p>Name <input name=name required> Key attribute <input name=key value=Key required></p>
<% } else { %>
<h3>Spec <%= StringUtils.escapeForHTML(spec.getName()) %></h3>
<ul><% java.util.ArrayList ids = spec.getOrderedAttributeList();
    for (int i = 0; i < ids.size(); i++) { INode n = spec.getINode((String) ids.get(i)); %>
<li><%= StringUtils.escapeForHTML(n.getPath()) %> (<%= n.getAttrType() == null ? "" : n.getAttrType().db %><%= n.isPrimaryKey() ? ", key" : "" %>)</li>
<% } %></ul>
<form method=post action="lookup_spec.jsp"><input type=hidden name=doit value=add><input type=hidden name=spec_id value=<%= spec.getId() %>>
<% } %>
<p>Column <input name=column> of type <%= BasicTypeEnum.newDropDown(ctx, "type", BasicTypeEnum.STRING_ENUM.db) %>
(of a lookup table type: the table <input name=lookup_table>) <input type=submit value=Save></p>
</form>
<p><a href="lookup_table_new.jsp?sequence=3">Back to the new lookup table</a></p>
</body></html>
