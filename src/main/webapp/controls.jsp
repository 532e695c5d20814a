<%@ include file="/WEB-INF/ctx.jspf" %>
<%@ page import="alsanor.controls.AttributeSelectionCtrl, alsanor.interfaces.ICatalog, austin.enum_.gen.*, austin.gendb.*,
    austin.web.webobjects.*, austin.web.webobjects.controls.*, austin.web.webobjects.validators.*, quaneza.widgets.TabsWidget,
    java.util.HashMap" %>
<%
    // The controls no other page uses. Tabs (a TabsWidget; the chosen tab is posted back and kept)
    // show an attribute selection for a catalog, and a form whose fields the browser checks before
    // posting: a whole-number quantity, an address when shipping, a card number of 16 digits when
    // paying by card, a mail address, and at least one color.
    TabsWidget tabs = new TabsWidget();
    tabs.init("tabs");
    HashMap labels = new HashMap();
    labels.put("0", "Attribute selection");
    labels.put("1", "Form checks");
    tabs.setProperty(TabsWidget.PROPERTY_TABS_LABELS, labels);
    tabs.setProperty(TabsWidget.PROPERTY_SELECTED_TAB_INDEX, "0");
    tabs.populate(request);
    boolean checksTab = "1".equals(tabs.getProperty(TabsWidget.PROPERTY_SELECTED_TAB_INDEX));
%>
<html><head><title>Controls</title><script src="pages.js"></script>
<style>td[background] { background-color: #7992b1; } td[bgcolor='#c1ccde'] { background-color: #c1ccde; }</style></head><body>
<form name=tabs_form method=post action="controls.jsp"><% tabs.render(out); %></form>
<% if (!checksTab) {
    GenCtgCtgCatalog[] catalogs = GenCtgCtgCatalogTable.getByCompany(ctx, ctx.getCompanyId());
    ICatalog ctg = catalogs.length == 0 ? null : ctx.getCatalogMgr().getCatalogById(catalogs[0].getId());
    if (ctg == null) { %><p>The company has no catalog.</p><% } else {
        Form attrForm = new Form(ctx, "attr_form");
        AttributeSelectionCtrl attrs = new AttributeSelectionCtrl(ctx, "attr", ctg, attrForm, "An attribute of catalog " + ctg.getName(),
                DynamicRuleTypeEnum.SELECTION_RULE_ENUM, true, false, false);
        attrs.addJSEventHandler(0, new JSEventHandler("document.getElementById('chosen').innerHTML = "
                + attrs.getJSAttributePath() + " + ' (option ' + " + attrs.getJSAttributeOption() + " + ')'")); %>
<form name=attr_form><%= attrs %></form>
<p>Chosen: <span id=chosen></span></p>
<%  }
} else {
    Form form = new Form(ctx, "order_form");
    TextInputCtrl quantity = new TextInputCtrl(ctx, "quantity", "");
    AggregateCtrlValidator quantityChecks = new AggregateCtrlValidator();
    quantityChecks.addValidator(new RequiredValidator(quantity, "Give a quantity."));
    quantityChecks.addValidator(new TypeValidator(quantity, BasicTypeEnum.INTEGER_ENUM, "The quantity is a whole number."));
    quantity.addValidator(quantityChecks);
    CheckboxInputCtrl ship = new CheckboxInputCtrl(ctx, "ship", "yes", false);
    TextInputCtrl address = new TextInputCtrl(ctx, "address", "");
    address.addValidator(new ConditionalValidator2(ship, new RequiredValidator(address, "Give the address to ship to."), "checked"));
    RadioInputCtrl card = new RadioInputCtrl(ctx, "payment", "card", true);
    RadioInputCtrl invoice = new RadioInputCtrl(ctx, "payment", "invoice", false);
    TextInputCtrl cardNumber = new TextInputCtrl(ctx, "card_number", "");
    AggregateCtrlValidator cardChecks = new AggregateCtrlValidator();
    cardChecks.addValidator(new RequiredValidator(cardNumber, "Give the card number."));
    cardChecks.addValidator(new PatternValidator(cardNumber, "\\d{16}", "A card number has 16 digits."));
    cardNumber.addValidator(new ConditionalValidator(card, cardChecks));
    TextInputCtrl mail = new TextInputCtrl(ctx, "mail", "");
    final CtrlValidator mailChecks = new CtrlValidator(mail);
    mailChecks.addValidator(new RequiredValidator(mail, "Give a mail address."));
    mailChecks.addValidator(new PatternValidator(mail, "[^@ ]+@[^@ ]+", "A mail address is name@host."));
    mail.addValidator(new IInputValidator() {
        public void render(StringBuffer sb) {
            mailChecks.render(sb);
        }
    });
    RequiredCheckboxValidator colorCheck = new RequiredCheckboxValidator("Choose at least one color.");
    String[] colors = {"red", "green", "blue"};
    CheckboxInputCtrl[] colorBoxes = new CheckboxInputCtrl[colors.length];
    for (int i = 0; i < colors.length; i++) {
        colorCheck.add(colorBoxes[i] = new CheckboxInputCtrl(ctx, "color", colors[i], false));
        form.addCtrl(colorBoxes[i]);
    }
    form.addValidator(colorCheck);
    InputCtrl[] ctrls = {quantity, ship, address, card, invoice, cardNumber, mail};
    for (int i = 0; i < ctrls.length; i++) {
        form.addCtrl(ctrls[i]);
    }
    form.populateCtrls(request);
    if ("order".equals(request.getParameter("doit"))) {
        String chosen = "";
        for (int i = 0; i < colors.length; i++) {
            chosen += colorBoxes[i].isChecked() ? " " + colors[i] : "";
        } %>
<p><b>Taken: <%= StringUtils.escapeForHTML(quantity.getValue()) %> to <%= ship.isChecked() ? StringUtils.escapeForHTML(address.getValue()) : "collect" %>,
paid by <%= card.isChecked() ? "card" : "invoice" %>, mail <%= StringUtils.escapeForHTML(mail.getValue()) %>,
colors<%= chosen %>.</b></p>
<%  } %>
<script><%= form.getJSValidationCode() %></script>
<form name=order_form method=post action="controls.jsp" onSubmit="return <%= form.getJSCheckFunction() %>">
<input type=hidden name=doit value=order><input type=hidden name="tabs.selectedTabIndex" value=1>
<table>
<tr><td>Quantity</td><td><%= quantity %></td></tr>
<tr><td><%= ship %> Ship to</td><td><%= address %></td></tr>
<tr><td>Pay by</td><td><%= card %> card <%= cardNumber %> <%= invoice %> invoice</td></tr>
<tr><td>Mail</td><td><%= mail %></td></tr>
<tr><td>Colors</td><td><% for (int i = 0; i < colors.length; i++) { %><%= colorBoxes[i] %> <%= colors[i] %> <% } %></td></tr>
</table>
<input type=submit value="Order">
</form>
<% } %>
<p><a href="index.jsp">Pages</a></p>
</body></html>
