/*
 * Fixed set of kinds a looked-up person's identifier may be.
 */
package dk.telnovan.minlog.domain;

public enum PersonIdentifierSource {
    CPR,
    E_CPR
}
