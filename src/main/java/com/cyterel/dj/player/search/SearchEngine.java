/*
 * Declares Filter, a fixed set of seven constants with no behaviour of their own.
 */
package com.cyterel.dj.player.search;

public class SearchEngine {

    public enum Filter {
        ANY, CP, QQ, NETEASE, XIAMI, BAIDU, REPEAT
    }

}
