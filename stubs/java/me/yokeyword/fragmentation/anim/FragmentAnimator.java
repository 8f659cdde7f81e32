// Stand-in for Fragmentation: the transition animations of a fragment (none here).
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
