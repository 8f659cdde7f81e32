/*
 * Describes a class: its runtime type, parent description and members.
 */
package app.meta;

import app.member.MemberInfo;

public interface ClassInfo {
  
  Class<?> getType();
  
  ClassInfo getParent();

  MemberInfo[] getMembers();

}
