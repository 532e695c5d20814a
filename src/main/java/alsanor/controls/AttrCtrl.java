package alsanor.controls;

import austin.context.AustinContext;
import austin.enum_.gen.BasicTypeEnum;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.SchemaFacetEnum;
import austin.error.AustinException;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.util.Const;
import austin.util.StringUtils;
import austin.view.HTMLWidget;
import austin.web.webobjects.Form;
import austin.web.webobjects.controls.DateInputCtrl;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.SelectInputCtrl;
import austin.web.webobjects.controls.TextInputCtrl;
import austin.web.webobjects.validators.IInputValidator;
import austin.web.webobjects.validators.PatternValidator;
import austin.web.webobjects.validators.RequiredValidator;
import austin.web.webobjects.validators.TypeValidator;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import alsanor.interfaces.ILookupTable;

import cyvalor.common.AttrValue;
import cyvalor.common.EntryNode;
import cyvalor.interfaces.IContainer;
import cyvalor.interfaces.INode;
import cyvalor.validators.PossibleValueValidator;

/**
 * Information for Content Attribute type control.
 *
 */

public class AttrCtrl extends InputCtrl
{
	private static final String cvsHeader =
   "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/controls/AttrCtrl.java#1 $";
	private static final String cvsTagName =
	/*WS-RELEASED-START*/	// for tag usage
	"$Name:  $";
	/*WS-RELEASED-END*/

	private static Logger logger = Logger.getLogger(AttrCtrl.class.getName());

	private int _viewType;
	private INode _node;
	private boolean _required;
	private Form _form;
	private String _fieldName;
	private BasicTypeEnum  _type;
	private EntryNode _entryNode; // needed for Enumeration rules
	private AustinContext _ctx;
	private InputCtrl _inputCtrl;
	private IContainer _container;
	private boolean _search;  // are we building search fields

