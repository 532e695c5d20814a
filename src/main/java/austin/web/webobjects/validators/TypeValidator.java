/*
 * Checks a field against a basic type in JavaScript by choosing the function name from the type's
 * num and reusing the base render, which writes name(handle, 'msg').
 */
package austin.web.webobjects.validators;

import austin.enum_.gen.BasicTypeEnum;
import austin.web.webobjects.controls.InputCtrl;

public class TypeValidator extends AbstractInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/TypeValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private BasicTypeEnum _type;

	/**
	 * False, so the name gets no _<JS name> suffix, e.g. type_validator_integer(f.qty, 'msg').
	 */
	public boolean isCtrlSpecific() {
		return false;
	}

	public String getValidatorJSFunctionName() {
		switch ( _type.num ) {
			case 2:     return "type_validator_currency";
			case 10:    return "type_validator_number";
			case 8:     return "type_validator_integer";
			// Any other type yields null, and the base render then writes an empty string literal
			// instead of a call.
			default:    return null;
		}
	}

	public TypeValidator( InputCtrl ctrl, BasicTypeEnum type, String sErrMsg ) {
		super( ctrl, sErrMsg );
		_type = type;
	}

	public TypeValidator( InputCtrl ctrl, BasicTypeEnum type ) {
		super( ctrl );
		_type = type;
	}
}
