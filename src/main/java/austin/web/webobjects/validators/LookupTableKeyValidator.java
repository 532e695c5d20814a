/*
 * Keeps a start control, an end control and a lookup table type passed to the constructor; as a
 * form validator its render adds no text to the buffer, so it contributes nothing to the generated
 * script.
 */
package austin.web.webobjects.validators;

import austin.enum_.gen.LookupTableEnum;
import austin.web.webobjects.IFormValidator;
import austin.web.webobjects.controls.InputCtrl;

public class LookupTableKeyValidator implements IFormValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/LookupTableKeyValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private LookupTableEnum _type;
	private InputCtrl _start;
	private InputCtrl _end;

	public void render( StringBuffer sb ) {

	}

	public LookupTableKeyValidator( InputCtrl start, InputCtrl end, LookupTableEnum type ) {
		_start = start;
		_end = end;
		_type = type;
	}
}
