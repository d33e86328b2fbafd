/*
 * Holds the destination details of one registration entry as a mutable JSON bean that Jackson
 * builds and Bean Validation checks. Jackson creates it through the four-argument creator, which
 * demands systemName, activity, personIdentifier and userPersonIdentifier. It then fills the
 * remaining properties through the annotated setters. The constraints sit on the getters, so
 * validation reads each value through its getter, and the @Valid getters cascade into the nested
 * identifier, range and filter objects. Fluent methods that return this let callers build an
 * instance in one chain, and equals, hashCode and toString each cover all twenty fields.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * DestinationForRegistration
 */

@JsonTypeName("DestinationForRegistration")

public class DestinationForRegistration {

    private String systemName;

    private String activity;

    private String criticality;

    private String addition;

    /**
     * Carries no constraint at all, and equals compares it through Date.equals, which matches on
     * the millisecond value.
     */
    private Date dateTime;

    private DateTimeRange dateTimeRange;

    private OrganisationId organisationId;

    private String organisationName;

    private PersonIdentifier personIdentifier;

    private String correlationId;

    private String sequenceNumber;

    private UserPersonIdentifier userPersonIdentifier;

    private String role;

    private OnBehalfOfPersonIdentifier onBehalfOfPersonIdentifier;

    /**
     * Starts as an empty list, so addFilterItem only needs its null branch after a caller stored
     * null. Both setFilter and filter(...) keep the passed reference itself.
     */
    @Valid
    private List<@Valid Filter> filter = new ArrayList<>();

    private String reason;

    private String personName;

    private String userPersonName;

    private String onBehalfOfPersonName;

    private String onBehalfOfUserRole;

    /**
     * Leaves every field except filter null, including the four required ones. An instance built
     * this way passes validation only after those four are set.
     */
    public DestinationForRegistration() {
    }

  
  @JsonCreator
  public DestinationForRegistration(
           @JsonProperty(required = true,value = "systemName") String systemName,
           @JsonProperty(required = true,value = "activity") String activity,
           @JsonProperty(required = true,value = "personIdentifier") PersonIdentifier personIdentifier,
           @JsonProperty(required = true,value = "userPersonIdentifier") UserPersonIdentifier userPersonIdentifier        ) {
    // Only these four fields are assigned here. Every other property, such as criticality or
    // dateTime, arrives afterwards through its own @JsonProperty setter.
    this.systemName = systemName;
    this.activity = activity;
    this.personIdentifier = personIdentifier;
    this.userPersonIdentifier = userPersonIdentifier;
  }

