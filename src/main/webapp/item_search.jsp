<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="alsanor.common.NodeSearchCriteria, alsanor.controls.CatalogAttrsCtrl, alsanor.interfaces.*, austin.enum_.gen.PredicateEnum,
    austin.gendb.*, austin.jspTools.TableBean, austin.screen.AttributeSearchParameters, austin.web.webobjects.controls.*,
    cyvalor.common.CategorySpecAttrib, cyvalor.interfaces.INode, java.util.Iterator" %>
<%
    // Item search: the items of a catalog whose value of an attribute compares with the search text
    // as asked (equal, containing, less or greater; or negated, not so). The text must be a value of
    // the attribute's type.
    GenCtgCtgCatalog[] catalogs = GenCtgCtgCatalogTable.getByCompany(ctx, ctx.getCompanyId());
    String[] names = new String[catalogs.length], ids = new String[catalogs.length];
    for (int i = 0; i < catalogs.length; i++) {
        names[i] = catalogs[i].getName();
        ids[i] = String.valueOf(catalogs[i].getId());
    }
    SelectInputCtrl ctgCtrl = new SelectInputCtrl(ctx, "catalog_id", names, ids);
    ctgCtrl.setValue(request.getParameter("catalog_id"));
    ICatalog ctg = ctx.getCatalogMgr().getCatalogById(StringUtils.checkInt(request.getParameter("catalog_id"), -1));
    String message = "";
    TableBean results = null;
    if (ctg != null && request.getParameter("node_id") != null) {
        INode node = ctg.getSpec().getINode(request.getParameter("node_id"));
        NodeSearchCriteria criteria = new NodeSearchCriteria(ctg, node);
        criteria.setSearchData(StringUtils.checkString(request.getParameter("search_data"), ""));
        criteria.setNegated(request.getParameter("negated") != null);
        criteria.setPredicate(PredicateEnum.getEnumFromDbName(request.getParameter("predicate")));
        if (!criteria.isSearchDataValid()) {
            message = "[" + criteria.getSearchData() + "] is not a value of the type of " + node.getPath() + ".";
        } else {
            AttributeSearchParameters asp = criteria.getASP();
            results = new TableBean(request, ctx, 0, "Items of " + ctg.getName() + " found", 2,
                    new String[] {"Primary key", node.getPath()}, null, "");
            for (Iterator it = ctg.getItemSet(true).getIterator(); it.hasNext();) {
                IItem item = (IItem) it.next();
                if (asp.matches(item)) {
                    results.addRow(new String[] {StringUtils.escapeForHTML(item.getPrimaryKey()),
                            StringUtils.escapeForHTML(String.valueOf(item.getAttributeValue(node.getId())))});
                }
            }
        }
    }
%>
<html><head><title>Item search</title></head><body>
<h3>Item search</h3>
<form method=get action="item_search.jsp">Catalog <%= ctgCtrl %> <input type=submit value="Choose"></form>
<% if (ctg != null) {
    CatalogAttrsCtrl attrCtrl = new CatalogAttrsCtrl(ctx, (CategorySpecAttrib[]) CategorySpecAttrib.getCtgSpecAttribs(ctx, ctg)
            .toArray(CategorySpecAttrib.EMPTY_ARRAY), "node_id", 0, false);
    attrCtrl.setValue(request.getParameter("node_id"));
    TextInputCtrl data = new TextInputCtrl(ctx, "search_data", request.getParameter("search_data")); %>
<form method=get action="item_search.jsp"><input type=hidden name=catalog_id value=<%= ctg.getId() %>>
<%= attrCtrl %> <input type=checkbox name=negated<%= request.getParameter("negated") != null ? " checked" : "" %>> not
<%= PredicateEnum.newDropDown(ctx, "predicate", request.getParameter("predicate")) %> <%= data %>
<input type=submit value="Search"></form>
<% } %>
<p><b><%= StringUtils.escapeForHTML(message) %></b></p>
<%= results == null ? "" : results.displayTable() %>
<p><a href="index.jsp">Pages</a></p>
</body></html>
