package austin.web.webobjects.controls;

import austin.context.AustinContext;

/**
 * A drop-down input of a form: its options show labels and post values, in the same order.
 */
public class SelectInputCtrl {

    protected AustinContext _ctx;
    protected String _name;
    protected String[] _labels;
    protected String[] _values;
    protected String _value;

    public SelectInputCtrl(AustinContext ctx, String name, String[] labels, String[] values) {
        _ctx = ctx;
        _name = name;
        _labels = labels;
        _values = values;
    }

    /** Selects the option that posts this value. */
    public void setValue(String value) {
        _value = value;
    }
}