    /**
     * Fluent setter: it assigns without any check and returns this so calls can be chained, as in
     * new DestinationForRegistration().systemName("a").activity("b"). Every property repeats this
     * pattern, and no constraint runs until validation.
     */
    public DestinationForRegistration systemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    /**
     * Het informatiesysteem waarmee het profielattribuut is bevraagd.
     * 
     * @return systemName
     */
    @NotNull @Size(min = 1, max = 25)
    @JsonProperty(required = true, value = "systemName")
    public String getSystemName() {
        // The @NotNull and @Size checks apply to this returned value rather than to the field, so
        // a getter that transformed the value would change what gets validated.
        return systemName;
    }
    @JsonProperty(required = true, value = "systemName")
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public DestinationForRegistration activity(String activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Get activity
     * @return activity
     */
    @NotNull @Size(min = 1, max = 75)
    @JsonProperty(required = true, value = "activity")
    public String getActivity() {
        // Required, with 1 to 75 characters: an activity of 75 characters passes and one of 76
        // fails.
        return activity;
    }
    @JsonProperty(required = true, value = "activity")
    public void setActivity(String activity) {
        this.activity = activity;
    }

    public DestinationForRegistration criticality(String criticality) {
        this.criticality = criticality;
        return this;
    }

    /**
     * Mate van waardering van de bevraging.
     * 
     * @return criticality
     */
    @Size(min = 1, max = 50)
    @JsonProperty("criticality")
    public String getCriticality() {
        // Optional, and 1 to 50 characters when present. Criticality, addition, reason and the
        // three name fields all share this 50-character cap.
        return criticality;
    }
    @JsonProperty("criticality")
    public void setCriticality(String criticality) {
        this.criticality = criticality;
    }

    public DestinationForRegistration addition(String addition) {
        this.addition = addition;
        return this;
    }

    /**
     * Vrij toe te voegen tekst
     * 
     * @return addition
     */
    @Size(min = 1, max = 50)
    @JsonProperty("addition")
    public String getAddition() {
        return addition;
    }
    @JsonProperty("addition")
    public void setAddition(String addition) {
        this.addition = addition;
    }

    public DestinationForRegistration dateTime(Date dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    /**
     * Moment of logging.
     * 
     * @return dateTime
     */
    @JsonProperty("dateTime")
    public Date getDateTime() {
        return dateTime;
    }
    @JsonProperty("dateTime")
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public DestinationForRegistration dateTimeRange(DateTimeRange dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
        return this;
    }

    /**
     * Get dateTimeRange
     * @return dateTimeRange
     */
    @Valid
    @JsonProperty("dateTimeRange")
    public DateTimeRange getDateTimeRange() {
        // Returned as the same object that was set, so validation of its inner constraints sees
        // any later changes made to it.
        return dateTimeRange;
    }
    @JsonProperty("dateTimeRange")
    public void setDateTimeRange(DateTimeRange dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
    }

    public DestinationForRegistration organisationId(OrganisationId organisationId) {
        this.organisationId = organisationId;
        return this;
    }

    /**
     * Get organisationId
     * @return organisationId
     */
    @Valid
    @JsonProperty("organisationId")
    public OrganisationId getOrganisationId() {
        return organisationId;
    }
    @JsonProperty("organisationId")
    public void setOrganisationId(OrganisationId organisationId) {
        this.organisationId = organisationId;
    }

    public DestinationForRegistration organisationName(String organisationName) {
        this.organisationName = organisationName;
        return this;
    }

    /**
     * Naam van de organisatie die de actie uitvoert.
     * 
     * @return organisationName
     */
    @Size(min = 1, max = 200)
    @JsonProperty("organisationName")
    public String getOrganisationName() {
        return organisationName;
    }
    @JsonProperty("organisationName")
    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public DestinationForRegistration personIdentifier(PersonIdentifier personIdentifier) {
        this.personIdentifier = personIdentifier;
        return this;
    }

    /**
     * Get personIdentifier
     * @return personIdentifier
     */
    @NotNull @Valid
    @JsonProperty(required = true, value = "personIdentifier")
    public PersonIdentifier getPersonIdentifier() {
        return personIdentifier;
    }
    @JsonProperty(required = true, value = "personIdentifier")
    public void setPersonIdentifier(PersonIdentifier personIdentifier) {
        this.personIdentifier = personIdentifier;
    }

    public DestinationForRegistration correlationId(String correlationId) {
        this.correlationId = correlationId;
        return this;
    }

    /**
     * Dit veld bevat de identificatie van het verzoek waarin het profielattribuut is bevraagd.
     * 
     * @return correlationId
     */
    @Size(min = 1, max = 46)
    @JsonProperty("correlationId")
    public String getCorrelationId() {
        // Limited to 46 characters, while sequenceNumber is limited to 36. Both are plain strings
        // without a pattern constraint, so any text within those lengths passes.
        return correlationId;
    }
    @JsonProperty("correlationId")
    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

    public DestinationForRegistration sequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
        return this;
    }

    /**
     * Get sequenceNumber
     * @return sequenceNumber
     */
    @Size(min = 1, max = 36)
    @JsonProperty("sequenceNumber")
    public String getSequenceNumber() {
        return sequenceNumber;
    }
    @JsonProperty("sequenceNumber")
    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public DestinationForRegistration userPersonIdentifier(UserPersonIdentifier userPersonIdentifier) {
        this.userPersonIdentifier = userPersonIdentifier;
        return this;
    }

    /**
     * Get userPersonIdentifier
     * @return userPersonIdentifier
     */
    @NotNull @Valid
    @JsonProperty(required = true, value = "userPersonIdentifier")
    public UserPersonIdentifier getUserPersonIdentifier() {
        // Follows the same required rule as personIdentifier. The nested object's own constraints
        // are checked only through the cascade marked on this getter.
        return userPersonIdentifier;
    }
    @JsonProperty(required = true, value = "userPersonIdentifier")
    public void setUserPersonIdentifier(UserPersonIdentifier userPersonIdentifier) {
        this.userPersonIdentifier = userPersonIdentifier;
    }

    public DestinationForRegistration role(String role) {
        this.role = role;
        return this;
    }

    /**
     * Get role
     * @return role
     */
    @Size(min = 1, max = 200)
    @JsonProperty("role")
    public String getRole() {
        // Role, organisationName and onBehalfOfUserRole allow up to 200 characters, four times the
        // cap of the other optional texts.
        return role;
    }
    @JsonProperty("role")
    public void setRole(String role) {
        this.role = role;
    }

    public DestinationForRegistration onBehalfOfPersonIdentifier(OnBehalfOfPersonIdentifier onBehalfOfPersonIdentifier) {
        this.onBehalfOfPersonIdentifier = onBehalfOfPersonIdentifier;
        return this;
    }

    /**
     * Get onBehalfOfPersonIdentifier
     * @return onBehalfOfPersonIdentifier
     */
    @Valid
    @JsonProperty("onBehalfOfPersonIdentifier")
    public OnBehalfOfPersonIdentifier getOnBehalfOfPersonIdentifier() {
        // Optional: null is allowed, while a present object has its own constraints validated.
        return onBehalfOfPersonIdentifier;
    }
    @JsonProperty("onBehalfOfPersonIdentifier")
    public void setOnBehalfOfPersonIdentifier(OnBehalfOfPersonIdentifier onBehalfOfPersonIdentifier) {
        this.onBehalfOfPersonIdentifier = onBehalfOfPersonIdentifier;
    }

    /**
     * Replaces the list wholesale without copying it, so later changes to the caller's list show
     * up in this object and vice versa.
     */
    public DestinationForRegistration filter(List<@Valid Filter> filter) {
        this.filter = filter;
        return this;
    }

    public DestinationForRegistration addFilterItem(Filter filterItem) {
        // Recreates a list when setFilter(null) or filter(null) left none, so adding to a null
        // filter does not throw a NullPointerException.
        if (this.filter == null) {
            this.filter = new ArrayList<>();
        }
        // The default ArrayList keeps duplicates, so adding the same filter twice stores it twice.
        this.filter.add(filterItem);
        return this;
    }

    public DestinationForRegistration removeFilterItem(Filter filterItem) {
        // A null item or a null list makes this call do nothing. Otherwise List.remove drops only
        // the first element equal to the item, so of two equal filters one stays.
        if (filterItem != null && this.filter != null) {
            this.filter.remove(filterItem);
        }
        return this;
    }

    /**
     * Get filter
     * @return filter
     */
    @Valid
    @JsonProperty("filter")
    public List<@Valid Filter> getFilter() {
        // Returns the live list, not a copy, so a caller that mutates it changes this object and
        // the results of its equals and hashCode.
        return filter;
    }
    @JsonProperty("filter")
    public void setFilter(List<@Valid Filter> filter) {
        this.filter = filter;
    }

    public DestinationForRegistration reason(String reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Vrij toe te voegen toelichting
     * 
     * @return reason
     */
    @Size(min = 1, max = 50)
    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }
    @JsonProperty("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

    public DestinationForRegistration personName(String personName) {
        this.personName = personName;
        return this;
    }

    /**
     * Naam van de ingelogde persoon.
     * 
     * @return personName
     */
    @Size(min = 1, max = 50)
    @JsonProperty("personName")
    public String getPersonName() {
        return personName;
    }
    @JsonProperty("personName")
    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public DestinationForRegistration userPersonName(String userPersonName) {
        this.userPersonName = userPersonName;
        return this;
    }

    /**
     * Naam van degene die inzage krijgt
     * 
     * @return userPersonName
     */
    @Size(min = 1, max = 50)
    @JsonProperty("userPersonName")
    public String getUserPersonName() {
        return userPersonName;
    }
    @JsonProperty("userPersonName")
    public void setUserPersonName(String userPersonName) {
        this.userPersonName = userPersonName;
    }

    public DestinationForRegistration onBehalfOfPersonName(String onBehalfOfPersonName) {
        this.onBehalfOfPersonName = onBehalfOfPersonName;
        return this;
    }

    /**
     * Naam van degene waarvoor gehandeld wordt
     * 
     * @return onBehalfOfPersonName
     */
    @Size(min = 1, max = 50)
    @JsonProperty("onBehalfOfPersonName")
    public String getOnBehalfOfPersonName() {
        return onBehalfOfPersonName;
    }
    @JsonProperty("onBehalfOfPersonName")
    public void setOnBehalfOfPersonName(String onBehalfOfPersonName) {
        this.onBehalfOfPersonName = onBehalfOfPersonName;
    }

    public DestinationForRegistration onBehalfOfUserRole(String onBehalfOfUserRole) {
        this.onBehalfOfUserRole = onBehalfOfUserRole;
        return this;
    }

    /**
     * Get onBehalfOfUserRole
     * @return onBehalfOfUserRole
     */
    @Size(min = 1, max = 200)
    @JsonProperty("onBehalfOfUserRole")
    public String getOnBehalfOfUserRole() {
        return onBehalfOfUserRole;
    }
    @JsonProperty("onBehalfOfUserRole")
    public void setOnBehalfOfUserRole(String onBehalfOfUserRole) {
        this.onBehalfOfUserRole = onBehalfOfUserRole;
    }


    /**
     * Two objects match only when they have the same runtime class and all twenty fields are equal
     * by Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass is used rather than instanceof, a subclass instance never equals a
        // DestinationForRegistration, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DestinationForRegistration destinationForRegistration = (DestinationForRegistration) o;
        // The filter comparison is order-sensitive list equality, so [a, b] and [b, a] differ, and
        // an empty list differs from null. Two instances from the no-arg constructor are equal
        // because both start with an empty list.
        return Objects.equals(this.systemName, destinationForRegistration.systemName) &&
                Objects.equals(this.activity, destinationForRegistration.activity) &&
                Objects.equals(this.criticality, destinationForRegistration.criticality) &&
                Objects.equals(this.addition, destinationForRegistration.addition) &&
                Objects.equals(this.dateTime, destinationForRegistration.dateTime) &&
                Objects.equals(this.dateTimeRange, destinationForRegistration.dateTimeRange) &&
                Objects.equals(this.organisationId, destinationForRegistration.organisationId) &&
                Objects.equals(this.organisationName, destinationForRegistration.organisationName) &&
                Objects.equals(this.personIdentifier, destinationForRegistration.personIdentifier) &&
                Objects.equals(this.correlationId, destinationForRegistration.correlationId) &&
                Objects.equals(this.sequenceNumber, destinationForRegistration.sequenceNumber) &&
                Objects.equals(this.userPersonIdentifier, destinationForRegistration.userPersonIdentifier) &&
                Objects.equals(this.role, destinationForRegistration.role) &&
                Objects.equals(this.onBehalfOfPersonIdentifier, destinationForRegistration.onBehalfOfPersonIdentifier) &&
                Objects.equals(this.filter, destinationForRegistration.filter) &&
                Objects.equals(this.reason, destinationForRegistration.reason) &&
                Objects.equals(this.personName, destinationForRegistration.personName) &&
                Objects.equals(this.userPersonName, destinationForRegistration.userPersonName) &&
                Objects.equals(this.onBehalfOfPersonName, destinationForRegistration.onBehalfOfPersonName) &&
                Objects.equals(this.onBehalfOfUserRole, destinationForRegistration.onBehalfOfUserRole);
    }

    @Override
    public int hashCode() {
        // Hashes the same twenty fields as equals, so equal objects share a hash. Every field is
        // mutable, so changing one after the object is stored in a HashSet or used as a HashMap
        // key leaves it unfindable there.
        return Objects.hash(systemName, activity, criticality, addition, dateTime, dateTimeRange, organisationId, organisationName, personIdentifier, correlationId, sequenceNumber, userPersonIdentifier, role, onBehalfOfPersonIdentifier, filter, reason, personName, userPersonName, onBehalfOfPersonName, onBehalfOfUserRole);
    }

    @Override
    public String toString() {
        // Builds one line per field between a class header and a closing brace. Each value passes
        // through toIndentedString so that nested objects line up under their field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class DestinationForRegistration {\n");
        sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
        sb.append("    activity: ").append(toIndentedString(activity)).append("\n");
        sb.append("    criticality: ").append(toIndentedString(criticality)).append("\n");
        sb.append("    addition: ").append(toIndentedString(addition)).append("\n");
        sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
        sb.append("    dateTimeRange: ").append(toIndentedString(dateTimeRange)).append("\n");
        sb.append("    organisationId: ").append(toIndentedString(organisationId)).append("\n");
        sb.append("    organisationName: ").append(toIndentedString(organisationName)).append("\n");
        sb.append("    personIdentifier: ").append(toIndentedString(personIdentifier)).append("\n");
        sb.append("    correlationId: ").append(toIndentedString(correlationId)).append("\n");
        sb.append("    sequenceNumber: ").append(toIndentedString(sequenceNumber)).append("\n");
        sb.append("    userPersonIdentifier: ").append(toIndentedString(userPersonIdentifier)).append("\n");
        sb.append("    role: ").append(toIndentedString(role)).append("\n");
        sb.append("    onBehalfOfPersonIdentifier: ").append(toIndentedString(onBehalfOfPersonIdentifier)).append("\n");
        // The list prints through List.toString, which calls toString on each element. The result
        // is then indented like any other nested value.
        sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    personName: ").append(toIndentedString(personName)).append("\n");
        sb.append("    userPersonName: ").append(toIndentedString(userPersonName)).append("\n");
        sb.append("    onBehalfOfPersonName: ").append(toIndentedString(onBehalfOfPersonName)).append("\n");
        sb.append("    onBehalfOfUserRole: ").append(toIndentedString(onBehalfOfUserRole)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the literal text null, so absent optional fields still appear in the output
        // instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first by four spaces. For example, nested lines "class X {",
        // "    a: 1", "}" come out as "class X {", "        a: 1", "    }", which nests the value
        // one level deeper inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }
}
