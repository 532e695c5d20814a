/*
 * Draws a clickable strip of text tabs as nested HTML tables, followed by a hidden form input that
 * holds the selected tab index. _init seeds two properties, a selected index of "-1" and an empty
 * label map, and any later property change invalidates the widget. _render reads the labels by
 * string keys "0", "1", and so on. It lays out one to five tabs in a single row, or more than five
 * as a first row of five and a second table for the rest. Clicking an unselected tab sets the
 * hidden input to that tab's index and submits the form, so the selection comes back as a property
 * value. Subclasses can draw extra content next to the tabs through renderRightCorner.
 */
package quaneza.widgets;

import austin.logger.Logger;
import austin.util.StringUtils;

import java.io.Writer;
import java.util.HashMap;

import quaneza.interfaces.IWidget;

/**
 * The widget keeps no state of its own beyond the two properties. All layout decisions are
 * recomputed from them on each render.
 */
public class TabsWidget extends AbstractWidget {
    private static Logger logger = Logger.getLogger(TabsWidget.class.getName());

    /**
     * The value is kept as a string and read back with getPropertyAsInt. Its absolute path is also
     * the name of the hidden input and the target of every tab's click handler.
     */
    public static final IWidget.IPropertyName PROPERTY_SELECTED_TAB_INDEX = new IWidget.PropertyName("selectedTabIndex");
    /**
     * Holds a map from decimal index strings to label strings. The map's size is taken as the tab
     * count, so its keys are expected to run without gaps from "0" to size-1.
     */
    public static final IWidget.IPropertyName PROPERTY_TABS_LABELS        = new IWidget.PropertyName("hmTabsLabels");

    protected void _init() throws Exception {
        // "-1" matches no tab index, so a fresh widget draws every tab as unselected.
        setProperty(PROPERTY_SELECTED_TAB_INDEX, "-1");
        setProperty(PROPERTY_TABS_LABELS, new HashMap());
    }

    /**
     * Changing any property invalidates the widget
     */
    protected void _setProperty(IWidget.IPropertyName iName, Object value, IWidget.ISetPropertyFlag flag)
    throws Exception {
        // Name, value and flag are all ignored here. Every property change, including the
        // selection, marks the widget for re-rendering.
        invalidate();
    }

