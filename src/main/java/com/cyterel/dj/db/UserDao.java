/*
 * Declares an empty class with no fields or methods.
 */
package com.cyterel.dj.db;

public class UserDao {
}
