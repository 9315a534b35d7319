package com.adobe.fre;

/**
 * Stand-in for the AIR runtime's checked exception of that name.
 */
public class FRETypeMismatchException extends Exception {
}
