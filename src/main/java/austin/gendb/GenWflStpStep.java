package austin.gendb;

/**
 * A step of a workflow, a row of twfl_stp_step: its kind (the step class's name), script, nested workflow (or -1), timeout in minutes (0 for none) and the e-mail addresses told of entries entering it (comma-separated).
 */
public class GenWflStpStep {

    private int m_wflId;
    private String m_name;
    private String m_kind;
    private String m_scriptPath;
    private int m_nestedWflId;
    private int m_timeout;
    private String m_notify;

    public GenWflStpStep(int wflId, String name, String kind, String scriptPath, int nestedWflId, int timeout, String notify) {
        m_wflId = wflId;
        m_name = name;
        m_kind = kind;
        m_scriptPath = scriptPath;
        m_nestedWflId = nestedWflId;
        m_timeout = timeout;
        m_notify = notify;
    }

    public int getWflId() {
        return m_wflId;
    }

    public void setWflId(int wflId) {
        m_wflId = wflId;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getKind() {
        return m_kind;
    }

    public void setKind(String kind) {
        m_kind = kind;
    }

    public String getScriptPath() {
        return m_scriptPath;
    }

    public void setScriptPath(String scriptPath) {
        m_scriptPath = scriptPath;
    }

    public int getNestedWflId() {
        return m_nestedWflId;
    }

    public void setNestedWflId(int nestedWflId) {
        m_nestedWflId = nestedWflId;
    }

    public int getTimeout() {
        return m_timeout;
    }

    public void setTimeout(int timeout) {
        m_timeout = timeout;
    }

    public String getNotify() {
        return m_notify;
    }

    public void setNotify(String notify) {
        m_notify = notify;
    }
}
