/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.yz.qnlymaster;

public class DataBindingTriggerClass {
}
