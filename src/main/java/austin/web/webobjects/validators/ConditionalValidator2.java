/*
 * Works like ConditionalValidator for any control and condition: render writes
 * if(<handle>.<ifString>), so ifString is raw JavaScript after a dot, e.g. handle f.age with
 * ifString value.length > 0 gives if(f.age.value.length > 0).
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

public class ConditionalValidator2 implements IInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/ConditionalValidator2.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private InputCtrl _ctrl;
	private IInputValidator _validator;
	private String _ifString;
	
	public void render( StringBuffer sb ) {
		sb.append( "(function () { if(" + _ctrl.getJSHandle() + '.' + _ifString + ") { return " );
		_validator.render( sb );
		sb.append( "; } else { return \"\";}})()" );
	}

	public ConditionalValidator2( InputCtrl ctrl, IInputValidator validator, String ifString ) {
		_ctrl = ctrl;
		_validator = validator;
		_ifString = ifString;
	}
}
