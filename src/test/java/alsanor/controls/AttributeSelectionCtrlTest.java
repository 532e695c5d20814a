/*
 * Tests the HTML that the attribute selection control renders and the JavaScript expressions it
 * gives for reading the chosen attribute. The control is built the same way for two users of one
 * company. The context from companyContext renders a select list of the spec's attribute paths.
 * The user Typist, whose attribute display setting is Text, gets a text input instead. Each
 * control names its field "attr" in form "rule", and the expressions refer to that field by those
 * names.
 */
package alsanor.controls;

import austin.context.AustinContext;
import austin.enum_.gen.DynamicRuleTypeEnum;
import austin.enum_.gen.UserSettingEnum;
import austin.web.webobjects.Form;
import austin.web.webobjects.JSEventHandler;

import alsanor.common.CatalogMgrTest;
import alsanor.common.LookupTableTest;
import alsanor.interfaces.ICatalog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AttributeSelectionCtrlTest {

    @Test
    public void theControlOffersTheCatalogsAttributesInTheWayTheUserSet() throws Exception {
        AustinContext ctx = LookupTableTest.companyContext(1301, "attr1301");
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_scu_user (scu_id, scu_company_id, scu_username) VALUES (1302, 1301, 'Typist')");
        // Typist's attribute display setting is stored under the instance DEFAULT_INSTANCE with
        // the value Text.
        ctx.getDBContext().executeUpdate("INSERT INTO tsec_ust_user_setting (ust_user_id, ust_name, ust_instance, ust_value) VALUES"
                + " (1302, '" + UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM.db + "', 'DEFAULT_INSTANCE', 'Text')");
        ICatalog ctg = CatalogMgrTest.makeCatalog(ctx, "Picked1301");
        int size = ctg.getSpec().getNodeIdFromPath("/Picked1301Spec/Size");

        AttributeSelectionCtrl attrs = new AttributeSelectionCtrl(ctx, "attr", ctg, new Form(ctx, "rule"), "Attribute",
                DynamicRuleTypeEnum.SELECTION_RULE_ENUM, true, false, false);
        // The handler's text embeds the attribute path expression, and it comes out in the
        // rendered onClick.
        attrs.addJSEventHandler(0, new JSEventHandler("show(" + attrs.getJSAttributePath() + ")"));
        String html = attrs.toString();
        // Each option carries the node id as its value and the path as its text, with SKU first
        // and selected and Size next. Only this prefix is checked, so later attributes may be in
        // any order.
        assertTrue(html, html.startsWith("<b>Attribute</b><br><table><tr><td><select name=\"attr\"><option value=\""
                + ctg.getSpec().getNodeIdFromPath("/Picked1301Spec/SKU") + "\" selected>/Picked1301Spec/SKU<option value=\"" + size
                + "\">/Picked1301Spec/Size<option value=\""));
        // The handler is rendered as the onClick of an Add button, followed by "return false".
        assertTrue(html, html.endsWith("onClick=\"show(getSelectedValue(document.forms['rule'].elements['attr']).text); return false\">"
                + "Add</button></td></tr></table>"));
        // The option expression is the path expression without its trailing ".text".
        assertEquals("getSelectedValue(document.forms['rule'].elements['attr'])", attrs.getJSAttributeOption().toString());

        AustinContext typist = AustinContext.getInitializedContext("attr1301", "Typist");
        AttributeSelectionCtrl typed = new AttributeSelectionCtrl(typist, "attr", ctg, new Form(typist, "rule"), "Attribute",
                DynamicRuleTypeEnum.SELECTION_RULE_ENUM, true, false, false);
        // In text mode the control renders an empty text field and a hidden attr_group_type field
        // set to 0.
        assertTrue(typed.toString(), typed.toString().contains("<input type=text name=\"attr\" value=\"\"><input type=hidden"
                + " name=\"attr_group_type\" value=\"0\">"));
        // Here the attribute path is read straight from the text field's value.
        assertEquals("document.forms['rule'].elements['attr'].value", typed.getJSAttributePath().toString());
    }
}
