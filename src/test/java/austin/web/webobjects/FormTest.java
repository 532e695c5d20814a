/*
 * Checks the JavaScript a form writes for the browser and the way a form takes posted values. The
 * first test builds the form order from text, checkbox and radio controls that carry plain,
 * conditional, nested and form-level validators. It compares check_order's text exactly, then
 * scans that text for the functions it calls and requires a definition of each in the whole code.
 * The second test fills a form from a TestRequest proxy and reads the controls back.
 */
package austin.web.webobjects;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.util.TestRequest;
import austin.web.webobjects.controls.CheckboxInputCtrl;
import austin.web.webobjects.controls.RadioInputCtrl;
import austin.web.webobjects.controls.TextInputCtrl;
import austin.web.webobjects.validators.AggregateCtrlValidator;
import austin.web.webobjects.validators.ConditionalValidator;
import austin.web.webobjects.validators.ConditionalValidator2;
import austin.web.webobjects.validators.CtrlValidator;
import austin.web.webobjects.validators.IInputValidator;
import austin.web.webobjects.validators.LookupTableKeyValidator;
import austin.web.webobjects.validators.PatternValidator;
import austin.web.webobjects.validators.RequiredCheckboxValidator;
import austin.web.webobjects.validators.RequiredValidator;
import austin.web.webobjects.validators.StringValidator;
import austin.web.webobjects.validators.TypeValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checks a form writes for the browser, from the validators of its controls and of the whole form. */
public class FormTest {

    /**
     * The expression the generated checks use to reach a control of the form order by name.
     */
    private static String handle(String name) {
        return "document.forms['order'].elements['" + name + "']";
    }

