/*
 * Declares an empty public class with no members of its own.
 */
package com.ericsson.mitt;

public class DataBindingInfo {
}
