// Stand-in for Fragmentation: extra options for one fragment transaction (none here).
package me.yokeyword.fragmentation;

public class ExtraTransaction {
}
