/*
 * Wraps another validator so its JavaScript runs only while a checkbox or radio control is
 * checked; the two constructors limit the control to those types. Render emits an immediately
 * invoked function returning the wrapped expression when checked, else an empty string.
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.CheckboxInputCtrl;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.RadioInputCtrl;

public class ConditionalValidator implements IInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/ConditionalValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private InputCtrl _ctrl;
	private IInputValidator _validator;
	
	public void render( StringBuffer sb ) {
		// The wrapped validator's text sits between return and a semicolon, so it must render one
		// expression.
		sb.append( "(function () { if(" + _ctrl.getJSHandle() + ".checked == true) { return " );
		_validator.render( sb );
		sb.append( "; } else { return \"\";}})()" );
	}

	public ConditionalValidator( CheckboxInputCtrl ctrl, IInputValidator validator ) {
		_ctrl = ctrl;
		_validator = validator;
	}
	
	public ConditionalValidator( RadioInputCtrl ctrl, IInputValidator validator ) {
		_ctrl = ctrl;
		_validator = validator;
	}
}
