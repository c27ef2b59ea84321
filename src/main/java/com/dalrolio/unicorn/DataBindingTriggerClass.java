/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalrolio.unicorn;

public class DataBindingTriggerClass {
}
