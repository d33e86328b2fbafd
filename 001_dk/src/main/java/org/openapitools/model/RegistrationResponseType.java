/*
 * Holds the result of a registration request in a form Jackson can read and write: three lists
 * (failed log data entries, added person identifiers and failed person identifiers) and two
 * required counts. Jackson builds instances through the annotated two-count constructor and then
 * fills the lists through the annotated setters. Callers can instead chain the fluent methods,
 * which each return this. The counts are stored on their own and are never computed from the
 * lists, so whoever fills the object must keep them consistent. equals, hashCode and toString all
 * cover the same five fields.
 */
package org.openapitools.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RegistrationResponseType
 */


@JsonTypeName("RegistrationResponseType")
public class RegistrationResponseType {

  @Valid
  private List<@Valid FailedLogDataEntryType> failedLogDataEntries = new ArrayList<>();

  @Valid
  private List<String> addedPersonIdentifiers = new ArrayList<>();

  @Valid
  private List<String> failedPersonIdentifiers = new ArrayList<>();

  /**
   * Defaults to 0 when the no-argument constructor is used; adding items to addedPersonIdentifiers
   * does not change it.
   */
  private Integer numberAdded = 0;

  private Integer numberFailed = 0;

  public RegistrationResponseType() {
  }

  /**
   * Because required is true, deserialization fails if either count is absent from the JSON, while
   * the three lists may be left out and keep their empty defaults.
   */
  @JsonCreator
  public RegistrationResponseType(
          @JsonProperty(required = true, value = "numberAdded") Integer numberAdded,
          @JsonProperty(required = true, value = "numberFailed") Integer numberFailed
  ) {
    // An explicit JSON null is stored as is; it is only rejected later, by the @NotNull check on
    // the getter.
    this.numberAdded = numberAdded;
    this.numberFailed = numberFailed;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later edits to that list show up here;
   * null is accepted.
   */
  public RegistrationResponseType failedLogDataEntries(List<@Valid FailedLogDataEntryType> failedLogDataEntries) {
    this.failedLogDataEntries = failedLogDataEntries;
    return this;
  }

  /**
   * Get failedLogDataEntries
   *
   * @return failedLogDataEntries
   */
  @Valid
  @JsonProperty("failedLogDataEntries")
  public List<@Valid FailedLogDataEntryType> getFailedLogDataEntries() {
    // Returns the live list, so changes made through it alter this object's equals and hashCode.
    return failedLogDataEntries;
  }

  @JsonProperty("failedLogDataEntries")
  public void setFailedLogDataEntries(List<@Valid FailedLogDataEntryType> failedLogDataEntries) {
    this.failedLogDataEntries = failedLogDataEntries;
  }

  public RegistrationResponseType addFailedLogDataEntriesItem(FailedLogDataEntryType failedLogDataEntriesItem) {
    // Recreates the list if a setter stored null, so adding never fails on a null list.
    if (this.failedLogDataEntries == null) {
      this.failedLogDataEntries = new ArrayList<>();
    }

    // Duplicates and null items are appended unchanged; if the stored list is unmodifiable, add
    // throws UnsupportedOperationException.
    this.failedLogDataEntries.add(failedLogDataEntriesItem);
    return this;
  }

  public RegistrationResponseType removeFailedLogDataEntriesItem(FailedLogDataEntryType failedLogDataEntriesItem) {
    // Does nothing for a null item or a null list; List.remove drops only the first equal element,
    // so removing a from [a, b, a] leaves [b, a].
    if (failedLogDataEntriesItem != null && this.failedLogDataEntries != null) {
      this.failedLogDataEntries.remove(failedLogDataEntriesItem);
    }

    return this;
  }

  public RegistrationResponseType addedPersonIdentifiers(List<String> addedPersonIdentifiers) {
    this.addedPersonIdentifiers = addedPersonIdentifiers;
    return this;
  }

  /**
   * Get addedPersonIdentifiers
   *
   * @return addedPersonIdentifiers
   */

  @JsonProperty("addedPersonIdentifiers")
  public List<String> getAddedPersonIdentifiers() {
    return addedPersonIdentifiers;
  }

  @JsonProperty("addedPersonIdentifiers")
  public void setAddedPersonIdentifiers(List<String> addedPersonIdentifiers) {
    this.addedPersonIdentifiers = addedPersonIdentifiers;
  }

  /**
   * Follows the same lazy-creation and append rules as addFailedLogDataEntriesItem.
   */
  public RegistrationResponseType addAddedPersonIdentifiersItem(String addedPersonIdentifiersItem) {
    if (this.addedPersonIdentifiers == null) {
      this.addedPersonIdentifiers = new ArrayList<>();
    }

    this.addedPersonIdentifiers.add(addedPersonIdentifiersItem);
    return this;
  }

  /**
   * Like the other remove methods, it deletes only the first match and skips null input.
   */
  public RegistrationResponseType removeAddedPersonIdentifiersItem(String addedPersonIdentifiersItem) {
    if (addedPersonIdentifiersItem != null && this.addedPersonIdentifiers != null) {
      this.addedPersonIdentifiers.remove(addedPersonIdentifiersItem);
    }

    return this;
  }

  public RegistrationResponseType failedPersonIdentifiers(List<String> failedPersonIdentifiers) {
    this.failedPersonIdentifiers = failedPersonIdentifiers;
    return this;
  }

  /**
   * Get failedPersonIdentifiers
   *
   * @return failedPersonIdentifiers
   */

  @JsonProperty("failedPersonIdentifiers")
  public List<String> getFailedPersonIdentifiers() {
    return failedPersonIdentifiers;
  }

  @JsonProperty("failedPersonIdentifiers")
  public void setFailedPersonIdentifiers(List<String> failedPersonIdentifiers) {
    this.failedPersonIdentifiers = failedPersonIdentifiers;
  }

  public RegistrationResponseType addFailedPersonIdentifiersItem(String failedPersonIdentifiersItem) {
    if (this.failedPersonIdentifiers == null) {
      this.failedPersonIdentifiers = new ArrayList<>();
    }

    this.failedPersonIdentifiers.add(failedPersonIdentifiersItem);
    return this;
  }

  public RegistrationResponseType removeFailedPersonIdentifiersItem(String failedPersonIdentifiersItem) {
    if (failedPersonIdentifiersItem != null && this.failedPersonIdentifiers != null) {
      this.failedPersonIdentifiers.remove(failedPersonIdentifiersItem);
    }

    return this;
  }

  /**
   * Sets the count directly; it does not look at the identifier lists.
   */
  public RegistrationResponseType numberAdded(Integer numberAdded) {
    this.numberAdded = numberAdded;
    return this;
  }

  /**
   * Get numberAdded
   *
   * @return numberAdded
   */
  @NotNull
  @JsonProperty(required = true, value = "numberAdded")

  public Integer getNumberAdded() {
    // The @NotNull on this getter is where validation rejects a null count.
    return numberAdded;
  }

  @JsonProperty(required = true, value = "numberAdded")
  public void setNumberAdded(Integer numberAdded) {
    this.numberAdded = numberAdded;
  }

  public RegistrationResponseType numberFailed(Integer numberFailed) {
    this.numberFailed = numberFailed;
    return this;
  }

  /**
   * Get numberFailed
   *
   * @return numberFailed
   */
  @NotNull
  @JsonProperty(required = true, value = "numberFailed")

  public Integer getNumberFailed() {
    return numberFailed;
  }

  @JsonProperty(required = true, value = "numberFailed")
  public void setNumberFailed(Integer numberFailed) {
    this.numberFailed = numberFailed;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegistrationResponseType registrationResponseType = (RegistrationResponseType) o;
    // Lists compare element by element in order, so the same identifiers in a different order make
    // two responses unequal.
    return Objects.equals(this.failedLogDataEntries, registrationResponseType.failedLogDataEntries) &&
        Objects.equals(this.addedPersonIdentifiers, registrationResponseType.addedPersonIdentifiers) &&
        Objects.equals(this.failedPersonIdentifiers, registrationResponseType.failedPersonIdentifiers) &&
        Objects.equals(this.numberAdded, registrationResponseType.numberAdded) &&
        Objects.equals(this.numberFailed, registrationResponseType.numberFailed);
  }

  @Override
  public int hashCode() {
    // The hash depends on mutable lists and counts, so changing an object after putting it in a
    // HashSet or HashMap key makes it impossible to find there.
    return Objects.hash(failedLogDataEntries, addedPersonIdentifiers, failedPersonIdentifiers, numberAdded, numberFailed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegistrationResponseType {\n");
    sb.append("    failedLogDataEntries: ").append(toIndentedString(failedLogDataEntries)).append("\n");
    sb.append("    addedPersonIdentifiers: ").append(toIndentedString(addedPersonIdentifiers)).append("\n");
    sb.append("    failedPersonIdentifiers: ").append(toIndentedString(failedPersonIdentifiers)).append("\n");
    sb.append("    numberAdded: ").append(toIndentedString(numberAdded)).append("\n");
    sb.append("    numberFailed: ").append(toIndentedString(numberFailed)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and nested
    // output lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
