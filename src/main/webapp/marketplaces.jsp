<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="austin.austinBeans.MktBean, austin.selectBeans.SelectMkt, austin.selectBeans.SelectMktUpload, austin.db.QueryExec,
    austin.enum_.gen.SpecAttributeEnum, austin.enum_.gen.SpecTypeEnum, austin.web.webobjects.controls.SelectInputCtrl" %>
<%
    // Choose a marketplace (kept in the session's MktBean) and, for a destination spec (a spec whose
    // TYPE is DESTINATION_SPEC), the catalog export script to upload with: the scripts of the
    // export folder made for that spec.
    MktBean mkt = (MktBean) session.getAttribute("mkt");
    if (mkt == null) {
        session.setAttribute("mkt", mkt = new MktBean());
    }
    SelectMkt selMkt = new SelectMkt(ctx, mkt);
    selMkt.setUrl("marketplaces.jsp");
    if (selMkt.getSelectBeanString().equals(request.getParameter("doit"))) {
        selMkt.doSelect(request);
    }
    String[][] specs = QueryExec.getSpecsByCompanyAndType(ctx, ctx.getCompanyId(), -2, SpecAttributeEnum.TYPE_ENUM.db,
            SpecTypeEnum.DESTINATION_SPEC_ENUM.db);
    String[] specNames = new String[specs.length], specIds = new String[specs.length];
    for (int i = 0; i < specs.length; i++) {
        specNames[i] = specs[i][1];
        specIds[i] = specs[i][0];
    }
    SelectInputCtrl specCtrl = new SelectInputCtrl(ctx, "spec_id", specNames, specIds);
    specCtrl.setValue(request.getParameter("spec_id"));
    int specId = StringUtils.checkInt(request.getParameter("spec_id"), -1);
    SelectMktUpload selUpload = null;
    if (specId > 0) {
        selUpload = new SelectMktUpload(ctx, ctx.getCatalogMgr().getSpecById(specId));
        selUpload.setUrl("marketplaces.jsp?spec_id=" + specId);
        selUpload.setRequest(request);
        if (selUpload.getSelectBeanString().equals(request.getParameter("doit"))) {
            selUpload.doSelect(request);
        }
    }
%>
<html><head><title>Marketplaces</title></head><body>
<h3>Marketplaces</h3>
<%= selMkt.getBefore() %><%= selMkt.getCurrent(request) %><%= mkt.getId().length() > 0 ? selMkt.getAfter() : selMkt.getAfter(false) %>
<h3>Upload</h3>
<form method=get action="marketplaces.jsp">Destination spec <%= specCtrl %> <input type=submit value="Show its export scripts"></form>
<% if (selUpload != null) { %>
<%= selUpload.getBefore() %><%= selUpload.getCurrent(request) %>
<%= selUpload.getSelectBeanString().equals(request.getParameter("doit")) ? selUpload.getAfter().toString() : "" %>
<% } %>
<p><a href="index.jsp">Pages</a></p>
</body></html>
