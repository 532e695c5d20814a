/*
 * Combines several validators into one JavaScript expression: addValidator collects them in
 * insertion order, and render writes each one's expression in turn, joined by + "" + so the
 * results concatenate as strings.
 */
package austin.web.webobjects.validators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AggregateCtrlValidator implements IInputValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/AggregateCtrlValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private List _validators;

	public void addValidator( IInputValidator v ) {
		_validators.add( v );
	}

	/**
	 * With no validators nothing is written; with two, A and B, the output is A + "" + B.
	 */
	public void render( StringBuffer sb ) {
		Iterator i = _validators.iterator();
		boolean bFirstValidator = true;
		while ( i.hasNext() ) {
			if ( bFirstValidator ) {
				bFirstValidator = false;
			} else {
				sb.append( " + \"\" + " );
			}
			IInputValidator v = (IInputValidator)i.next();
			v.render( sb );
		}
	}

	private void initialize() {
		_validators = new ArrayList();
	}

	public AggregateCtrlValidator() {
		initialize();
	}
}
