/*
 * Collects the outcome of one batch. numberAdded is a boxed Integer that stays null until it is
 * set, while numberFailed starts at zero and the failure list starts empty. The list has no
 * setter, so callers add failures to the live list returned by the getter.
 */
package dk.telnovan.minlog.domain;

import java.util.ArrayList;
import java.util.List;

public class RegistrationResult {

    private Integer numberAdded;

    private int numberFailed = 0;

    private List<FailedLogDataEntry> failedLogDataEntries = new ArrayList<>();

    public Integer getNumberAdded() {
        return numberAdded;
    }

    public void setNumberAdded(Integer numberAdded) {
        this.numberAdded = numberAdded;
    }

    public int getNumberFailed() {
        return numberFailed;
    }

    public void setNumberFailed(int numberFailed) {
        this.numberFailed = numberFailed;
    }

    public List<FailedLogDataEntry> getFailedLogDataEntries() {
        return failedLogDataEntries;
    }
}
