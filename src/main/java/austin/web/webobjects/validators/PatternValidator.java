package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public class PatternValidator extends AbstractInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/PatternValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private String _pattern;

	public String getValidatorJSFunctionName() {
		return "pattern_validator";
	}

	public void render( StringBuffer sb ) {
		if ( getValidatorJSFunctionName() == null ) sb.append( "\"\"" );
		else {
			// Replaces the base render: the call is never control-specific. The pattern goes
			// through escapeForJS inside double quotes, and the message is escaped the same way
			// inside double quotes.
			sb.append(
				getValidatorJSFunctionName() +
				"(" + _ctrl.getJSHandle() +
				", \"" + StringUtils.escapeForJS( _pattern ) + "\"" +
				",\"" + StringUtils.escapeForJS( getErrMsg() ) + "\")"
			);
		}
	}

	public PatternValidator( InputCtrl ctrl, String pattern, String sErrMsg ) {
		super( ctrl, sErrMsg );
		_pattern = pattern;
	}

	/**
	 * The message defaults to the base class's empty string.
	 */
	public PatternValidator( InputCtrl ctrl, String pattern ) {
		super( ctrl );
		_pattern = pattern;
	}
}
