package app.member;

/**
 * Metadata for one member of a class, as listed by ClassInfo.getMembers().
 */
public interface MemberInfo {
}
