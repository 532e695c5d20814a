/*
 * Builds one form-level check over a group of checkboxes: add collects them in insertion order,
 * and render passes all their handles, plus one message, to the required_checkbox_validator
 * JavaScript function.
 */
package austin.web.webobjects.validators;

import austin.web.webobjects.IFormValidator;
import austin.web.webobjects.controls.CheckboxInputCtrl;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RequiredCheckboxValidator implements IFormValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/RequiredCheckboxValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private static final String JS_REQUIRED_CHECKBOX_FUNCTION = "required_checkbox_validator";
	
	private List _checkboxes;
	private String _errMsg;

	public void add( CheckboxInputCtrl ctrl ) {
		_checkboxes.add( ctrl );
	}

	/**
	 * Two checkboxes with handles a and b and message m give required_checkbox_validator( new
	 * Array(a, b), 'm'); with none it gives new Array(). The message goes between single quotes as
	 * given.
	 */
	public void render( StringBuffer sb ) {
		sb.append( JS_REQUIRED_CHECKBOX_FUNCTION + "( new Array(" );

		boolean bFirst = true;
		Iterator i = _checkboxes.iterator();
		while ( i.hasNext() ) {
			if ( !bFirst ) {
				sb.append( ", " );
			} else {
				bFirst = false;
			}
		
			CheckboxInputCtrl c = (CheckboxInputCtrl)i.next();
			sb.append( c.getJSHandle() );
		}
		
		sb.append( "), '" + _errMsg + "')" );
	}

	private void initialize() {
		_checkboxes = new LinkedList();
	}

	public RequiredCheckboxValidator( String msg ) {
		initialize();
		_errMsg = msg;
	}
}
