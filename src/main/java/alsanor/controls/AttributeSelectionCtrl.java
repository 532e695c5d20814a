package alsanor.controls;

import austin.context.AustinContext;
import austin.enum_.gen.DynamicRuleTypeEnum;
import austin.enum_.gen.UserSettingEnum;
import austin.error.AustinException;
import austin.jspTools.UtilBean;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.util.StringUtils;
import austin.web.webactions.Exp;
import austin.web.webobjects.Form;
import austin.web.webobjects.JSEventHandler;
import austin.web.webobjects.controls.InputCtrl;
import austin.web.webobjects.controls.SelectInputCtrl;

import java.text.MessageFormat;
import java.util.ArrayList;

import alsanor.interfaces.ICatalog;

import cyvalor.common.CategorySpecAttrib;

/**
 * Get the specification attribute.
 * Get the option of the specification attribute operation and attribute path.
 * Configure the attribute parent node with <code>setSelectAttributeGroupType()</code>
 */
public class AttributeSelectionCtrl
{
    private static final String cvsHeader =
    "$Header: //depot/dev/release/4_1_0/main/src/java/alsanor/controls/AttributeSelectionCtrl.java#2 $";
    private static final String cvsTagName =
    /*WS-RELEASED-START*/   // for tag usage
    "$Name:  $";
    /*WS-RELEASED-END*/
    private static Logger logger = Logger.getLogger( AttributeSelectionCtrl.class.getName() );
    private InputCtrl _ctrl;
    private ICatalog _ctg;
    /**
     * true: _ctrl is a CatalogAttrsCtrl built from a fixed attribute list. false: _ctrl is a
     * SelectSpecAttrCtrl. Methods cast _ctrl to SelectSpecAttrCtrl only when this is false.
     */
    private boolean _bDropDown=false;
    private AustinContext _ctx;
    private String _title;
    private boolean _showButton = true;
    private JSEventHandler _handler;

  		/**
 		 * Initialize control with the given array of strings.
 		 * @param values init values
 		 */
    public void init( String[] values )
    {
    }

    /**
     * Returns Javascript variable name holding a Javascript object
     * of the wrapped control.
     * @return String JavaScript name
     */
  	public String getJSName()
		{
      return _ctrl.getJSName();
		}

    /**
     * Returns the html input control (Text or Select box).
     * @return InputCtrl input control
     */
    public InputCtrl getCtrl()
    {
        return _ctrl;
    }

    public String getJSHandle()
    {
       return _ctrl.getJSHandle();
    }

    public Exp getJSValueHandle()
    {
        return _ctrl.getJSValueHandle();
    }

    /**
     * Returns the attribute option JavaScript expression.
     * @return Exp having code of JavaScript expression of attribute option
     */
	public Exp getJSAttributeOption()
	{
        // In drop-down mode the option is the selected value and the path is its text. Otherwise
        // both come from the select control.
        if(_bDropDown)
            return new Exp("getSelectedValue("+getJSHandle()+")");
        else
            return ((SelectSpecAttrCtrl)_ctrl).getAttributeOption();
	}

    /**
     * Returns the attribute path JavaScript expression.
     * @return Exp having code of JavaScript expression of attribute path
     */
	public Exp getJSAttributePath()
	{
        if(_bDropDown)
            return new Exp("getSelectedValue("+getJSHandle()+").text");
		else
            return ((SelectSpecAttrCtrl)_ctrl).getAttributePath();
	}

  		/**
		* Adds a JS event handler.
		*
		* @param id control id
		* @param handler JS handler that must be attached to the event id.
		*/
	public void addJSEventHandler( int id, JSEventHandler handler )
	{
      // Only one handler is kept. The id is not used, and a later call replaces the earlier
      // handler.
      _handler = handler;
	}

  /**
   * Configures the types of attributes shown by the select control.
   * @param value value of type
   * @see SelectSpecAttrCtrl#setSelectAttributeGroupType
   */
  public void setSelectAttributeGroupType(int value)
  {
    // Ignored in drop-down mode, where the attribute list is fixed at construction.
    if(!_bDropDown)
      ((SelectSpecAttrCtrl)_ctrl).setSelectAttributeGroupType(value);
  }

    public void setShowButton( boolean flag )
    {
        _showButton = flag;
    }

