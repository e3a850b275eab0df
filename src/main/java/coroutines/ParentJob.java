/*
 * A job tied to an optional parent that also serves as a task handle.
 */
package coroutines;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class ParentJob extends JobImpl implements TaskHandle {
    public ParentJob(Job parent) {
        super(parent);
    }
}
