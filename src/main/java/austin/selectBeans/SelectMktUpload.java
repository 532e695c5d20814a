/*
 * Shows one upload button per catalog export script tied to the marketplace spec given to the
 * constructor, and remembers which script was chosen. getCurrent writes a hidden post form
 * carrying the back links, the select bean string and the next sequence, then asks the doc store
 * for scripts in the export scripts directory whose spec-id attribute matches the spec's id. Each
 * button's click handler copies its script path into the form's script_path field and submits the
 * form. doSelect reads that field into fileTypeString, which getAfter shows HTML-escaped. With no
 * scripts a plain notice replaces the form.
 */
package austin.selectBeans;

import austin.context.AustinContext;
import austin.enum_.gen.DirectoriesEnum;
import austin.enum_.gen.DocAttrsEnum;
import austin.error.AustinException;
import austin.jspTools.UtilBean;
import austin.locale.MessageBundle;
import austin.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

import cyvalor.interfaces.ISpec;

public class SelectMktUpload extends ISelectBeanAdapter {

    /** The CVS version and tag of this file. */
    private static final String cvsHeader =
        "$Header: //depot/dev/release/4_1_0/main/src/java/austin/selectBeans/SelectMktUpload.java#1 $";
        
    private static final String cvsTagName =
        "$Name:  $";

    //---------------------------------------------------------------------
    // Private Slots
    //---------------------------------------------------------------------
    private ISpec mktspec;
    /**
     * Null until doSelect runs; getAfter then escapes null back to null, which StringBuffer.append
     * writes as the text null.
     */
    private String fileTypeString = null;

    //---------------------------------------------------------------------
    // Public Methods;
    //---------------------------------------------------------------------
    public StringBuffer getBefore() {
        StringBuffer s = new StringBuffer("\n<table> <tr>\n");
        s.append("<td>Schedule for upload.</td>\n");
        s.append("</tr></table>\n");
        return s;
    }


    public StringBuffer getCurrent(HttpServletRequest req)
        throws AustinException {
        // The table row opened here is closed only after the buttons are appended, so all buttons
        // share one row.
        StringBuffer output = new StringBuffer("\n<table> <tr>\n");
        StringBuffer formBackString = new StringBuffer("");
        output.append(
            new StringBuffer("<form method=post name=sel_upload_form action=")
                .append(url)
                .append(">\n")
                .toString());
        output.append(currentBackLinks.getIntoForm());
        // The doit and sequence fields are posted together with script_path when a button submits
        // the form.
        output.append(
            new StringBuffer("<input type=hidden name=doit value=")
                .append(getSelectBeanString())
                .append(">\n")
                .toString());
        output.append(
            new StringBuffer("<input type=hidden name=sequence value=")
                .append(nextSequence)
                .append(">\n")
                .toString());
        output.append("<input type=hidden name=file_type>\n");
        output.append("<input type=hidden name=script_path>\n");
        output.append("</form>\n");

        // The spec id is matched as a string built by appending it; mktspec is set only by the
        // constructor, after initFields has reset it to null.
        String[] expScripts =
            ctx.getDocStoreMgr().getDocsWithAttributes(
                DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str,
                new String[] { DocAttrsEnum.ATTR_SPEC_ID_ENUM.db },
                new String[] { new StringBuffer().append(mktspec.getId()).toString() });
        for (int i = 0; i < expScripts.length; i++) {
            String upScriptName = expScripts[i];
            
            // Button label is Upload plus the file name taken from the script's path, so a path
            // ending in export.js gives Upload export.js.
            MessageBundle.Map signalMap = MessageBundle.newDynMap(
                new StringBuffer("Upload ")
                    .append(StringUtils.getNameFromPath(upScriptName))
                    .toString(),
                MessageBundle.Map.DEFAULT_ALT);

            // The click handler writes the script path into a double-quoted JavaScript string
            // inside the single-quoted onClick attribute, then submits and returns false.
            StringBuffer submitBtn =
                UtilBean.getSubmitButtonJS(
                    ctx,
                    signalMap,
                    new StringBuffer("onClick='")
                        .append("document.sel_upload_form.script_path.value=\"")
                        .append(upScriptName)
                        .append("\"; ")
                        .append("document.sel_upload_form.submit(); return false'")
                        .toString(),
                    true);
            
            output.append(
                new StringBuffer("<td nowrap>")
                    .append(submitBtn)
                    .append("</td>\n")
                    .toString());
        }
        output.append("</tr>\n");
        output.append("</table>\n");
        // Checked after building, so with no scripts the markup built above is discarded for this
        // notice.
        if( expScripts.length == 0 ) 
            return new StringBuffer("No Catalog Export Scripts Available");
            
        return output;
        
        }

   /**
    * get current known file type only
    */
    public StringBuffer getAfter() {
          StringBuffer output = new StringBuffer("\n<table> <tr>\n");
          output.append(new StringBuffer("<td>Scheduled for upload:<b>")
      .append(escapeHtml(fileTypeString)).append("</b></td>\n").toString());
        output.append("</tr></table>\n");
        return output;
    }


    /**
    * capture the export script chosen with the request
    */
    public void doSelect(HttpServletRequest req)
        throws AustinException {
        setRequest(req);

        // Stores the raw posted path prefixed with Upload; an absent script_path appends the text
        // null.
        fileTypeString =
             new StringBuffer("Upload ")
                .append(req.getParameter("script_path"))
                .toString();
        
    }
    
    //---------------------------------------------------------------------
    // Private Methods
    //---------------------------------------------------------------------

    private final void initFields() {
        mktspec = null;
        fileTypeString = null;
    }

    /**
     * Replaces the five HTML-special characters with entities and copies all others unchanged, so
     * a<b becomes a&lt;b; null in gives null out.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '&': b.append("&amp;"); break;
            case '"': b.append("&quot;"); break;
            case '\'': b.append("&#39;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }

    //---------------------------------------------------------------------
    // The constructor
    //---------------------------------------------------------------------
    public SelectMktUpload(AustinContext ctx, ISpec mktspec) {
        // Fields are reset first, then the context, the spec and the prefix are set.
        initFields();
        setAustinContext(ctx);
        this.mktspec = mktspec;
        this.prefix = "upload";
    }

}
