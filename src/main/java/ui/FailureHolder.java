/*
 * Subclasses decide what tryInternalFastPathGetFailure returns; the base type keeps no state.
 */
package ui;

/**
 * Gives direct access to a held failure, if there is one.
 */
public abstract class FailureHolder {
    public abstract Throwable tryInternalFastPathGetFailure();
}
