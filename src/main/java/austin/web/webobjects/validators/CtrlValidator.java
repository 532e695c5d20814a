package austin.web.webobjects.validators;

import austin.web.webobjects.controls.InputCtrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CtrlValidator {
	private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/austin/web/webobjects/validators/CtrlValidator.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	private List _validators;
	private InputCtrl _ctrl;

	public void addValidator( IInputValidator v ) {
		_validators.add( v );
	}

	/**
	 * Each expression is followed by + "" (and + before the next one) in the order added. An empty list writes nothing.
	 */
	public void render( StringBuffer sb ) {
		Iterator i = _validators.iterator();
		while ( i.hasNext() ) {
			IInputValidator v = (IInputValidator)i.next();
			v.render( sb );
			sb.append( i.hasNext() ? " + \"\" + " : " + \"\"" );
		}
	}

	private void initialize() {
		_validators = new ArrayList();
	}


	/**
	 * initialize must run first, since addValidator needs the list.
	 */
	public CtrlValidator( InputCtrl ctrl ) {
		initialize();
		_ctrl = ctrl;
	}
}
