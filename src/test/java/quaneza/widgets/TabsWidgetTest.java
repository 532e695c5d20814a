/*
 * Renders a TabsWidget into a string and checks its HTML. Each label gets a registerTab script and
 * an onclick that posts the tab's index through a hidden field named after the widget. populate
 * from a request makes that index the chosen tab. Labels are escaped both for HTML and for script
 * text.
 */
package quaneza.widgets;

import austin.util.TestRequest;

import java.io.StringWriter;
import java.util.HashMap;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TabsWidgetTest {

    private static String render(TabsWidget tabs) throws Exception {
        StringWriter out = new StringWriter();
        tabs.render(out);
        return out.toString();
    }

    /**
     * The labels map "0" to "Tab <0>" and so on, so the angle brackets show how labels are
     * escaped.
     */
    private static TabsWidget tabs(int count) throws Exception {
        TabsWidget tabs = new TabsWidget();
        tabs.init("tabs");
        HashMap labels = new HashMap();
        for (int i = 0; i < count; i++) {
            labels.put(String.valueOf(i), "Tab <" + i + ">");
        }
        tabs.setProperty(TabsWidget.PROPERTY_TABS_LABELS, labels);
        return tabs;
    }

    /** The tabs switch by posting the index of the tab clicked, which the next request keeps. */
    @Test
    public void aClickedTabIsPostedAndStaysChosen() throws Exception {
        TabsWidget tabs = tabs(3);
        String html = render(tabs);
        // With no tab chosen, the HTML ends with the hidden field set to -1.
        assertTrue(html, html.endsWith("<input type=\"hidden\" name=\"tabs.selectedTabIndex\" value=\"-1\">"));
        assertTrue(html, html.contains("onclick=\"setEltValue('tabs.selectedTabIndex', 'value', '2'); submitForm();\""));
        assertTrue(html, html.contains("<script>registerTab('Tab \\x3C0>',function() {setEltValue('tabs.selectedTabIndex', 'value', '0');"
                + " submitForm();    });</script><b>Tab &lt;0&gt;</b>"));

        tabs.populate(TestRequest.of("tabs.selectedTabIndex", "1"));
        html = render(tabs);
        assertTrue(html, html.endsWith("value=\"1\">"));
        // The chosen tab 1 has no click handler, but all three tabs are still registered.
        assertFalse(html, html.contains("setEltValue('tabs.selectedTabIndex', 'value', '1'); submitForm();\""));
        assertTrue(html, html.contains("<td nowrap rowspan='4' height='19' align='left' bgcolor='#c1ccde'"));
        assertEquals(3, html.split("<script>registerTab").length - 1);
        // Six tabs bring in the two-row end image, and zero tabs render nothing.
        assertTrue(render(tabs(6)).contains("tab_end_2row.gif"));
        assertEquals("", render(tabs(0)));
    }
}
