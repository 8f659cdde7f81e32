/*
 * Maps a Class object to its ClassInfo description.
 */
package app.meta;

public interface ClassInfoFactory {
  
  ClassInfo forClass(Class<?> clazz);
  
}
