/*
 * Fixed set of kinds an on-behalf-of person identifier may be.
 */
package dk.telnovan.minlog.domain;

public enum OnBehalfOfPersonIdentifierSource {
    CPR,
    INITIALER,
    AUTORISATION
}
