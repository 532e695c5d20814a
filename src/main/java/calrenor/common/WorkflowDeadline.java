package calrenor.common;

import austin.context.AustinContext;

import java.util.Date;

import calrenor.interfaces.ICollaborationArea;
import calrenor.interfaces.IStepAtPath;

/**
 * The deadlines of entries at the steps of a collaboration area.
 */
public class WorkflowDeadline {

    /** A deadline and the step path it comes from. */
    public static class StepAtPathIdAndDate {
        private final int m_id;
        private final Date m_date;

        public StepAtPathIdAndDate(int id, Date date) {
            m_id = id;
            m_date = date;
        }

        public int getId() {
            return m_id;
        }

        public Date getDate() {
            return m_date;
        }
    }

    /**
     * The deadline of entries entering the step at the path now: the step's timeout from now, with
     * the path as its source; null when the step has no timeout.
     */
    public static StepAtPathIdAndDate effectiveDeadline(AustinContext ctx, ICollaborationArea colArea, IStepAtPath stepAtPath) {
        int minutes = stepAtPath.getStep().getTimeout();
        return minutes <= 0 ? null
                : new StepAtPathIdAndDate(stepAtPath.getId(), new Date(System.currentTimeMillis() + minutes * 60000L));
    }
}
