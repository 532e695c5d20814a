/*
 * Holds one workflow performer, either a user or a role, together with its id, name and the
 * matching security database record. The type field drives the behaviour: getName, getDBPerformer
 * and setDBPerformer branch on USER_ENUM or ROLE_ENUM. With any other type, including null, they
 * return an empty name, return a null record or do nothing. Both constructors set the type before
 * storing the record, because setDBPerformer reads it. WorkflowMgr.isUserPermissioned reads these
 * objects back, matching user performers by id against the user's id and role performers by role
 * name against the user's roles.
 */
package calrenor.common;

import austin.context.AustinContext;
import austin.enum_.gen.WorkflowPerformerTypeEnum;
import austin.error.AustinException;
import austin.gendb.GenSecRolRole;
import austin.gendb.GenSecRolRoleTable;
import austin.gendb.GenSecScuUser;
import austin.gendb.GenSecScuUserTable;

public class WorkflowPerformer {

  private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/main/src/java/calrenor/common/WorkflowPerformer.java#1 $";
  private static final String cvsTagName = "$Name:  $";

    private WorkflowPerformerTypeEnum m_performerType;             // type of performer (user/role)
    /**
     * Package-visible, so other classes in calrenor.common can read and write these fields
     * directly, bypassing the setters.
     */
    String m_userName; 
    String m_roleName; 
    /**
     * Database id of the user or role. It is -1 after initFields until a constructor or setId sets
     * it.
     */
    int m_id; 
    /**
     * Typed as Object because it holds either a GenSecScuUser or a GenSecRolRole, depending on the
     * type. The typed getters cast it back.
     */
    Object  m_db_performer;

    /*********************************************************************************
     * Method  getId
     * get id
     *
     *********************************************************************************/

    public int getId() {
        return m_id;
    }

    /*********************************************************************************
     * Method  getName
     * get name
     *
     *********************************************************************************/

