package austin.util;

import java.util.List;

/**
 * Checks and parsing of ids. An id read from text that is missing or not a number becomes the
 * default value -1; valid ids are positive.
 */
public final class Checks {

    public static final int ITEM_ID_DEFAULT_VALUE = -1;
    public static final int PATH_ID_DEFAULT_VALUE = -1;
    public static final int SPEC_ID_DEFAULT_VALUE = -1;
    public static final int CATALOG_ID_DEFAULT_VALUE = -1;
    public static final int CATEGORY_ID_DEFAULT_VALUE = -1;
    public static final int VERSION_ID_DEFAULT_VALUE = -1;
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

    public static int checkCatalogId(String id) {
        return StringUtils.checkInt(id, CATALOG_ID_DEFAULT_VALUE);
    }

    public static int checkCategoryId(String id) {
        return StringUtils.checkInt(id, CATEGORY_ID_DEFAULT_VALUE);
    }

    public static int checkVersionId(String id) {
        return StringUtils.checkInt(id, VERSION_ID_DEFAULT_VALUE);
    }

    public static int checkOrganizationId(String id) {
        return StringUtils.checkInt(id, ORGANIZATION_ID_DEFAULT_VALUE);
    }
}
