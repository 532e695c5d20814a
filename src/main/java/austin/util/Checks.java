package austin.util;

import austin.error.AustinException;

import java.util.List;

/**
 * Checks and parsing of ids; valid ids are positive. A catalog or version id read from text that
 * is missing or not a number is refused; any other id becomes the default value -1.
 */
public final class Checks {

    public static final int ITEM_ID_DEFAULT_VALUE = -1;
    public static final int PATH_ID_DEFAULT_VALUE = -1;
    public static final int SPEC_ID_DEFAULT_VALUE = -1;
    public static final int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static final int ORGANIZATION_ID_DEFAULT_VALUE = -1;

    private Checks() {
    }

    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    public static boolean isItemIdValid(int id) {
        return id > 0;
    }

    public static boolean isOrganizationIdValid(int id) {
        return id > 0;
    }

    public static int checkCatalogId(String id) throws AustinException {
        return parseId(id, "catalog");
    }

    public static int checkCategoryId(String id) {
        return StringUtils.checkInt(id, CATEGORY_ID_DEFAULT_VALUE);
    }

    public static int checkVersionId(String id) throws AustinException {
        return parseId(id, "version");
    }

    private static int parseId(String id, String kind) throws AustinException {
        try {
            if (id != null) {
                return Integer.parseInt(id.trim());
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new AustinException("Invalid " + kind + " id [" + id + "]");
    }

    public static int checkOrganizationId(String id) {
        return StringUtils.checkInt(id, ORGANIZATION_ID_DEFAULT_VALUE);
    }
}
