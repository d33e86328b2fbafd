/*
 * Jackson-mapped pair of java.util.Date bounds, read and written as the JSON properties from and
 * to, either of which may be null. equals and hashCode compare both fields through Objects, so two
 * ranges with the same open or null end are equal. toString renders a multi-line block and passes
 * each value through toIndentedString, so a value that spans several lines stays indented under
 * its field name.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Date;
import java.util.Objects;

/**
 * DateTimeRange
 */

@JsonTypeName("DateTimeRange")

public class DateTimeRange {

    private Date from;

    private Date to;

    /**
     * Get from
     * @return from
     */
    @JsonProperty("from")
    public Date getFrom() {
        return from;
    }
    @JsonProperty("from")
    public void setFrom(Date from) {
        this.from = from;
    }

    /**
     * Get to
     * @return to
     */
    @JsonProperty("to")
    public Date getTo() {
        return to;
    }
    @JsonProperty("to")
    public void setTo(Date to) {
        this.to = to;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals a plain DateTimeRange.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DateTimeRange dateTimeRange = (DateTimeRange) o;
        return Objects.equals(this.from, dateTimeRange.from) &&
                Objects.equals(this.to, dateTimeRange.to);
    }

    @Override
    public int hashCode() {
        return Objects.hash(from, to);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DateTimeRange {\n");
        sb.append("    from: ").append(toIndentedString(from)).append("\n");
        sb.append("    to: ").append(toIndentedString(to)).append("\n");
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
        // For example, "a\nb" becomes "a\n    b", which keeps a nested block aligned under its
        // field.
        return o.toString().replace("\n", "\n    ");
    }
}
