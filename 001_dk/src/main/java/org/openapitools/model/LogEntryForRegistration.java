/*
 * Pairs an optional source part with a required destination part to form one element of the list
 * that the registration endpoint accepts. Jackson builds it through the one-argument creator,
 * which demands destinationForRegistration, and sets sourceForRegistration through its setter when
 * the JSON carries it. Validation cascades from each getter into the nested parts, and equals,
 * hashCode and toString cover both fields.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

/**
 * LogEntryForRegistration
 */

@JsonTypeName("LogEntryForRegistration")

public class LogEntryForRegistration {

    private SourceForRegistration sourceForRegistration;

    private DestinationForRegistration destinationForRegistration;

    public LogEntryForRegistration() {
    }

  /**
   * Jackson rejects JSON that lacks destinationForRegistration. sourceForRegistration is not a
   * creator argument and stays null unless the input carries it.
   */
  @JsonCreator
  public LogEntryForRegistration(@JsonProperty(required = true, value = "destinationForRegistration") DestinationForRegistration destinationForRegistration) {
    this.destinationForRegistration = destinationForRegistration;
  }

    public LogEntryForRegistration sourceForRegistration(SourceForRegistration sourceForRegistration) {
        this.sourceForRegistration = sourceForRegistration;
        return this;
    }

    /**
     * Get sourceForRegistration
     * @return sourceForRegistration
     */
    @Valid
    @JsonProperty("sourceForRegistration")
    public SourceForRegistration getSourceForRegistration() {
        // Optional: null passes, while a present source is validated through the @Valid cascade.
        return sourceForRegistration;
    }

    @JsonProperty("sourceForRegistration")
    public void setSourceForRegistration(SourceForRegistration sourceForRegistration) {
        this.sourceForRegistration = sourceForRegistration;
    }

    public LogEntryForRegistration destinationForRegistration(DestinationForRegistration destinationForRegistration) {
        this.destinationForRegistration = destinationForRegistration;
        return this;
    }

    /**
     * Get destinationForRegistration
     * @return destinationForRegistration
     */
    @NotNull @Valid
    @JsonProperty(required = true, value = "destinationForRegistration")
    public DestinationForRegistration getDestinationForRegistration() {
        // Required: a null destination fails @NotNull. A present destination has all its own
        // constraints checked, including its four required fields.
        return destinationForRegistration;
    }
    @JsonProperty(required = true, value = "destinationForRegistration")
    public void setDestinationForRegistration(DestinationForRegistration destinationForRegistration) {
        this.destinationForRegistration = destinationForRegistration;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so subclasses never compare equal. Both parts are then
        // compared with Objects.equals, which delegates to their own equals.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LogEntryForRegistration logEntryForRegistration = (LogEntryForRegistration) o;
        return Objects.equals(this.sourceForRegistration, logEntryForRegistration.sourceForRegistration) &&
                Objects.equals(this.destinationForRegistration, logEntryForRegistration.destinationForRegistration);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal entries hash alike. Mutating either part
        // after the entry has been hashed changes its hash.
        return Objects.hash(sourceForRegistration, destinationForRegistration);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LogEntryForRegistration {\n");
        sb.append("    sourceForRegistration: ").append(toIndentedString(sourceForRegistration)).append("\n");
        sb.append("    destinationForRegistration: ").append(toIndentedString(destinationForRegistration)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines by four spaces so that the destination's multi-line toString sits
        // one level inside this entry's braces.
        return o.toString().replace("\n", "\n    ");
    }
}