	/**
	 * Builds the concrete control for _type, adds it to _form, and attaches the required, type and
	 * pattern validators. It does nothing unless the type, form and field name are all set. On
	 * AustinException the wrapped control is set to null, and the delegating methods below then
	 * fall back to null, empty or false.
	 */
	private final void buildInputCtrl()
	{
		if (_type != null && _form != null && _fieldName != null)
		{
			try
			{
				// Every control starts from the text of an AttrValue built with no value for this
				// type.
				AttrValue aValue = new AttrValue(_ctx, null, _type);
				Object newValue = aValue.toString();

				_node.getName();
				// initialize length of the field
				int length = _node.getLength();
				// -1 means the node has no length. The fallback of 20 is also the text box maximum
				// length below.
				if (length == -1)
					length = 20;

				if (_type.num == 9)  // lookup table
				{
					// get info about the table
					String tableId = "";
					// The table id is stored as text on the node. A missing or non-numeric id
					// becomes -1 for getById.
					tableId = _node.getAttributeValue(BasicTypeEnum
						.LOOKUP_TABLE_ENUM
						.db);

					int entryCount = 0;
					int id = StringUtils.checkInt(tableId, -1);
					ILookupTable pvvtable = _ctx.getLkpMgr().getById(id);

					// get keys from the table
					if (pvvtable != null)
					{
						Set keys = pvvtable.getKeySet();
						// entryCount stays 0 when no table matches the id.
						entryCount = keys.size();
					}
					String[] pvv_a = (String[])
					PossibleValueValidator
					.getPossibleValuesAsString(_ctx,
						_node,
						_entryNode)
					.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
					// The control gets the raw id text, not the parsed int.
					_inputCtrl =
					LookupTableEntryInputCtrl.newCtrl(_ctx,
						tableId,
						_form.getName(),
						_fieldName,
						entryCount,
						true);
					_form.addCtrl(_inputCtrl);
					_inputCtrl.setValue((String)newValue);
				}

				else if (_type.num == 14)  // "Relationship"
				{
					RelationshipCtrl ctrl;

					ctrl = new RelationshipCtrl(_ctx,
						_fieldName,
						_container.getVersionId());
					ctrl.init( (String[])
						new String[]{(String)
							newValue},
						_container,
						"");

					_inputCtrl = ctrl;
					_form.addCtrl(_inputCtrl);
				}

				// date control
				else if (_type.num == 3) // "Date"
				{
					DateInputCtrl ctrl;
					ctrl = new DateInputCtrl(_ctx, _fieldName, null);
					_form.addCtrl(ctrl);
					// A required date gets no "none" option, so the user cannot pick a blank.
					if (_required)
						ctrl.setNoneOptionIncluded(false);
					else
						ctrl.setNoneOptionIncluded(true);

					_inputCtrl = ctrl;
					_inputCtrl.init( (String[])
						new String[]{(String)	newValue});
				}

				else if (_type.num == 17 ||
				_type.num == 11) // "StringEnumeration", "NumberEnumeration"
				{
					// search fields with an enumeration rule use a text box
					if (_search && _node.getAttributeValue(SchemaFacetEnum
							.STRING_ENUMERATION_RULE_ENUM
							.db)
							!= null)
						_inputCtrl =
						new TextInputCtrl(_ctx,
							_fieldName,
							"");
					else
					{
						// Options start empty. bind() fills them from the possible values for the
						// entry node.
						_inputCtrl =
						new SelectInputCtrl(_ctx,
							_fieldName,
							Const
							.JAVA_LANG_STRING_EMPTY_ARRAY);
						if (_type.num == 11)
						{
							((SelectInputCtrl) _inputCtrl).setNumberList(true);
							// Number enumerations start with no selected value instead of the
							// default text.
							newValue = "";
						}

						// String enumerations that carry a rule keep their options in the order
						// supplied.
						if (_type.num == 17 &&
						_node.getAttributeValue(SchemaFacetEnum
							.STRING_ENUMERATION_RULE_ENUM
							.db)
						!= null)
						{
							((SelectInputCtrl) _inputCtrl).setSorted(false);
						}
						((SelectInputCtrl)_inputCtrl)
						.setNoneOptionIncluded(true);
					}
					_form.addCtrl(_inputCtrl);
					_inputCtrl.setValue((String)newValue);
				}
				else   // all other types
				{
					_inputCtrl =
					HTMLWidget.getInputWidget(_ctx,
						_type,
						_form.getName(),
						_fieldName,
						(String)newValue,
						length,
						null,
						_viewType,
						DirectoriesEnum.CATALOG_DIR_ENUM);

					_form.addCtrl(_inputCtrl);
					// Only text boxes take the maximum length.
					if (_inputCtrl instanceof TextInputCtrl)
					{
						((TextInputCtrl)_inputCtrl)
							.setMaxLength(length);
					}
					// In search mode a text box is always enabled, whatever state getInputWidget
					// returned.
					if (_search)
						if (_inputCtrl instanceof TextInputCtrl)
						{
							((TextInputCtrl) _inputCtrl)
							.setDisabled(false);
						}
				}

				String location = _node.getPath();
				// Calculated nodes never get the required check.
				if (_required && !_node.isCalculated())
					_inputCtrl.addValidator(new RequiredValidator(_inputCtrl,
							_ctx
							.getMessage(ResourceList
									.CATALOG_ERROR_FIELD_REQUIRED,
									new Object[] {location})));
				if (_inputCtrl != null)
				{
					_inputCtrl.addValidator(new TypeValidator(_inputCtrl, _type, _ctx
								.getMessage(ResourceList
										.CATALOG_ERROR_INVALID_FIELD_DATA,
										new Object[] {location}))
					);
				}
				String pattern =
				_node.getAttributeValue(
					SchemaFacetEnum
					.PATTERN_ENUM
					.db);
				if (pattern != null)
				{
					_inputCtrl.addValidator(new PatternValidator(_inputCtrl, pattern, _ctx
									.getMessage(ResourceList
											.CATALOG_ERROR_PATTERN_MATCH_FAILURE,
											new Object[] {location})));
				}
        }
        catch (AustinException ex)
        {
          ex.printStackTrace();
          _inputCtrl = null;
        }
      }
      else
        logger.debug("ERROR: Something passed to buildInputCtrl was null");
	}

