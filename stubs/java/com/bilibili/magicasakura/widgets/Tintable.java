// Stand-in for MagicaSakura: a view that can re-apply its tints.
package com.bilibili.magicasakura.widgets;

public interface Tintable {
    void tint();
}