    protected void _render(Writer writer)
    throws Exception {
        // The cast assumes the property holds a HashMap. A value of any other type fails at this
        // line.
        HashMap hmTabsLabels = (HashMap)getProperty(PROPERTY_TABS_LABELS);
        int tabsCount        = 0;
        if (hmTabsLabels != null) {
            tabsCount = hmTabsLabels.size();
        }

        // With a missing or empty map, nothing is written at all, not even the hidden input at the
        // end of this method.
        if (tabsCount == 0) return;
        
        int selectedTabIndex = getPropertyAsInt(PROPERTY_SELECTED_TAB_INDEX);

        // The threshold is compared as tabsCount < 6. With 5 tabs everything stays on one row.
        // With 6 tabs, tabs 0–4 form the first row and tab 5 starts the second.
        int maxTabsForOneRow = 5;

        if (tabsCount < maxTabsForOneRow+1) {

        // A 2-pixel white spacer table above the strip.
        writer.write(
            "<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'><tr>" +
            "<td><img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='2' height='2'></td></tr></table>"
        );

        writer.write(
            "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>"
        );

        writer.write(
            "<tr>"
        );

        // Each tab emits a separator cell, then a label cell. Only the last tab adds a third cell
        // for the right cap. The separator image depends on whether this tab and its left
        // neighbour are selected.
        for(int tabIdx=0; tabIdx < tabsCount; tabIdx++){
            writer.write(
                "<td rowspan='4' width='6' height='19' align='left'>"
            );

            String tabSpecificAttributes = "";
            // The selected tab gets a light background. Its left separator is either the 6-pixel
            // left cap, for tab 0, or a 10-pixel unselected-to-selected joint.
            if (selectedTabIndex == tabIdx) {
                tabSpecificAttributes = "bgcolor='#c1ccde' background='/locales/en_US/images/hpdemo/tab_selected_background.gif'";
                if (tabIdx == 0) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_leftcap_selected.gif' width='6' height='19'>"
                    );
                }
                else {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_unselected_selected.gif' width='10' height='19'>"
                    );
                }
            }
            else {
                tabSpecificAttributes = "background='/locales/en_US/images/hpdemo/tab_unselected_background.gif'";
                if (tabIdx == 0) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_leftcap_unselected.gif' width='6' height='19'>"
                    );
                }
                else {
                    // If the left neighbour is selected, the joint is the 10-pixel
                    // selected-to-unselected image; otherwise it is the 7-pixel plain joint. For
                    // example, with selectedTabIndex 2, tab 2 gets tab_unselected_selected and tab
                    // 3 gets tab_selected_unselected.
                    if (selectedTabIndex == (tabIdx-1)) {
                        writer.write(
                            "<img border=0 src='/locales/en_US/images/hpdemo/tab_selected_unselected.gif' width='10' height='19'>"
                        );
                    }
                    else {
                        writer.write(
                            "<img border=0 src='/locales/en_US/images/hpdemo/tab_unselected_unselected.gif' width='7' height='19'>"
                        );
                    }
                }
            }

            writer.write(
                "</td>"
            );

            // The key is the index converted to a decimal string, matching the map's key
            // convention.
            String tabLabel = (String)hmTabsLabels.get( tabIdx + "");

            // The selected tab gets no onclick and larger black text. Unselected tabs get white
            // size-1 text and a click handler.
            if (selectedTabIndex == tabIdx) {
                writer.write(
                    "<td nowrap rowspan='4' height='19' align='left' " +
                    tabSpecificAttributes +
                    ">&nbsp;"
                );
                writer.write(
                    "<font color='#000000' size=2>"
                );
            }
            else {
                // The handler sets the element named by the selected-index path to this tab's
                // index, then calls submitForm. The index is a plain int, so it is inserted
                // without escaping.
                writer.write(
                    "<td nowrap style='cursor:hand' onclick=\"setEltValue('" +
                    computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) +
                    "', 'value', '" + tabIdx + "'); submitForm();\" rowspan='4' height='19' align='left' " +
                    tabSpecificAttributes +
                    ">&nbsp;"
                );
                writer.write(
                    "<font color='#ffffff' size=1>"
                );
            }

            // A registerTab call is emitted for every tab, including the selected one. The label
            // goes inside a single-quoted JavaScript string, which is why escapeForJS is used here
            // rather than HTML escaping.
            writer.write(
                "<script>registerTab('" + StringUtils.escapeForJS(tabLabel) + "',function() {" +
                "setEltValue('" +
                    computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) +
                    "', 'value', '" + tabIdx + "'); submitForm();    });</script>"
            );

            writer.write("<b>");
            // The visible label is HTML-escaped with the local helper.
            writer.write(escapeHtml(tabLabel));
            writer.write("</b>");
            writer.write(
                "</font>"
            );
            writer.write(
                "&nbsp;</td>"
            );

            // Only the last tab closes the strip with a 6-pixel right cap, selected or unselected
            // to match it.
            if (tabIdx == tabsCount-1) {
                writer.write(
                    "<td rowspan='4' width='6' height='19' align='left'>"
                );

                if (selectedTabIndex == tabIdx) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_rightcap_selected.gif' width='6' height='19'>"
                    );
                }
                else {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_rightcap_unselected.gif' width='6' height='19'>"
                    );
                }
                writer.write(
                    "</td>"
                );
            }
        }

        // After the tabs, the first row ends with four cells: a white cell for the corner hook, a
        // full-width spacer filler, and a 2-pixel end cap spanning 4 rows. The three 1-pixel rows
        // that follow add up with the 16-pixel filler to the tabs' 19-pixel rowspan (16 + 1 + 1 +
        // 1 = 19).
        writer.write(
            "<td height='16' bgcolor='#ffffff'>"
        );

        // The subclass hook writes inside this 16-pixel white cell. In one-row mode it is called
        // exactly once.
        renderRightCorner(writer);

        writer.write(
            "</td>"
        );

        writer.write(
            "<td height='16' bgcolor='#ffffff' width='100%'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='16'>"
        );


        writer.write(
            "</td>"
        );

        writer.write(
            "<td rowspan='4' width='2' height='19' align='right'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/tab_end.gif' width='2' height='19'>"
        );

        writer.write(
            "</td>"
        );

        writer.write(
            "</tr>"
        );

        // Three 1-pixel coloured rows form the line under the strip. A darker line comes first,
        // then two light rows matching the selected tab's background.
        writer.write(
            "<tr> "
        );

        writer.write(
            "<td colspan='3' height='1' bgcolor='#7992B1'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
            "</td>"
        );

        writer.write(
            "</tr>"
        );

        writer.write(
            "<tr> "
        );

        writer.write(
            "<td colspan='3' height='1' bgcolor='#c1ccde'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
            "</td>"
        );

        writer.write(
            "</tr>"
        );

        writer.write(
            "<tr> "
        );

        writer.write(
            "<td colspan='3' height='1' bgcolor='#c1ccde'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
            "</td>"
        );

        writer.write(
            "</tr>"
        );

        writer.write(
            "</table>"
        );

    }
    else {
        // more than 5 tabs - render them in two rows

        writer.write(
            "<table width='100%' height='2' border='0' cellspacing='0' cellpadding='0' bgcolor='#ffffff'><tr>" +
            "<td><img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='2' height='2'></td></tr></table>"
        );

        writer.write(
            "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>"
        );

        writer.write(
            "<tr>"
        );

        // firstRow chooses between the "1row" and "2row" image variants. It turns false when index
        // 5 is reached, and everything from tab 5 on uses the "2row" images.
        boolean firstRow = true;

        for(int tabIdx=0; tabIdx < tabsCount; tabIdx++){

            // On reaching tab 5, the first row is finished: corner hook, filler, a tab_end_1row
            // cap, and three darker 1-pixel rows. Then the first table is closed and a new table
            // and row are opened for the remaining tabs. This is the only place the corner hook is
            // called in two-row mode.
            if (tabIdx == maxTabsForOneRow) {
                firstRow = false;

                writer.write(
                "<td height='16' bgcolor='#ffffff'>"
                );

                renderRightCorner(writer);

                writer.write(
                "</td>"
                );

                writer.write(
                "<td height='16' bgcolor='#ffffff' width='100%'>"
                );

                writer.write(
                    "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='16'>"
                );


                writer.write(
                "</td>"
                );

                writer.write(
                    "<td rowspan='4' width='2' height='19' align='right'>"
                );

                writer.write(
                    "<img border=0 src='/locales/en_US/images/hpdemo/tab_end_1row.gif' width='2' height='19'>"
                );

                writer.write(
                "</td>"
                );

                writer.write(
                "</tr>"
                );

                writer.write(
                "<tr> "
                );

                writer.write(
                "<td colspan='2' height='1' bgcolor='#627792'>"
                );

                writer.write(
                "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
                );

                writer.write(
                "</td>"
                );

                writer.write(
                "</tr>"
                );

                writer.write(
                "<tr> "
                );

                writer.write(
                "<td colspan='2' height='1' bgcolor='#4a627f'>"
                );

                writer.write(
                "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
                );

                writer.write(
                "</td>"
                );

                writer.write(
                "</tr>"
                );

                writer.write(
                "<tr> "
                );

                writer.write(
                "<td colspan='2' height='1' bgcolor='#3a5372'>"
                );

                writer.write(
                "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
                );

                writer.write(
                "</td>"
                );

                writer.write(
                "</tr>"
                );

                writer.write(
                "</table>"
                );

                writer.write(
                    "<table width='100%' height='19' border='0' cellspacing='0' cellpadding='0'>"
                );

                writer.write(
                    "<tr>"
                );

            }

            writer.write(
                "<td rowspan='4' width='6' height='19' align='left'>"
            );

            String tabSpecificAttributes = "";
            if (selectedTabIndex == tabIdx) {
                tabSpecificAttributes = "bgcolor='#c1ccde' background='/locales/en_US/images/hpdemo/tab_selected_background_" +
                                         (firstRow ? "1":"2") + "row.gif'";
                // Tabs 0 and 5 each begin a row, so both get a left cap instead of a joint.
                if (tabIdx == 0 || tabIdx == maxTabsForOneRow) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_leftcap_selected_" + (firstRow ? "1":"2") + "row.gif' width='6' height='19'>"
                    );
                }
                else {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_unselected_selected_" +
                                (firstRow ? "1":"2") + "row.gif' width='10' height='19'>"
                    );
                }
            }
            else {
                tabSpecificAttributes = "background='/locales/en_US/images/hpdemo/tab_unselected_background_" + (firstRow ? "1":"2") + "row.gif'";
                if (tabIdx == 0 || tabIdx == maxTabsForOneRow) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_leftcap_unselected_" + (firstRow ? "1":"2") + "row.gif' width='6' height='19'>"
                    );
                }
                else {
                    // This neighbour check is reached only for tabs other than 0 and 5. So a
                    // selected tab 4 does not change tab 5's separator, since tab 5 always gets
                    // its left cap.
                    if (selectedTabIndex == (tabIdx-1)) {
                        writer.write(
                            "<img border=0 src='/locales/en_US/images/hpdemo/tab_selected_unselected_" + (firstRow ? "1":"2") + "row.gif' width='10' height='19'>"
                        );
                    }
                    else {
                        writer.write(
                            "<img border=0 src='/locales/en_US/images/hpdemo/tab_unselected_unselected_" + (firstRow ? "1":"2") + "row.gif' width='7' height='19'>"
                        );
                    }
                }
            }

            writer.write(
                "</td>"
            );

            String tabLabel = (String)hmTabsLabels.get( tabIdx + "");

            if (selectedTabIndex == tabIdx) {
                writer.write(
                    "<td nowrap rowspan='4' height='19' align='left' " +
                    tabSpecificAttributes +
                    ">&nbsp;"
                );
                writer.write(
                    "<font color='#000000' size=2>"
                );
            }
            else {
                writer.write(
                    "<td nowrap style='cursor:hand' onclick=\"setEltValue('" +
                    computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) +
                    "', 'value', '" + tabIdx + "'); submitForm();\" rowspan='4' height='19' align='left' " +
                    tabSpecificAttributes +
                    ">&nbsp;"
                );
                writer.write(
                    "<font color='#ffffff' size=1>"
                );
            }

            writer.write(
                "<script>registerTab('" + StringUtils.escapeForJS(tabLabel) + "',function() {" +
                "setEltValue('" +
                    computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) +
                    "', 'value', '" + tabIdx + "'); submitForm();    });</script>"
            );

            writer.write("<b>");
            writer.write(escapeHtml(tabLabel));
            writer.write("</b>");
            writer.write(
                "</font>"
            );
            writer.write(
                "&nbsp;</td>"
            );

            // A right cap closes each row: after tab 4, which still uses the "1row" images, and
            // after the last tab. Both conditions are always distinct here because this branch
            // needs at least six tabs.
            if (tabIdx == tabsCount-1 || tabIdx == maxTabsForOneRow-1) {
                writer.write(
                    "<td rowspan='4' width='6' height='19' align='left'>"
                );

                if (selectedTabIndex == tabIdx) {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_rightcap_selected_" + (firstRow ? "1":"2") + "row.gif' width='6' height='19'>"
                    );
                }
                else {
                    writer.write(
                        "<img border=0 src='/locales/en_US/images/hpdemo/tab_rightcap_unselected_" + (firstRow ? "1":"2") + "row.gif' width='6' height='19'>"
                    );
                }
                writer.write(
                    "</td>"
                );
            }
        }

        // The second row ends without the corner hook. Its full-width filler uses a 2-row
        // background image, followed by the tab_end_2row cap.
        writer.write(
        "<td height='16' width='100%' background='/locales/en_US/images/hpdemo/tab_end_back_2row.gif'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='16'>"
        );


        writer.write(
        "</td>"
        );

        writer.write(
            "<td rowspan='4' width='2' height='19' align='right'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/tab_end_2row.gif' width='2' height='19'>"
        );

        writer.write(
        "</td>"
        );

        writer.write(
        "</tr>"
        );

        writer.write(
        "<tr> "
        );

        // These 1-pixel rows have no colspan, unlike the one-row layout. Each spans only the
        // single filler cell beside the rowspan-4 tab cells.
        writer.write(
        "<td height='1' bgcolor='#7992b1'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
        "</td>"
        );

        writer.write(
        "</tr>"
        );

        writer.write(
        "<tr> "
        );

        writer.write(
        "<td height='1' bgcolor='#c1ccde'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
        "</td>"
        );

        writer.write(
        "</tr>"
        );

        writer.write(
        "<tr> "
        );

        writer.write(
        "<td height='1' bgcolor='#c1ccde'>"
        );

        writer.write(
            "<img border=0 src='/locales/en_US/images/hpdemo/spacer.gif' width='1' height='1'>"
        );

        writer.write(
        "</td>"
        );

        writer.write(
        "</tr>"
        );

        writer.write(
            "</table>"
        );

    } // more than 5 tabs

        // This is written after either layout but skipped by the early return for zero tabs. Its
        // name is the same path the click handlers target, so submitting the form posts the chosen
        // index back to the property. The current value is HTML-escaped because it sits in a
        // double-quoted attribute.
        writer.write (
            "<input type=\"hidden\" name=\"" + computeAbsolutePath(PROPERTY_SELECTED_TAB_INDEX) + "\" value=\"" + escapeHtml(getPropertyAsString(PROPERTY_SELECTED_TAB_INDEX)) + "\">"
        );
    }

    /**
     * Hook for subclasses to render content next to the tabs; renders nothing by default
     */
    protected void renderRightCorner(Writer writer)
    throws Exception {
    }

    /**
     * Returns null for null. Otherwise it replaces & < > " and ' with entities one character at a
     * time, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;". The quote forms make the result
     * usable inside both single- and double-quoted attributes.
     */
    private static String escapeHtml(String s) {
        if (s == null) return null;
        // The buffer starts at the input length and grows whenever an entity longer than one
        // character is appended.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Each character is handled independently. An existing entity such as "&amp;" is
            // escaped again to "&amp;amp;".
            switch (c) {
                case '&':  sb.append("&amp;");  break;
                case '<':  sb.append("&lt;");   break;
                case '>':  sb.append("&gt;");   break;
                case '"':  sb.append("&quot;"); break;
                case '\'': sb.append("&#39;");  break;
                default:   sb.append(c);
            }
        }
        return sb.toString();
    }


}
