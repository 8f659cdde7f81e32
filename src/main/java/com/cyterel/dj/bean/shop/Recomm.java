/*
 * Declares an empty class with no fields or methods.
 */
package com.cyterel.dj.bean.shop;

public class Recomm {
}
