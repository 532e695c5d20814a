package calrenor.common.steps;

import austin.context.AustinContext;
import austin.error.AustinException;
import austin.gendb.GenWflCaeCollAreaEntryTable;
import austin.locale.MessageBundle;
import austin.locale.ResourceList;
import austin.logger.Logger;
import austin.util.Configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Properties;

import jakarta.mail.Message;
import jakarta.mail.MessagingException;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import cyvalor.interfaces.IEntrySet;

import calrenor.common.WorkflowPerformer;
import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;
import calrenor.interfaces.IWorkflowStep;

/**
 * The base of the steps of a workflow: the name, the script, the e-mail addresses told of
 * entries entering, the exit values with the steps they lead to, the timeout and the performers.
 * The kind of a step is its class; the workflow it belongs to is known once the workflow is saved
 * or read.
 */
public abstract class AbstractStep implements IWorkflowStep {

    private static Logger logger = Logger.getLogger(AbstractStep.class.getName());

    private final String m_name;
    private String m_scriptPath;
    private final ArrayList m_entryNotifications = new ArrayList();
    /** Exit value to the names of the steps it leads to (ArrayList, empty: out of the workflow). */
    private final LinkedHashMap m_exits = new LinkedHashMap();
    private final ArrayList m_performers = new ArrayList();
    private int m_timeout;
    private int m_workflowId = -1;

    protected AbstractStep(String name) {
        m_name = name;
    }

    /** A step of the kind stored for it (its class's simple name). */
    public static AbstractStep newStep(String kind, String name, int nestedWorkflowId) throws AustinException {
        if ("InitialStep".equals(kind)) {
            return new InitialStep(name);
        } else if ("AutomatedStep".equals(kind)) {
            return new AutomatedStep(name);
        } else if ("MergeStep".equals(kind)) {
            return new MergeStep(name);
        } else if ("FixitStep".equals(kind)) {
            return new FixitStep(name);
        } else if ("NestedWorkflowStep".equals(kind)) {
            return new NestedWorkflowStep(name, nestedWorkflowId);
        }
        throw new AustinException("Unknown workflow step kind " + kind);
    }

    public String getKind() {
        return getClass().getSimpleName();
    }

    public String getName() {
        return m_name;
    }

    public String getScriptPath() {
        return m_scriptPath;
    }

    public void setScriptPath(String scriptPath) {
        m_scriptPath = scriptPath;
    }

    public ArrayList getEntryNotifications() {
        return m_entryNotifications;
    }

    public void addEntryNotification(String address) {
        m_entryNotifications.add(address);
    }

    public Collection getExitValues() {
        return m_exits.keySet();
    }

    /** Lets the exit value lead to the step of that name; a null name leads out of the workflow. */
    public void addExit(String exitValue, String nextStepName) {
        ArrayList next = (ArrayList) m_exits.get(exitValue);
        if (next == null) {
            m_exits.put(exitValue, next = new ArrayList());
        }
        if (nextStepName != null) {
            next.add(nextStepName);
        }
    }

    public ArrayList getNextSteps(String exitValue) {
        ArrayList next = (ArrayList) m_exits.get(exitValue);
        return next == null ? new ArrayList() : next;
    }

    public int getTimeout() {
        return m_timeout;
    }

    public void setTimeout(int minutes) {
        m_timeout = minutes;
    }

    public ArrayList getPerformers() {
        return m_performers;
    }

    public void addPerformer(WorkflowPerformer performer) {
        m_performers.add(performer);
    }

    public int getWorkflowId() {
        return m_workflowId;
    }

    public void setWorkflowId(int workflowId) {
        m_workflowId = workflowId;
    }

    /**
     * Mails the addresses (through the SMTP server of the settings smtp_host and smtp_port, from
     * mail_from) that the entries of those keys moved "into" (the direction) the step at the path
     * of the area, one key a line. A failure to send is logged: the entries move on all the same.
     */
    public void sendEmailNotification(ArrayList addresses, String direction, String caName, String[] entryKeys,
            String stepPathText) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Properties props = new Properties();
        props.put("mail.smtp.host", Configuration.getValue("smtp_host", "localhost"));
        props.put("mail.smtp.port", Configuration.getValue("smtp_port", "25"));
        try {
            MimeMessage msg = new MimeMessage(Session.getInstance(props));
            msg.setFrom(new InternetAddress(Configuration.getValue("mail_from", "workflow@localhost")));
            for (int i = 0; i < addresses.size(); i++) {
                msg.addRecipient(Message.RecipientType.TO, new InternetAddress((String) addresses.get(i)));
            }
            msg.setSubject(MessageBundle.getMessage(ResourceList.WORKFLOW_MAIL_SUBJECT,
                    new Object[] {String.valueOf(entryKeys.length), direction, stepPathText, caName}));
            msg.setText(String.join("\n", entryKeys) + "\n");
            Transport.send(msg);
        } catch (MessagingException e) {
            logger.error("The mail on entries moved " + direction + " " + stepPathText + " was not sent: " + e);
        }
    }

    /** Takes the entries out of every other step path of the area, so that they are only at this one. */
    public static void makeUnique(AustinContext ctx, ICollaborationArea colArea, IEntrySet entrySet, IStepAtPath stepAtPath)
            throws AustinException {
        int[] ids = entrySet.getIdSource().getIds();
        for (int i = 0; i < ids.length; i++) {
            GenWflCaeCollAreaEntryTable.delByCaEntryOtherSteps(ctx, ctx.getCompanyId(), colArea.getId(), ids[i], stepAtPath.getId());
        }
    }

    public String toString() {
        return m_name;
    }
}
