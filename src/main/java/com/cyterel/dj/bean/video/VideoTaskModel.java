/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.cyterel.dj.bean.video;

public class VideoTaskModel {
}
