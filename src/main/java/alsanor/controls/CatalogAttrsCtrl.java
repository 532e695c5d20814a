package alsanor.controls;

import austin.context.AustinContext;
import austin.web.webobjects.controls.SelectInputCtrl;

import cyvalor.common.CategorySpecAttrib;

/**
 * A drop-down of attributes, in the order given: each option shows the attribute's path and posts
 * its option. The attribute at selectedIndex is chosen at first; with bNoneOption the list starts
 * with an empty choice.
 */
public class CatalogAttrsCtrl extends SelectInputCtrl {

    public CatalogAttrsCtrl(AustinContext ctx, CategorySpecAttrib[] attrs, String name, int selectedIndex, boolean bNoneOption) {
        super(ctx, name, new String[attrs.length], new String[attrs.length]);
        for (int i = 0; i < attrs.length; i++) {
            _labels[i] = attrs[i].getPath();
            _values[i] = attrs[i].getOption();
        }
        setSorted(false);
        setNoneOptionIncluded(bNoneOption);
        if (selectedIndex >= 0 && selectedIndex < attrs.length) {
            setValue(_values[selectedIndex]);
        }
    }
}
