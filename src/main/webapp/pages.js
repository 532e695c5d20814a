// The JavaScript that the pages share.

// The number of check boxes in cb: one box, or a list of boxes of one name.
function getLength(cb) { return cb.length == null ? 1 : cb.length; }

// The i-th of the length check boxes in cb.
function getObject(cb, length, i) { return cb.length == null ? cb : cb[i]; }

// The value of the chosen option of a drop-down, with the option's text as its .text.
function getSelectedValue(select) {
    var o = select.options[select.selectedIndex];
    var v = new String(o == null ? '' : o.value);
    v.text = o == null ? '' : o.text;
    return v;
}

// The popup that picks a key: puts the key into the field of the page that opened it (named by
// formElementHandle, which the popup page sets) and closes; an empty key closes only.
var formElementHandle = null;
function returnToParent(key) {
    if (key != '' && window.opener != null && formElementHandle != null) {
        new Function('w', 'return w.' + formElementHandle)(window.opener).value = key;
    }
    window.close();
}

// Widgets: setEltValue sets a property of the element of that name, submitForm posts that
// element's form.
var lastSetElement = null;
function setEltValue(name, property, value) {
    lastSetElement = document.getElementsByName(name)[0];
    lastSetElement[property] = value;
}
function submitForm() { lastSetElement.form.submit(); }

// Tabs: the tabs register the functions that open them; key n opens the n-th.
var registeredTabs = [];
function registerTab(label, open) { registeredTabs.push(open); }
document.addEventListener('keydown', function (e) {
    var n = parseInt(e.key);
    if (n >= 1 && n <= registeredTabs.length && !/INPUT|SELECT|TEXTAREA/.test(e.target.tagName)) registeredTabs[n - 1]();
});
