/*
 * JSON form of one failed registration. Its three string properties, sequenceNumber, faultCode and
 * faultText, match the fields of each element the proxy returns in failedLogDataEntries. Jackson
 * uses the @JsonProperty names on the accessors, so renaming a Java field does not change the JSON
 * as long as the annotations stay. equals and hashCode cover all three fields, so two failures
 * with the same sequence number but different codes or texts are distinct. toString prints one
 * line per field and writes an absent value as the word null.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Objects;

/**
 * FailedLogDataEntryType
 */

@JsonTypeName("FailedLogDataEntryType")

public class FailedLogDataEntryType {

    private String sequenceNumber;

    private String faultCode;

    private String faultText;

    /**
     * Get sequenceNumber
     * @return sequenceNumber
     */
    @JsonProperty("sequenceNumber")
    public String getSequenceNumber() {
        return sequenceNumber;
    }
    @JsonProperty("sequenceNumber")
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * Get faultCode
     * @return faultCode
     */
    @JsonProperty("faultCode")
    public String getFaultCode() {
        return faultCode;
    }
    @JsonProperty("faultCode")
    public void setFaultCode(String faultCode) {
        this.faultCode = faultCode;
    }

    /**
     * Get faultText
     * @return faultText
     */
    @JsonProperty("faultText")
    public String getFaultText() {
        return faultText;
    }
    @JsonProperty("faultText")
    public void setFaultText(String faultText) {
        this.faultText = faultText;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast is safe because the line above has already rejected null and any other runtime
        // class.
        FailedLogDataEntryType failedLogDataEntryType = (FailedLogDataEntryType) o;
        // All three fields must match, with null equal only to null, as Objects.equals handles it.
        return Objects.equals(this.sequenceNumber, failedLogDataEntryType.sequenceNumber) &&
                Objects.equals(this.faultCode, failedLogDataEntryType.faultCode) &&
                Objects.equals(this.faultText, failedLogDataEntryType.faultText);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal objects always hash alike.
        return Objects.hash(sequenceNumber, faultCode, faultText);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FailedLogDataEntryType {\n");
        sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
        sb.append("    faultCode: ").append(toIndentedString(faultCode)).append("\n");
        sb.append("    faultText: ").append(toIndentedString(faultText)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the literal word null rather than throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
