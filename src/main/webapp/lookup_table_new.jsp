<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="austin.austinBeans.LookupTableBean, austin.selectBeans.*, austin.interpreter.util.ScriptStats,
    austin.web.webobjects.controls.SelectInputCtrl, alsanor.interfaces.ILookupTable, javax.servlet.http.Part" %>
<%
    // The wizard that makes a lookup table. The session's LookupTableBean takes, one step at a
    // time, the table's name, key type, spec and input; then the table is made and, for an import,
    // loaded by a script of the store from the uploaded file, which is kept in the store under the
    // bean's folder and the table's name. A request without a sequence starts anew.
    LookupTableBean bean = (LookupTableBean) session.getAttribute("newLookupTable");
    if (bean == null || request.getParameter("sequence") == null) {
        bean = new LookupTableBean(ctx);
        session.setAttribute("newLookupTable", bean);
    }
    ISelectBeanAdapter[] steps = {new SelectLookupTableName(ctx, bean), new SelectLookupTableType(ctx, bean),
            new SelectLookupTableSpec(ctx, bean), new SelectLookupTableInputType(ctx, bean)};
    boolean[] chosen = new boolean[steps.length];
    for (int i = 0; i < steps.length; i++) {
        steps[i].setUrl("lookup_table_new.jsp");
        steps[i].setNextSequence(i + 1);
        if (steps[i].getSelectBeanString().equals(request.getParameter("doit"))) {
            steps[i].doSelect(request);
        }
    }
    chosen[0] = bean.getName().length() > 0;
    chosen[1] = !"-1".equals(bean.getLkpType());
    chosen[2] = !"-1".equals(bean.getLkpSpec());
    chosen[3] = !"None".equals(bean.getLkpInputType());
    boolean bImport = "Import Data From File".equals(bean.getLkpInputType());
    String message = null;
    ILookupTable table = null;
    if ("create".equals(request.getParameter("doit")) && chosen[3]) {
        try {
            table = ctx.getLkpMgr().newLookupTable(bean.getName(), ctx.getCatalogMgr().getSpecById(Integer.parseInt(bean.getLkpSpec())),
                    bean.getLkpType());
            bean.setId(table.getId());
        } catch (austin.error.AustinException e) {
            message = StringUtils.escapeForHTML(e.getMessage());
        }
        if (table != null && bImport) {
            Part file = request.getPart("file");
            bean.save(ctx, new String(file.getInputStream().readAllBytes(), "UTF-8"));
            try {
                // the loading script counts validEntries and invalidEntries; the table reports
                // both as processed and the invalid ones as errors (-1 for a count not kept)
                ScriptStats stats = table.update(request.getParameter("script_path"), bean.getPath(), null);
                int rejected = stats.getErrorCnt();
                int loaded = stats.getItemsProcessedCnt() - rejected;
                message = loaded < 0 ? (rejected < 0 ? "" : rejected + " rejected.")
                        : loaded + " rows loaded" + (rejected < 0 ? "." : ", " + rejected + " rejected.");
            } catch (austin.error.AustinException e) {
                message = "The import stopped: " + StringUtils.escapeForHTML(e.getMessage());
            }
        }
        session.removeAttribute("newLookupTable");
    }
%>
<html><head><title>New lookup table</title><script src="pages.js"></script>
<script>
function new_spec() { window.location = 'lookup_spec.jsp'; }
function edit_spec() { window.location = 'lookup_spec.jsp?spec_id=' + document.getElementById('lookup_table_spec_select').value; }
</script></head><body>
<h3>New lookup table</h3>
<%
    for (int i = 0; i < steps.length; i++) {
        if (chosen[i]) {
            out.print(steps[i].getAfter());
        } else {
            out.print(steps[i].getBefore());
            out.print(steps[i].getCurrent(request));
            break;
        }
    }
    if (table != null) {
%>
<p>Made the lookup table <a href="lookup_table.jsp?lkp_table_id=<%= table.getId() %>"><%= StringUtils.escapeForHTML(table.getName()) %></a>.
<%= message == null ? "" : message %></p>
<%  } else if (message != null) { %>
<p><b><%= message %></b></p>
<%  } else if (chosen[3]) { %>
<form method=post action="lookup_table_new.jsp" enctype="multipart/form-data">
<input type=hidden name=doit value=create><input type=hidden name=sequence value=5>
<% if (bImport) { %>
<p>File: <input type=file name=file> Script: <%= new SelectInputCtrl(ctx, "script_path", ctx.getDocStoreMgr().getSubTree("/scripts/")) %></p>
<% } %>
<input type=submit value="Make the lookup table">
</form>
<%  } %>
<p><a href="lookup_table_new.jsp">Start again</a> | <a href="lookup_tables.jsp">Lookup tables</a></p>
</body></html>
