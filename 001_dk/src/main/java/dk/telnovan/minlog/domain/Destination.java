/*
 * Holds everything recorded about one logged access: which system and activity, when, the
 * organisation, the person looked up, the acting user and any on-behalf-of person, plus role,
 * reason, filters and correlation data. Every field starts null, and each setter stores its
 * argument as given without any check, so nothing here forces a field to be present. The
 * registration test fills one in, wraps it in a LogEntry and reads the posted JSON to see how each
 * field is sent.
 */
package dk.telnovan.minlog.domain;

import java.time.Instant;
import java.util.Collection;

public class Destination {

    /**
     * Sent as the systemName of the posted destination; the test expects "Journal" to arrive
     * unchanged.
     */
    private String systemName;

    private String activity;

    private String criticality;

    private String addition;

    /**
     * A single point in time. fromDateTime and toDateTime below form a separate window, which the
     * test expects posted as a dateTimeRange object whose to is an explicit JSON null when only
     * fromDateTime is set.
     */
    private Instant dateTime;

    private Instant fromDateTime;

    private Instant toDateTime;

    /**
     * Value and source are kept as two plain strings here; the test expects them posted together
     * as one organisationId object, for example value "12345678" with source "CVR".
     */
    private String organisationId;

    /**
     * Unlike the three identifier-source fields below, this is free text rather than an enum, so
     * it is not limited to a fixed set of values.
     */
    private String organisationIdSrc;

    private String organisationName;

    private String personIdentifier;

    /**
     * Enum source for personIdentifier; the test expects E_CPR to be posted as "ECPR", so the wire
     * spelling drops the underscore.
     */
    private PersonIdentifierSource personIdentifierSrc;

    private String personName;

    private String userPersonIdentifier;

    /**
     * In the same way, EUROPEAN_HEALTHCARE_PROFESSIONAL is expected on the wire as
     * "EUROPEANHEALTHCAREPROFESSIONAL".
     */
    private UserPersonIdentifierSource userPersonIdentifierSrc;

    private String userPersonName;

    private String onBehalfOfPersonIdentifier;

    /**
     * Its enum lacks the EUROPEAN_HEALTHCARE_PROFESSIONAL value that the user's source enum has;
     * the test expects INITIALER on the wire unchanged.
     */
    private OnBehalfOfPersonIdentifierSource onBehalfOfPersonIdentifierSrc;

    private String onBehalfOfUserRole;

    private String onBehalfOfPersonName;

    private String role;

    private String reason;

    /**
     * Each string becomes its own object in the posted filter array; for ["a", "b"] the test reads
     * "b" at index 1 under the key filter.
     */
    private Collection<String> filter;

    private String correlationId;

    /**
     * Kept as a string and used to tie results back to entries: a failed entry reports the same
     * sequenceNumber, for example "2" for the second entry in the test's mixed batch.
     */
    private String sequenceNumber;

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getCriticality() {
        return criticality;
    }

    public void setCriticality(String criticality) {
        this.criticality = criticality;
    }

    public String getAddition() {
        return addition;
    }

    public void setAddition(String addition) {
        this.addition = addition;
    }

    public Instant getDateTime() {
        return dateTime;
    }

    public void setDateTime(Instant dateTime) {
        this.dateTime = dateTime;
    }

    public Instant getFromDateTime() {
        return fromDateTime;
    }

    public void setFromDateTime(Instant fromDateTime) {
        this.fromDateTime = fromDateTime;
    }

    public Instant getToDateTime() {
        return toDateTime;
    }

    public void setToDateTime(Instant toDateTime) {
        this.toDateTime = toDateTime;
    }

    public String getOrganisationId() {
        return organisationId;
    }

    public void setOrganisationId(String organisationId) {
        this.organisationId = organisationId;
    }

    public String getOrganisationIdSrc() {
        return organisationIdSrc;
    }

    public void setOrganisationIdSrc(String organisationIdSrc) {
        this.organisationIdSrc = organisationIdSrc;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getPersonIdentifier() {
        return personIdentifier;
    }

    public void setPersonIdentifier(String personIdentifier) {
        this.personIdentifier = personIdentifier;
    }

    public PersonIdentifierSource getPersonIdentifierSrc() {
        return personIdentifierSrc;
    }

    public void setPersonIdentifierSrc(PersonIdentifierSource personIdentifierSrc) {
        this.personIdentifierSrc = personIdentifierSrc;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getUserPersonIdentifier() {
        return userPersonIdentifier;
    }

    public void setUserPersonIdentifier(String userPersonIdentifier) {
        this.userPersonIdentifier = userPersonIdentifier;
    }

    public UserPersonIdentifierSource getUserPersonIdentifierSrc() {
        return userPersonIdentifierSrc;
    }

    public void setUserPersonIdentifierSrc(UserPersonIdentifierSource userPersonIdentifierSrc) {
        this.userPersonIdentifierSrc = userPersonIdentifierSrc;
    }

    public String getUserPersonName() {
        return userPersonName;
    }

    public void setUserPersonName(String userPersonName) {
        this.userPersonName = userPersonName;
    }

    public String getOnBehalfOfPersonIdentifier() {
        return onBehalfOfPersonIdentifier;
    }

    public void setOnBehalfOfPersonIdentifier(String onBehalfOfPersonIdentifier) {
        this.onBehalfOfPersonIdentifier = onBehalfOfPersonIdentifier;
    }

    public OnBehalfOfPersonIdentifierSource getOnBehalfOfPersonIdentifierSrc() {
        return onBehalfOfPersonIdentifierSrc;
    }

    public void setOnBehalfOfPersonIdentifierSrc(OnBehalfOfPersonIdentifierSource onBehalfOfPersonIdentifierSrc) {
        this.onBehalfOfPersonIdentifierSrc = onBehalfOfPersonIdentifierSrc;
    }

    public String getOnBehalfOfUserRole() {
        return onBehalfOfUserRole;
    }

    public void setOnBehalfOfUserRole(String onBehalfOfUserRole) {
        this.onBehalfOfUserRole = onBehalfOfUserRole;
    }

    public String getOnBehalfOfPersonName() {
        return onBehalfOfPersonName;
    }

    public void setOnBehalfOfPersonName(String onBehalfOfPersonName) {
        this.onBehalfOfPersonName = onBehalfOfPersonName;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Collection<String> getFilter() {
        return filter;
    }

    /**
     * Stores the caller's collection itself rather than a copy, so later changes to it show
     * through getFilter.
     */
    public void setFilter(Collection<String> filter) {
        this.filter = filter;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
