/*
 * Declares no fields or methods of its own.
 */
package com.cyterel.dj.bean;

public class ItemMusics {
}
