package austin.security;

/**
 * Ids of the object actions (rows of tsec_oac_object_action) that the code checks with
 * SecurityContext.hasAccess, named <object type>__<action name>.
 */
public final class ObjectActionInfo {

    private ObjectActionInfo() {
    }

    /** Rolling a catalog back to an earlier version. */
    public static final int Catalog__rollback = 1;
}