  /**
   * Sets attributes earlier initialized. Enumeration rules are set.
   * @exception AustinException if something goes wrong.
   */
	public void bind(EntryNode node) throws AustinException
	{
		// Must run after construction, because it fills options into the control built there. The
		// enumeration condition below is the complement of the text-box case in buildInputCtrl, so
		// the cast to SelectInputCtrl matches what was built.
		_entryNode = node;

		// Update Enumeration rules
		if (_type == BasicTypeEnum.STRING_ENUMERATION_ENUM
		|| _type == BasicTypeEnum.NUMBER_ENUMERATION_ENUM)
			if (!_search || _node.getAttributeValue(SchemaFacetEnum
					.STRING_ENUMERATION_RULE_ENUM
					.db)
					== null)   // not pattern
			{
				Set val = new HashSet();
				// If computing the possible values fails, the list shows a single error option
				// instead of propagating the failure.
				try
				{
					val = PossibleValueValidator.getPossibleValuesAsString(_ctx, _node,
							_entryNode);
				}
				catch (Throwable t)
				{
					new AustinException("getPossibleValuesAsString failed", t).printStackTrace();
					val.add("** Enumeration Rule Error **");
				}
				((SelectInputCtrl)_inputCtrl)
					.setOptions( (String[])
						val.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));
			}