    public String getName() {
        // The name comes from whichever field matches the type, so a user name set on a role
        // performer is never returned here.
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            return getUserName();
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            return getRoleName();
        }
        // Reached when the type is null or is neither user nor role.
        return "";
    }

    /*********************************************************************************
     * Method  getUserName
     * get user name
     *
     *********************************************************************************/

    public String getUserName() {
        return m_userName;
    }

    /*********************************************************************************
     * Method  getRoleName
     * get role name
     *
     *********************************************************************************/

    public String getRoleName() {
        return m_roleName;
    }

    /*********************************************************************************
     * Method  getType
     * get type
     *
     *********************************************************************************/

    public WorkflowPerformerTypeEnum getType() {
        return m_performerType;
    }

    /*********************************************************************************
     * Method  getDBPerformer
     * get db performer
     *
     *********************************************************************************/

    public Object getDBPerformer() {
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            return getUserDBPerformer();
      }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            return getRoleDBPerformer();
        }
        return null;
    }

    /*********************************************************************************
     * Method  getUserDBPerformer
     * get db user performer
     *
     *********************************************************************************/

    public GenSecScuUser getUserDBPerformer() {
      // Call only when the stored record is a user. A GenSecRolRole stored here makes this cast
      // throw ClassCastException, and a null record returns null.
      return (GenSecScuUser)m_db_performer;
    }

    /*********************************************************************************
     * Method  getRoleDBPerformer
     * get db role performer
     *
     *********************************************************************************/

    public GenSecRolRole getRoleDBPerformer() {
      // Call only when the stored record is a role. A stored GenSecScuUser makes this cast throw
      // ClassCastException.
      return (GenSecRolRole)m_db_performer;
    }

    /*********************************************************************************
     * Method  setId
     * set id
     *
     *********************************************************************************/

    public void setId(int id) {
      m_id = id;     
    }

    /*********************************************************************************
     * Method  setName
     * set name
     *
     *********************************************************************************/

    public void setName(String name) {
        // Writes both name fields, so getName returns this value whichever type is set, before or
        // after this call.
        m_userName = name;
        m_roleName= name;
    }

    /*********************************************************************************
     * Method  setUserName
     * set user name
     *
     *********************************************************************************/

    public void setUserName(String userName) {
      m_userName = userName;
    }

    /*********************************************************************************
     * Method  setRoleName
     * set role name
     *
     *********************************************************************************/

    public void setRoleName(String roleName) {
      m_roleName = roleName;
    }

    /*********************************************************************************
     * Method  setType
     * set type
     *
     *********************************************************************************/

    public void setType(WorkflowPerformerTypeEnum type) {
      m_performerType = type;
    }

    /*********************************************************************************
     * Method  setDBPerformer
     * set db performer
     *
     *********************************************************************************/

    public void setDBPerformer(Object dbPerformer) {
        // Needs m_performerType set first; while it is still null the record is dropped without
        // any error. The cast throws ClassCastException when the object does not match the type,
        // for example a GenSecRolRole passed while the type is USER_ENUM.
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            setUserDBPerformer((GenSecScuUser)dbPerformer);
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            setRoleDBPerformer((GenSecRolRole)dbPerformer);
        }
    }

    /*********************************************************************************
     * Method  setUserDBPerformer
     * set db performer
     *
     *********************************************************************************/

    public void setUserDBPerformer(GenSecScuUser dbPerformer) {
      m_db_performer = dbPerformer;
    }

    /*********************************************************************************
     * Method  setRoleDBPerformer
     * set db performer
     *
     *********************************************************************************/

    public void setRoleDBPerformer(GenSecRolRole dbPerformer) {
      m_db_performer = dbPerformer;
    }

    /*********************************************************************************
     * Method  toString
     * string representation of object
     *
     *********************************************************************************/

    public String toString() {

        // Guards the type against null because getType returns null until a type is set. In that
        // case getName gives an empty string and getDBPerformer gives null.
        return new StringBuffer()
            .append("<== object 'WorkflowPerformer'")
            .append("\ntype: [").append(getType() == null ? null : getType().db).append("]")
            .append("\nid: ").append(getId())
            .append("\nname: ").append(getName())
            .append("\ndBPerformer: ").append(getDBPerformer())
            .append("\n==>\n").toString();
    }

    /*********************************************************************************
     * Method  initFields
     * initialize fields
     *
     ********************************************************************************/

    private final void initFields() {
      m_performerType = null;
      m_userName = null;
      m_roleName = null;
      m_id = -1;
      m_db_performer = null;
    }

    /*********************************************************************************
     * Method  WorkflowPerformer constructor
     ********************************************************************************/

    public WorkflowPerformer(AustinContext ctx, int iUserOrRoleId, String strUserOrRoleName, WorkflowPerformerTypeEnum oType) throws AustinException {

      // Resets every field first, so fields the chosen branch does not touch stay null and the id
      // starts at -1.
      initFields();
      m_id = iUserOrRoleId;
      // The type must be set before the setDBPerformer calls below, which branch on it.
      m_performerType = oType;
      if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
        // Stores the looked-up record even when it is null. The name comes from the caller, not
        // from the record, so the two can differ.
        setDBPerformer(GenSecScuUserTable.getById(ctx, iUserOrRoleId));
        setUserName(strUserOrRoleName);
      }
      else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
        setDBPerformer(GenSecRolRoleTable.getById(ctx, iUserOrRoleId));
        setRoleName(strUserOrRoleName);
      }
    }

    /**
     * Takes the name from the database record instead of from the caller. If no user or role with
     * that id is found, the id and type are still kept, but the record and both names stay null,
     * so getName returns null.
     */
    public WorkflowPerformer(AustinContext ctx, int iUserOrRoleId, WorkflowPerformerTypeEnum oType) throws AustinException {

        initFields();
        m_id = iUserOrRoleId;
        m_performerType = oType;
        if (WorkflowPerformerTypeEnum.USER_ENUM == m_performerType) {
            GenSecScuUser user = GenSecScuUserTable.getById(ctx, iUserOrRoleId);
            if (user != null) {
                setDBPerformer(user);
                setUserName(user.getUsername());
            }
        }
        else if (WorkflowPerformerTypeEnum.ROLE_ENUM == m_performerType) {
            GenSecRolRole role =  GenSecRolRoleTable.getById(ctx, iUserOrRoleId);
            if (role != null) {
                setDBPerformer(role);
                setRoleName(role.getRoleName());
            }
        }
    }

}
