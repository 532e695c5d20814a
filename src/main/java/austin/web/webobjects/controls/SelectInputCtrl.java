/*
 * Writes a drop-down as HTML from parallel label and value arrays. toString puts the option
 * indices in order, by label unless sorting is off, and then writes each value with its label. It
 * marks as selected each option whose value equals the control's current value. setOptions
 * replaces both arrays with one array, so each label is also its value.
 */
package austin.web.webobjects.controls;

import austin.context.AustinContext;
import austin.util.StringUtils;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A drop-down input of a form: its options show labels and post values, in the same order. The
 * options are shown sorted by label (by number for a number list) unless sorting is turned off; a
 * "none" option posts "".
 */
public class SelectInputCtrl extends InputCtrl {

    protected String[] _labels;
    protected String[] _values;
    private boolean _numberList;
    private boolean _sorted = true;
    private boolean _noneOptionIncluded;

    public SelectInputCtrl(AustinContext ctx, String name, String[] labels, String[] values) {
        super(ctx, name);
        _labels = labels;
        _values = values;
    }

    /** Options whose labels are their values. */
    public SelectInputCtrl(AustinContext ctx, String name, String[] options) {
        this(ctx, name, options, options);
    }

    public void setOptions(String[] options) {
        _labels = options;
        _values = options;
    }

    public void setNumberList(boolean numberList) {
        _numberList = numberList;
    }

    public void setSorted(boolean sorted) {
        _sorted = sorted;
    }

    public void setNoneOptionIncluded(boolean noneOptionIncluded) {
        _noneOptionIncluded = noneOptionIncluded;
    }

    /** Whether the control has no options to choose from. */
    public boolean isEmpty() {
        return _values == null || _values.length == 0;
    }

    /**
     * Parses a label for number sorting; a label that is null or not a number counts as 0, so it
     * sorts among the zeros.
     */
    private static double toNumber(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public String toString() {
        // Sorting indices instead of the arrays keeps each label with its value and leaves _labels
        // and _values in their given order; _labels must be at least as long as _values.
        Integer[] order = new Integer[_values.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = Integer.valueOf(i);
        }
        if (_sorted) {
            Arrays.sort(order, new Comparator() {
                public int compare(Object a, Object b) {
                    String s1 = _labels[((Integer) a).intValue()], s2 = _labels[((Integer) b).intValue()];
                    // Number order puts the labels "2", "9", "10" in that order, where text order
                    // would give "10", "2", "9"; String.valueOf lets a null label sort as the text
                    // "null".
                    if (_numberList) {
                        return Double.compare(toNumber(s1), toNumber(s2));
                    }
                    return String.valueOf(s1).compareTo(String.valueOf(s2));
                }
            });
        }
        String value = getValue();
        StringBuffer sb = new StringBuffer("<select name=\"").append(StringUtils.escapeForHTML(_name)).append("\">");
        // The empty choice comes first, before the sorted options, and has no label.
        if (_noneOptionIncluded) {
            sb.append("<option value=\"\">");
        }
        for (int i = 0; i < order.length; i++) {
            String v = _values[order[i].intValue()];
            sb.append("<option value=\"").append(StringUtils.escapeForHTML(v)).append('"')
                    .append(v != null && v.equals(value) ? " selected" : "").append('>')
                    .append(StringUtils.escapeForHTML(_labels[order[i].intValue()]));
        }
        return sb.append("</select>").toString();
    }
}
