package austin.util;

import austin.context.AustinContext;
import austin.error.AustinException;

import java.io.UnsupportedEncodingException;

/**
 * Helpers on the byte codes of characters in a charset.
 */
public final class BitMapUtils {

    private BitMapUtils() {
    }

    /**
     * Keeps each character that is one byte in the encoding with a code from nFrom to nTo, and
     * writes every other one as its bytes in hex, each byte after the qualifier: "caf\u00e9" with
     * 32, 126, "UTF-8" and "%" gives "caf%C3%A9".
     */
    public static String replaceCharsNotInDecRangeWithHex(AustinContext ctx, String s, int nFrom, int nTo,
                                                          String sEncoding, String sQualifier) throws AustinException {
        if (s == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer(s.length());
        try {
            for (int i = 0; i < s.length(); ) {
                int cp = s.codePointAt(i);
                String ch = new String(Character.toChars(cp));
                i += ch.length();
                byte[] bytes = ch.getBytes(sEncoding);
                int code = bytes.length == 1 ? bytes[0] & 0xFF : -1;
                if (code >= nFrom && code <= nTo) {
                    sb.append(ch);
                    continue;
                }
                for (int b = 0; b < bytes.length; b++) {
                    sb.append(sQualifier).append(StringUtils.padLeft(Integer.toHexString(bytes[b] & 0xFF).toUpperCase(), 2, '0'));
                }
            }
        } catch (UnsupportedEncodingException e) {
            throw new AustinException(e);
        }
        return sb.toString();
    }
}
