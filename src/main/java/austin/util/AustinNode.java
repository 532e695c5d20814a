package austin.util;

import austin.error.AustinException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * An element of an XML document, read by paths below it: "a/b" is the text of the first element b
 * in the first element a, and a last step "@x" is the attribute x.
 */
public class AustinNode {

    private final Element m_element;

    public AustinNode(Element element) {
        m_element = element;
    }

    /** The root element of the XML document the reader gives. */
    public static AustinNode parse(Reader reader) throws AustinException {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            return new AustinNode(dbf.newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement());
        } catch (Exception e) {
            throw new AustinException(e);
        }
    }

    /**
     * The text at the path below this element (an empty path is this element's own text); when
     * nothing is there, null, or an AustinException if bRequired.
     */
    public String getValue(String sPath, boolean bRequired) throws AustinException {
        Element e = m_element;
        String[] steps = sPath.length() == 0 ? new String[0] : sPath.split("/");
        for (int i = 0; i < steps.length && e != null; i++) {
            if (steps[i].startsWith("@") && i == steps.length - 1) {
                String name = steps[i].substring(1);
                if (e.hasAttribute(name)) {
                    return e.getAttribute(name);
                }
                e = null;
                break;
            }
            Element found = null;
            for (Node n = e.getFirstChild(); n != null && found == null; n = n.getNextSibling()) {
                if (n instanceof Element && steps[i].equals(n.getNodeName())) {
                    found = (Element) n;
                }
            }
            e = found;
        }
        if (e == null) {
            if (bRequired) {
                throw new AustinException("No value at " + sPath);
            }
            return null;
        }
        return e.getTextContent();
    }
}
