package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public class StringValidator extends AbstractInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/StringValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	// Characters excluded by default from string validation
	private String  m_sExcludeChars;

	public String getValidatorJSFunctionName() {
		return "string_validator";
	}

	public void render( StringBuffer sb ) {
		if ( getValidatorJSFunctionName() == null ) sb.append( "\"\"" );
		else {
			// escape both for JS string literals
			String encodedExcludeChars = StringUtils.escapeForJS( m_sExcludeChars );
			String encodedMsgString = StringUtils.escapeForJS( getErrMsg() );
			// Calls string_validator_<control JS name>(handle, 'msg', 'chars'). Both strings sit
			// in single quotes, so they are escaped for JS first.
			sb.append(
				getValidatorJSFunctionName() +
				( isCtrlSpecific() ? "_" + _ctrl.getJSName() : "" )	+
				"(" + _ctrl.getJSHandle() + ", '" + encodedMsgString + "', '" +
				encodedExcludeChars + "')"
			);
		}
	}

	private void initialize() {
		// The Java escapes mean this holds a single backslash and a single double quote among the
		// characters, and it includes a single quote that render escapes.
		m_sExcludeChars = "[]{}:\\/\"'#@<>,*|";
	}

	/**
	* Constructor with ctrl, error message and the characters to exclude.
	* @param ctrl   a reference to the control which we're validating.
	* @param sErrMsg the error message to display if validation fails.
	* @param excludeChars the characters the value must not contain.
	*/
	public StringValidator( InputCtrl ctrl, String sErrMsg, String excludeChars ) {
		super( ctrl, sErrMsg );
		initialize();
		this.m_sExcludeChars = excludeChars;
	}
}