		// Update Table rules
		if (_type == BasicTypeEnum.LOOKUP_TABLE_ENUM)
		{
			Collection list =
				PossibleValueValidator.getPossibleValuesAsString(_ctx,
						_node,
						_entryNode);
			// Lookup-table options are set only when the built control is a select box.
			if ( (_inputCtrl instanceof SelectInputCtrl))
				((SelectInputCtrl)_inputCtrl)
					.setOptions( (String[])
						list.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY));
		}

		// set control value
		AttrValue aValue = (AttrValue)node.getLocalizedValue();
		if (aValue != null && _inputCtrl != null)
		{
			// if there is a failed conversion use
			// the original value given by the user
			if (aValue.didTypeConversionFail())
			{
				_inputCtrl
					.setProperty("value",
						aValue.getValueString());
			}
			else
			{
				_inputCtrl
					.setProperty("value",
						aValue.getValue());
			}
		}
	} // end AttrCtrl.bind()

  /**
   * Returns attribute node.
   * @return INode attribute node.
   */
	public INode getNode()
	{
		return _node;
	}

  /**
   * Returns attribute container.
   * @return IContainer attribute container.
   */
	public IContainer getContainer()
	{
		return _container;
	}

  /**
   * Calls init on the appropriate control built on constructing
   * the object with the given parameters.
   * Initialize control with the given array of strings.
   * @param values init values
   */
	public void init(String[] values)
	{
    	if (_inputCtrl != null)
			_inputCtrl.init(values);
	}

  	/**
	* Returns input attribute control value.
	* @return String value
	*/
	public String getValue()
	{
		String value = null;
  		if (_inputCtrl != null)
			value = _inputCtrl.getValue();

		return value;
	}

  /**
   * Returns Javascript variable name holding a Javascript object, the AttrCtrl.
   * @return String JavaScript name
   */
	public String getJSName()
	{
		return "attr_input_ctrl";
	}

  /**
   * Clears previously set validator, as well as returns it.
   * @return IInputValidator previously set validator
   */
	public IInputValidator clearValidator()
	{
		if (_inputCtrl != null)
			return _inputCtrl.clearValidator();
		return null;
	}

  /**
   * Sets validator to be applied.
   * @param validator validator to be set
   */
	public void addValidator(IInputValidator validator)
	{
		if (_inputCtrl != null)
			_inputCtrl.addValidator(validator);
	}

  /**
   * Returns html control.
   * @return String that contains html control
   */
	public String toString()
	{
		String html = "";
  		if (_inputCtrl != null)
			html = _inputCtrl.toString();

		return html;
	}

  /**
   * Returns array of Strings of properties set.
   * @return String[] properties set to be posted
   */
	public String[] getPostBackProps()
	{
		String[] list = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
  		if (_inputCtrl != null)
			list = _inputCtrl.getPostBackProps();

		return list;
	}

  /**
   * Returns true if the the control has the named property.
   * @param property name of a property
   * @return boolean true if the control has the named property,
   * false otherwise
   */
	public boolean hasProperty(String property)
	{
		boolean flag = false;
  		if (property != null && _inputCtrl != null)
			flag = _inputCtrl.hasProperty(property);

		return flag;
	}

  /**
   * Sets a property to a given value.
   * @param property name of a property
   * @param value value new property value
   */
	public void setProperty(String property, Object value)
	{
  		if (_inputCtrl != null)
			_inputCtrl.setProperty(property, value);
	}

  /**
   * Returns the named property value.
   * @param property name of property
   * @return Object the named property value
   */
	public Object getProperty(String property)
	{
		Object value = null;
		if (property != null)
  			if (_inputCtrl != null)
			{
				value = _inputCtrl.getProperty(property);
				if ("value".equals(property))
				{
					try
					{
						AttrValue.getDbTypeFor(_type);
                        // For the numeric db type, null or "" becomes null and other text is
                        // parsed to a Double. If parsing throws, the exception is swallowed and
                        // the raw property value is returned. Flag values come back upper-cased.
                        switch (AttrValue.getDbTypeFor(_type).num)
                        {
                           case 1: // numeric db type
                               if (value == null
                                       || value.toString().equals(""))
                                value = null;
                               else if (!(value instanceof Double))
                                  value = new Double(value.toString());
                        }
                        if (_type == BasicTypeEnum
                        .FLAG_ENUM &&
                        value != null)
                        {
                           value = value.toString().toUpperCase();
                        }
					}
					catch (Exception ex)
					{
					}
				}
			}
		return value;
	}

	private final void resetState()
	{
		_entryNode = null;
		_search = false;
	}

  	/**
 	 * Constructor.
 	 * @param ctx application context
 	 * @param form form to attach control
 	 * @param fieldName input control name
 	 * @param node attribute node
 	 * @param required tells if the attribute node is required
 	 * @param viewType view type
 	 * @param container attribute container
 	 * @exception AustinException if something goes wrong.
 	 */
	public AttrCtrl(AustinContext ctx, Form form, String fieldName,
			INode node,
			boolean required,
       		int viewType,
       		IContainer container)
		throws AustinException
	{
		// The attribute type is taken from the node itself.
		this(ctx, form, fieldName, node, required, viewType, node.getAttrType(), container);
	}

  	/**
 	 * Constructor.
 	 * @param ctx application context
 	 * @param form form to attach control
 	 * @param fieldName input control name
 	 * @param node attribute node
 	 * @param required tells if the attribute node is required
 	 * @param viewType view type
 	 * @param type basic enum type
 	 * @param container attribute container
 	 */
	public AttrCtrl(AustinContext ctx, Form form, String fieldName,
			INode node,
			boolean required,
       		int viewType,
       		BasicTypeEnum type,
       		IContainer container)
		{
			this(ctx, form, fieldName, node, required, viewType, type, container, false);
		}


  	/**
 	 * Constructor.
 	 * @param search true when building search fields
 	 */
	public AttrCtrl(AustinContext ctx, Form form, String fieldName,
			INode node,
			boolean required,
       		int viewType,
       		BasicTypeEnum type,
       		IContainer container,
       		boolean search)
	{
		super(ctx, fieldName);

		resetState();

		_ctx = ctx;
		_form = form;
		_fieldName = fieldName;
		_node = node;
		_required = required;
		_viewType = viewType;
		_type = type;
		_container = container;
		_search = search;
		// Must come last, because it reads every field assigned above.
		buildInputCtrl();
	}
}
