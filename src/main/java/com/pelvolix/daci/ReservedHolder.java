/*
 * Declares a final class with no members, so it carries no state.
 */
package com.pelvolix.daci;

public final class ReservedHolder {

}
