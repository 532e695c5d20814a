package austin.web.webobjects.validators;

import austin.util.StringUtils;
import austin.web.webobjects.controls.InputCtrl;

public abstract class AbstractInputValidator implements IInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/AbstractInputValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	protected InputCtrl _ctrl;
	protected String _errMsg;

	public abstract String getValidatorJSFunctionName();

	public String getErrMsg() {
		return _errMsg;
	}

	public void setErrMsg( String s ) {
		_errMsg = s;
	}

	public boolean isCtrlSpecific() {
		return true;
	}

	/**
	 * Writes a JS expression calling this validator's function. With no function name it writes an
	 * empty JS string literal, so callers can still join it with +.
	 */
	public void render( StringBuffer sb ) {
		if ( getValidatorJSFunctionName() == null ) sb.append( "\"\"" );
		else {
			// escape the message for a JS string literal
			String encodedMsgString = StringUtils.escapeForJS( getErrMsg() );
			// Control-specific validators call a per-control function named <function>_<control JS
			// name>. The message sits in single quotes, which is why they are escaped above.
			sb.append(
				getValidatorJSFunctionName() +
				( isCtrlSpecific() ? "_" + _ctrl.getJSName() : "" ) +
				"(" + _ctrl.getJSHandle() + ", '" + encodedMsgString + "')"
			);
		}
	}

	/**
	 * Returns the same JS expression that render writes.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		render( sb );
		return sb.toString();
	}

	/**
	 * Constructs a validator around a field.
	 * @param ctrl the field
	 * @param sErrMsg a String specifying the error to display if validation fails
	*/
	public AbstractInputValidator( InputCtrl ctrl, String sErrMsg ) {
		_ctrl = ctrl;
		_errMsg = sErrMsg;
	}

	public AbstractInputValidator( InputCtrl ctrl ) {
		this( ctrl, "" );
	}
}