    @Test
    public void theFormsCheckJoinsEveryValidatorAndDefinesTheFunctionsItCalls() throws Exception {
        AustinContext ctx = new AustinContext();
        Form form = new Form(ctx, "order");
        TextInputCtrl quantity = new TextInputCtrl(ctx, "quantity", "");
        AggregateCtrlValidator both = new AggregateCtrlValidator();
        both.addValidator(new RequiredValidator(quantity, "Give a quantity."));
        both.addValidator(new TypeValidator(quantity, BasicTypeEnum.INTEGER_ENUM, "A whole number."));
        quantity.addValidator(both);
        // A string type check on the same control; the expected code shows nothing for it.
        quantity.addValidator(new TypeValidator(quantity, BasicTypeEnum.STRING_ENUM, "never"));
        CheckboxInputCtrl ship = new CheckboxInputCtrl(ctx, "ship", "yes", false);
        TextInputCtrl address = new TextInputCtrl(ctx, "address", "");
        // The address is required only while the checkbox with id ship_yes is checked. The check
        // is written as a function called at once that returns "" otherwise.
        address.addValidator(new ConditionalValidator2(ship, new RequiredValidator(address, "Give the address."), "checked"));
        RadioInputCtrl card = new RadioInputCtrl(ctx, "pay", "card", true);
        TextInputCtrl number = new TextInputCtrl(ctx, "number", "");
        // ConditionalValidator tests checked == true on pay_card but wraps its inner check in the
        // same called-at-once function as ConditionalValidator2.
        number.addValidator(new ConditionalValidator(card, new PatternValidator(number, "\\d{16}", "16 digits.")));
        TextInputCtrl name = new TextInputCtrl(ctx, "name", "");
        // The message and the character list both contain a backslash and a quote. The expected
        // code escapes them for a single-quoted JavaScript string, writing \ as \\ and ' as \'.
        name.addValidator(new StringValidator(name, "No \\ or ' in it.", "\\'"));
        TextInputCtrl mail = new TextInputCtrl(ctx, "mail", "");
        final CtrlValidator mailChecks = new CtrlValidator(mail);
        mailChecks.addValidator(new RequiredValidator(mail, "Give a mail address."));
        mailChecks.addValidator(new PatternValidator(mail, "[^@]+@[^@]+", "name@host"));
        // An anonymous validator that delegates to a CtrlValidator. Its output, like the
        // aggregate's on quantity, joins the inner checks with + "" +.
        mail.addValidator(new IInputValidator() {
            public void render(StringBuffer sb) {
                mailChecks.render(sb);
            }
        });
        // A form-level validator. Its check comes after every control's checks and reaches the
        // boxes by the element ids color_red and color_blue.
        RequiredCheckboxValidator colors = new RequiredCheckboxValidator("A color.");
        CheckboxInputCtrl red = new CheckboxInputCtrl(ctx, "color", "red", false);
        CheckboxInputCtrl blue = new CheckboxInputCtrl(ctx, "color", "blue", false);
        colors.add(red);
        colors.add(blue);
        form.addValidator(colors);
        // A key check with a null table; the expected code has no trace of it.
        form.addValidator(new LookupTableKeyValidator(quantity, quantity, null));
        // The expected check lists the controls' validators in the order the controls are added
        // here: quantity, address, number, name, mail, then the form's own validators.
        TextInputCtrl[] texts = {quantity, address, number, name, mail};
        for (int i = 0; i < texts.length; i++) {
            form.addCtrl(texts[i]);
        }
        form.addCtrl(ship);
        form.addCtrl(card);
        form.addCtrl(red);
        form.addCtrl(blue);

        String code = form.getJSValidationCode();
        // Only the text from check_order onward is compared exactly; the rest of the code is
        // checked below only for the definitions of the functions check_order calls.
        String check = code.substring(code.indexOf("function check_order() {"));
        assertEquals("function check_order() { var msg = \"\""
                + " + required_validator_quantity(" + handle("quantity") + ", 'Give a quantity.')"
                + " + \"\" + type_validator_integer(" + handle("quantity") + ", 'A whole number.') + \"\""
                + " + (function () { if(document.getElementById('ship_yes').checked) { return required_validator_address("
                + handle("address") + ", 'Give the address.'); } else { return \"\";}})()"
                + " + (function () { if(document.getElementById('pay_card').checked == true) { return pattern_validator("
                + handle("number") + ", \"\\\\d{16}\",\"16 digits.\"); } else { return \"\";}})()"
                + " + string_validator_name(" + handle("name") + ", 'No \\\\ or \\' in it.', '\\\\\\'')"
                + " + required_validator_mail(" + handle("mail") + ", 'Give a mail address.') + \"\" + pattern_validator("
                + handle("mail") + ", \"[^@]+@[^@]+\",\"name@host\") + \"\""
                + " + (required_checkbox_validator( new Array(document.getElementById('color_red'), document.getElementById('color_blue')),"
                + " 'A color.')); if (msg != '') { alert(msg); return false; } return true; }\n", check);
        assertEquals("check_order()", form.getJSCheckFunction());

        // The lookbehind skips names preceded by a dot or a word character. In
        // "document.getElementById(" it matches nothing, while "pattern_validator(" yields
        // pattern_validator. The substring drops check_order's own header.
        Matcher called = Pattern.compile("(?<![.\\w])([A-Za-z_]\\w*)\\s*\\(").matcher(check.substring("function check_order()".length()));
        while (called.find()) {
            String fn = called.group(1);
            // Keywords and built-ins called in the check have no definition in the generated code,
            // so they are skipped.
            if (!fn.equals("function") && !fn.equals("if") && !fn.equals("Array") && !fn.equals("alert")) {
                assertTrue(fn, code.contains("function " + fn + "("));
            }
        }
        // The radio's id is name_value, the id the conditional check looks up, and it is written
        // checked because it was made with true.
        assertEquals("<input type=radio id=\"pay_card\" name=\"pay\" value=\"card\" checked>", card.toString());
    }

    @Test
    public void aFormTakesThePostedValuesOfItsControls() throws Exception {
        AustinContext ctx = new AustinContext();
        Form form = new Form(ctx, "f");
        TextInputCtrl text = new TextInputCtrl(ctx, "t", "old");
        CheckboxInputCtrl red = new CheckboxInputCtrl(ctx, "color", "red", true);
        CheckboxInputCtrl blue = new CheckboxInputCtrl(ctx, "color", "blue", false);
        form.addCtrl(text);
        form.addCtrl(red);
        form.addCtrl(blue);
        // The proxy answers getParameter and getParameterValues. color's only value is blue, so
        // red ends up unchecked although it was made checked, and blue ends up checked.
        form.populateCtrls(TestRequest.of("t", "a < b", "color", "blue"));
        // The posted value replaces "old", and its < is written as &lt;.
        assertEquals("<input type=text name=\"t\" value=\"a &lt; b\">", text.toString());
        assertFalse(red.isChecked());
        assertTrue(blue.isChecked());
    }
}
