package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

/**
 * Uses the base render, which calls required_validator_<control JS name> with the control handle
 * and the escaped message.
 */
public class RequiredValidator extends AbstractInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/RequiredValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	public String getValidatorJSFunctionName() {
		return "required_validator";
	}

	/**
	 * Creates a required validator around a field.
	 * @param ctrl the field
	 * @param sErrMsg a String specifying the error to display if validation fails
	 */
	public RequiredValidator( InputCtrl ctrl, String sErrMsg ) {
		super( ctrl, sErrMsg );
	}

	/**
	 * The message defaults to an empty string.
	 */
	public RequiredValidator( InputCtrl ctrl ) {
		super( ctrl );
	}
}