    /**
     * Returns the html code of the control with its title and add button.
     * @return String html code
     */
    public String toString()
    {
        String head = "";
        // The add button is left out when it is turned off or when the control is an empty select
        // box.
        if(_showButton && (!(_ctrl instanceof SelectInputCtrl) || !((SelectInputCtrl)_ctrl).isEmpty() ) )
        {
          head += UtilBean.getSubmitButtonJS( _ctx, _ctx.getImage( ResourceList.COMMON_IMAGE_ADD_BUTTON ),
            _ctx.getMessage( ResourceList.CATALOG_INFO_ADD_SELECTED_ATTRIBUTE, null ), "onClick=\""+
						( _handler != null?_handler.toString():"" )+"; return false\"", true );
        }
        // {0} is the title, {1} the control's html and {2} the button html. template is set only
        // in initDefaults, which the constructor calls first.
        return MessageFormat.format(template, new Object[]{_title, _ctrl, head});
    }

    private final void initDefaults()
    {
      _bDropDown = false;
      _showButton = true;
      template = "<b>{0}</b><br>"
        +"<table><tr><td>{1}</td><td>{2}</td></tr></table>";
    }

    private String template;


    /**
     * Constructor.
     * @param ctx application context
     * @param name input control name
     * @param ctg catalog getting the attribute
     * @param form form to attach control
     * @param title title of the control
     * @param ctype dynamic rule type
     * @param addItemSpec if false item specification attributes will not be showed for selection rules
     * @param addLinkAttributes if true Linked catalog specifications will be showed
     * @param addsecAttribs if true Linked secondary attributes will be showed
     * @throws AustinException if something goes wrong.
     */
    public AttributeSelectionCtrl( AustinContext ctx, String name,
      ICatalog ctg, Form form, String title, DynamicRuleTypeEnum ctype,
      boolean addItemSpec, boolean addLinkAttributes, boolean addsecAttribs)
      throws AustinException
    {
      initDefaults();
      _ctx = ctx;
      _title = title;

       _bDropDown=false;
            // An unset user setting gives "Dropdown", so drop-down mode is the default. Any other
            // value selects the select control.
            String value = StringUtils.checkString( (String)
                             ctx.getSecurityContext()
                               .getUserSettingValue( UserSettingEnum
                                          .SPEC_ATTRIBUTE_DISPLAY_ENUM
                                          .db,
                                          "DEFAULT_INSTANCE" ),
                             "Dropdown");
            if(value.equals("Dropdown"))
            {
              _bDropDown=true;
            }

            if(_bDropDown)
            {
              CategorySpecAttrib[] attrs;
              ArrayList al = new ArrayList();
              // Selection rules pass (true, false) to the category lists and add item
              // specification attributes only when addItemSpec is set. Other rule types always
              // include item specification attributes.
              if(DynamicRuleTypeEnum.SELECTION_RULE_ENUM ==  ctype)
              {
                al.addAll(CategorySpecAttrib.getCategorySpecAttribs( ctx, ctg, true, false ));
                al.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs( ctx, ctg, true, false ));
                al.addAll(CategorySpecAttrib.getCategoryTreeSpecAttribs( ctx, ctg, true, false ));
                al.addAll(CategorySpecAttrib.getLinkCategoryTreeSpecAttribs( ctx, ctg, true, false ));
                if(addsecAttribs)
                    al.addAll(CategorySpecAttrib.getCategorySecondaryAttributes( ctx, ctg, true, false ));

                if( addItemSpec )
                {
	                al.addAll(CategorySpecAttrib.getCtgSpecAttribs( ctx, ctg ));
	                if(addLinkAttributes)
	                  al.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs( ctx, ctg ));
                }
              }
              else
              {
                al.addAll(CategorySpecAttrib.getCtgSpecAttribs( ctx, ctg ));
                al.addAll(CategorySpecAttrib.getCategorySpecAttribs( ctx, ctg ));
                al.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs( ctx, ctg ));

               if(addLinkAttributes)
                  al.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs( ctx, ctg ));

               if(addsecAttribs)
                  al.addAll(CategorySpecAttrib.getCategorySecondaryAttributes( ctx, ctg, false, true ));
              }
              attrs = (CategorySpecAttrib[])
                          al.toArray(CategorySpecAttrib.EMPTY_ARRAY);

              _ctrl =  new CatalogAttrsCtrl( ctx, attrs, name, 0, false);
            }
            else
            {
                _ctrl = new SelectSpecAttrCtrl(ctx, name);
                if(DynamicRuleTypeEnum.SELECTION_RULE_ENUM ==  ctype)
                {
                 // Selection rules use group type 0. All other rule types use 2.
                 setSelectAttributeGroupType(0);
                }
                else
                {
                 setSelectAttributeGroupType(2);
                }
            }

      // The form is attached to whichever control was built.
      _ctrl.setForm(form);
    }
}
