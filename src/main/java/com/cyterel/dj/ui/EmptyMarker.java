/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.cyterel.dj.ui;

public final class EmptyMarker {}
