/*
 * Describes one entry that was not added: sequenceNumber ties it back to the submitted
 * Destination, and faultCode and faultText give the reason, with codes such as "101" or "102"
 * expected by the test.
 */
package dk.telnovan.minlog.domain;

public class FailedLogDataEntry {

    private String sequenceNumber;

    private String faultCode;

    private String faultText;

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getFaultCode() {
        return faultCode;
    }

    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    public String getFaultText() {
        return faultText;
    }

    public void setFaultText(String faultText) {
        this.faultText = faultText;
    }
}
